// Stand-in for Minecraft 1.19.2: an experience orb holding its value (not the real class).
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public static final EntityType<ExperienceOrb> TYPE = new EntityType<>((t, l) -> new ExperienceOrb(l, 0, 0, 0, 0), 0.5, 0.5);
    public int f_20770_;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(TYPE, level);
        m_6034_(x, y, z);
        f_20770_ = value;
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }

    // the stand-in host has no client connection to send it on
    @Override
    public Packet<?> m_5654_() {
        return null;
    }
}
