// Stand-in for Minecraft 1.19.2: the server's level; the stand-in host runs one and sends its particles to the one client (not the real class).
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** sendParticles, as the mod sends them (count 0): the client adds one particle moving at speed times the spread */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        Minecraft.m_91087_().f_91073_.m_7106_(options, x, y, z, speed * xDist, speed * yDist, speed * zDist);
        // Always 1; the game counts players reached.
        return 1;
    }
}
