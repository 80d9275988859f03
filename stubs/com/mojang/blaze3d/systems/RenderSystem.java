// Stand-in for Minecraft 1.19.2: the render state calls the mod makes; all do nothing (not the real class).
package com.mojang.blaze3d.systems;

import java.util.function.Supplier;
import net.minecraft.client.renderer.ShaderInstance;
import net.minecraft.resources.ResourceLocation;

public class RenderSystem {
    /** setShader */
    public static void m_157427_(Supplier<ShaderInstance> shader) {}
    /** setShaderColor */
    public static void m_157429_(float r, float g, float b, float a) {}
    /** setShaderTexture */
    public static void m_157456_(int unit, ResourceLocation texture) {}
    /** enableBlend */
    public static void m_69478_() {}
    /** defaultBlendFunc */
    public static void m_69453_() {}
    /** enableDepthTest */
    public static void m_69482_() {}
    /** lineWidth */
    public static void m_69832_(float width) {}
}
