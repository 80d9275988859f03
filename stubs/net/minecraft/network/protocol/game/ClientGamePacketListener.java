// Stand-in for Minecraft 1.19.2: the client's listener of game packets (not the real class).
package net.minecraft.network.protocol.game;

public interface ClientGamePacketListener {
}
