// Stand-in for Minecraft 1.19.2: the server's level; the stand-in host runs one and sends its particles to the one client (not the real class).
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    /** sendParticles: with count 0 one particle moving at speed times the spread, else count still particles spread around the point */
    public <T extends ParticleOptions> int m_8767_(T options, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
        ClientLevel client = Minecraft.m_91087_().f_91073_;
        if (count == 0) client.m_7106_(options, x, y, z, speed * xDist, speed * yDist, speed * zDist);
        for (int i = 0; i < count; i++) {
            client.m_7106_(options, x + (f_46441_.m_188500_() * 2 - 1) * xDist, y + (f_46441_.m_188500_() * 2 - 1) * yDist, z + (f_46441_.m_188500_() * 2 - 1) * zDist, 0, 0, 0);
        }
        return 1;
    }
}
