// Stand-in for Minecraft 1.19.2: text that a font can measure (not the real class).
package net.minecraft.network.chat;

public interface FormattedText {
    String getString();
}
