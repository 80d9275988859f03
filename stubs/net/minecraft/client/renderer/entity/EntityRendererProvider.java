// Stand-in for Minecraft 1.19.2: makes an entity renderer from the renderer context (not the real class).
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

@FunctionalInterface
public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> m_174009_(Context context);

    class Context {
        public Context() {
        }

        /** getItemRenderer */
        public ItemRenderer m_174025_() {
            return net.minecraft.client.Minecraft.m_91087_().m_91291_();
        }
    }
}
