// Stand-in for Minecraft 1.19.2: a fixed-width font that records every string drawn (not the real class).
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

public class Font {
    /** lineHeight */
    public final int f_92713_ = 9;
    /** Host: every string drawn, in order (the host clears it). */
    public final List<String> drawn = Collections.synchronizedList(new ArrayList<>());

    /** draw(String): returns the x after the text. */
    public int m_92883_(PoseStack pose, String text, float x, float y, int color) {
        drawn.add(text);
        return (int) x + m_92895_(text);
    }

    /** draw(Component) */
    public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
        return m_92883_(pose, text.getString(), x, y, color);
    }

    /** width(String): 6 per character. */
    public int m_92895_(String text) {
        return 6 * text.length();
    }

    /** width(FormattedText) */
    public int m_92852_(FormattedText text) {
        return m_92895_(text.getString());
    }
}
