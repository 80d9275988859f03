// Stand-in for Minecraft 1.19.2: a vertex buffer that keeps nothing (not the real class).
package com.mojang.blaze3d.vertex;

public class BufferBuilder implements VertexConsumer {
    public BufferBuilder(int capacity) {
    }

    /** begin */
    public void m_166779_(VertexFormat.Mode mode, VertexFormat format) {
    }
}
