// Stand-in for Minecraft 1.19.2: the client's level, which records the particles it is given and makes them through the particle engine (not the real class).
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    public final List<AddedParticle> particles = new ArrayList<>();

    public record AddedParticle(ParticleOptions options, double x, double y, double z) {
    }

    public ClientLevel() {
    }

    @Override
    public void m_7106_(ParticleOptions options, double x, double y, double z, double vx, double vy, double vz) {
        // Nothing is culled here, while the real level drops particles by camera distance and
        // particle setting.
        particles.add(new AddedParticle(options, x, y, z));
        Minecraft.m_91087_().f_91061_.createParticle(options, x, y, z, vx, vy, vz);
    }
}
