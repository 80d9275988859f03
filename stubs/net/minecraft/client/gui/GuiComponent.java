// Stand-in for Minecraft 1.19.2: the GUI drawing helpers; blits draw nothing, text goes through the Font (not the real class).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.network.chat.Component;

public abstract class GuiComponent {
    /** blit(pose, x, y, u, v, w, h, textureWidth, textureHeight) */
    public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
    }

    /** blit(pose, x, y, u, v, w, h) on a 256x256 texture */
    public void m_93228_(PoseStack pose, int x, int y, int u, int v, int width, int height) {
    }

    /** drawCenteredString */
    public static void m_93215_(PoseStack pose, Font font, Component text, int x, int y, int color) {
        font.m_92889_(pose, text, x - font.m_92852_(text) / 2, y, color);
    }
}
