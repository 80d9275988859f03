// Stand-in for Minecraft 1.19.2: a particle's level, position, motion, size, gravity and physics flag (not the real class).
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.util.RandomSource;

public abstract class Particle {
    /** level */
    public final ClientLevel f_107208_;
    /** x, y, z */
    public double f_107212_, f_107213_, f_107214_;
    /** xd, yd, zd */
    public double f_107215_, f_107216_, f_107217_;
    /** hasPhysics */
    public boolean f_107219_ = true;
    /** bbWidth, bbHeight */
    public float f_107221_ = 0.6F, f_107222_ = 1.8F;
    /** random */
    public final RandomSource f_107223_ = RandomSource.m_216335_(System.nanoTime());
    /** gravity */
    public float f_107226_;

    protected Particle(ClientLevel level, double x, double y, double z) {
        this.f_107208_ = level;
        this.f_107212_ = x;
        this.f_107213_ = y;
        this.f_107214_ = z;
    }

    protected Particle(ClientLevel level, double x, double y, double z, double xd, double yd, double zd) {
        this(level, x, y, z);
        this.f_107215_ = xd;
        this.f_107216_ = yd;
        this.f_107217_ = zd;
    }

    /** setSize */
    protected void m_107250_(float width, float height) {
        this.f_107221_ = width;
        this.f_107222_ = height;
    }

    /** getRenderType */
    public abstract ParticleRenderType m_7556_();
}
