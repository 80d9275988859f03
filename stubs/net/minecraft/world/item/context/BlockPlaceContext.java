// Stand-in for Minecraft 1.19.2: where a block item places its block (not the real class).
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;

public class BlockPlaceContext extends UseOnContext {
    private final BlockPos pos;
    private final boolean replaceClicked;

    public BlockPlaceContext(UseOnContext context) {
        super(context.m_43723_(), context.m_43724_(), context.m_43718_());
        replaceClicked = m_43725_().m_8055_(context.m_8083_()).m_60767_().m_76336_();
        // Replaceability here is the material's flag alone, while the game's state check also
        // weighs the held item.
        pos = replaceClicked ? context.m_8083_() : context.m_8083_().m_121945_(context.m_43719_());
    }

    @Override
    public BlockPos m_8083_() {
        return pos;
    }

    public boolean m_7059_() {
        return m_43725_().m_8055_(pos).m_60767_().m_76336_();
    }
}
