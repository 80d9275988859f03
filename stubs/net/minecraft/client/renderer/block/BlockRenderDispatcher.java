// Stand-in for Minecraft 1.19.2: gives a plain model without quads for any block state (not the real class).
package net.minecraft.client.renderer.block;

import java.util.List;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    private static final BakedModel EMPTY = (state, side, random) -> List.of();

    /** getBlockModel */
    public BakedModel m_110910_(BlockState state) {
        // Always empty, while the real dispatcher returns the state's baked model.
        return EMPTY;
    }
}
