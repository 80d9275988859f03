// Stand-in for Minecraft 1.19.2: where a widget puts its narration text (not the real class).
package net.minecraft.client.gui.narration;

import net.minecraft.network.chat.Component;

public interface NarrationElementOutput {
    /** add */
    void m_169146_(NarratedElementType type, Component text);
}
