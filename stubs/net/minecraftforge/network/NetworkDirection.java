// Stand-in for Forge 43: direction of a play packet (not the real class).
package net.minecraftforge.network;

public enum NetworkDirection {
    PLAY_TO_SERVER,
    PLAY_TO_CLIENT
}
