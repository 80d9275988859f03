// Stand-in for Minecraft 1.19.2: the client level is the one shared map-backed Level (not the real class).
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public ClientLevel() {
    }
}
