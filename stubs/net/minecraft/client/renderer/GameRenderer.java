// Stand-in for Minecraft 1.19.2: the shader getters the mod passes to RenderSystem.setShader (not the real class).
package net.minecraft.client.renderer;

public class GameRenderer {
    private static final ShaderInstance POSITION_TEX = new ShaderInstance("position_tex");
    private static final ShaderInstance POSITION_TEX_COLOR_NORMAL = new ShaderInstance("position_tex_color_normal");

    public static ShaderInstance m_172817_() { return POSITION_TEX; }
    public static ShaderInstance m_172823_() { return POSITION_TEX_COLOR_NORMAL; }
}
