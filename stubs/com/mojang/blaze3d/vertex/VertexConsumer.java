// Stand-in for Minecraft 1.19.2: where vertices go; drawing does nothing here (not the real class).
package com.mojang.blaze3d.vertex;

import net.minecraft.client.renderer.block.model.BakedQuad;

public interface VertexConsumer {
    /** putBulkData: draws a quad; nothing to do without a screen. */
    default void m_85987_(PoseStack.Pose pose, BakedQuad quad, float red, float green, float blue, int light, int overlay) {
    }
}
