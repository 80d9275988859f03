// Stand-in for Minecraft 1.19.2: an experience orb holding its value (not the real class).
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class ExperienceOrb extends Entity {
    public static final EntityType<ExperienceOrb> TYPE = new EntityType<>((t, l) -> new ExperienceOrb(l, 0, 0, 0, 0), 0.5, 0.5);
    public int f_20770_;

    public ExperienceOrb(Level level, double x, double y, double z, int value) {
        super(TYPE, level);
        m_6034_(x, y, z);
        f_20770_ = value;
    }
}
