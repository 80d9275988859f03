// Stand-in for Minecraft 1.19.2: gives the vertex consumer for a render layer (not the real class).
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    /** getBuffer */
    VertexConsumer m_6299_(RenderType type);
}
