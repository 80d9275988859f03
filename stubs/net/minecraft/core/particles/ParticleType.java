// Stand-in for Minecraft 1.19.2: a registered particle type (not the real class).
package net.minecraft.core.particles;

public class ParticleType<T extends ParticleOptions> {
    protected ParticleType(boolean overrideLimiter) {
    }
}
