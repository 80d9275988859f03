// Stand-in for Minecraft 1.19.2: particle providers by type; particles are made through them and recorded (not the real class).
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.util.RandomSource;

public class ParticleEngine {
    /** Host: the provider registered for each particle type. */
    public final Map<ParticleType<?>, ParticleProvider<?>> providers = new ConcurrentHashMap<>();
    /** Host: every particle made, in order (the host clears it). */
    public final List<Particle> particles = Collections.synchronizedList(new ArrayList<>());

    /** register(type, spriteProviderFactory): the factory gets this type's sprite set. */
    public <T extends ParticleOptions> void m_107378_(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        // Every age and random pick gives one unnamed sprite; the real set holds the type's loaded
        // sprites.
        providers.put(type, registration.create(new PlainSpriteSet()));
    }

    /** Host (ClientLevel.addParticle): makes the particle through the registered provider and records it; null if none. */
    @SuppressWarnings("unchecked")
    public Particle createParticle(ParticleOptions options, double x, double y, double z, double xd, double yd, double zd) {
        ParticleProvider<ParticleOptions> provider = (ParticleProvider<ParticleOptions>) providers.get(options.m_6012_());
        if (provider == null) return null;
        Particle particle = provider.m_6966_(options, Minecraft.m_91087_().f_91073_, x, y, z, xd, yd, zd);
        if (particle != null) particles.add(particle);
        return particle;
    }

    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /** One sprite for every age. */
    private static final class PlainSpriteSet implements SpriteSet {
        private final TextureAtlasSprite sprite = new TextureAtlasSprite(null);

        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) { return sprite; }

        @Override
        public TextureAtlasSprite m_213979_(RandomSource random) { return sprite; }
    }
}
