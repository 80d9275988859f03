// Stand-in for Minecraft 1.19.2 / Forge 43: the chunk render layer set for each block (not the real class).
package net.minecraft.client.renderer;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.world.level.block.Block;

public class ItemBlockRenderTypes {
    /** Host: the layer set for each block. */
    public static final Map<Block, RenderType> TYPE_BY_BLOCK = new ConcurrentHashMap<>();

    public static void setRenderLayer(Block block, RenderType type) {
        TYPE_BY_BLOCK.put(block, type);
    }
}
