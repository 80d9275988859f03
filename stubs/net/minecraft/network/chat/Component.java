// Stand-in for Minecraft 1.19.2: chat text, literal or a translation key (not the real class).
package net.minecraft.network.chat;

public interface Component extends FormattedText {
    String getString();

    static MutableComponent m_237113_(String text) {
        return new MutableComponent(text);
    }

    /**
     * getString gives the key itself; the game returns its translation.
     */
    static MutableComponent m_237115_(String key) {
        return new MutableComponent(key);
    }
}
