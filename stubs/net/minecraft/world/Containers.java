// Stand-in for Minecraft 1.19.2: drops a container's contents or one stack into the level as item entities (not the real class).
package net.minecraft.world;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    /** dropContents: each slot dropped at the block */
    public static void m_19002_(Level level, BlockPos pos, Container container) {
        for (int slot = 0; slot < container.m_6643_(); slot++) {
            m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), container.m_8020_(slot));
        }
    }

    /** dropItemStack: the whole stack taken out and spawned at the centre of the block holding the point */
    public static void m_18992_(Level level, double x, double y, double z, ItemStack stack) {
        // The game instead drops random-sized pieces at random offsets.
        if (!stack.m_41619_()) {
            level.m_7967_(new ItemEntity(level, Math.floor(x) + 0.5, Math.floor(y) + 0.5, Math.floor(z) + 0.5, stack.m_41620_(stack.m_41613_())));
        }
    }
}
