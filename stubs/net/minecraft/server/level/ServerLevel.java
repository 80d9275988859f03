// Stand-in for Minecraft 1.19.2: the server's level; the stand-in host runs one (not the real class).
package net.minecraft.server.level;

import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
}
