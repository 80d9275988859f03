// Stand-in for Minecraft 1.19.2: a packet for a listener on the other side (not the real class).
package net.minecraft.network.protocol;

public interface Packet<T> {
}
