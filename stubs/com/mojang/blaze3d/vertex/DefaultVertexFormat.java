// Stand-in for Minecraft 1.19.2: the block vertex format constant (not the real class).
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85811_ = new VertexFormat("BLOCK");
}
