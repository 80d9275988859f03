// Stand-in for Minecraft 1.19.2: makes a block entity renderer from the renderer context (not the real class).
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

@FunctionalInterface
public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> m_173570_(Context context);

    /**
     * Empty here; the real context carries the dispatchers, models and font.
     */
    class Context {
        public Context() {
        }
    }
}
