// Stand-in for Minecraft 1.19.2: what addParticle is given (not the real class).
package net.minecraft.core.particles;

public interface ParticleOptions {
    ParticleType<?> m_6012_();
}
