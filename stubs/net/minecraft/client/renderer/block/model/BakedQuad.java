// Stand-in for Minecraft 1.19.2: one baked face: vertex data, tint and side (not the real class).
package net.minecraft.client.renderer.block.model;

import net.minecraft.core.Direction;

public class BakedQuad {
    private final int[] vertices;
    private final int tintIndex;
    private final Direction direction;

    public BakedQuad(int[] vertices, int tintIndex, Direction direction) {
        this.vertices = vertices;
        this.tintIndex = tintIndex;
        this.direction = direction;
    }
}
