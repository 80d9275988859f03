// Stand-in for Minecraft 1.19.2: a network connection; the stand-in host sends nothing over it (not the real class).
package net.minecraft.network;

public class Connection {
}
