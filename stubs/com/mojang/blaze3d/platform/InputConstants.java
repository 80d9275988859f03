// Stand-in for Minecraft 1.19.2: keyboard keys by GLFW code and the names they show (not the real class).
package com.mojang.blaze3d.platform;

import net.minecraft.network.chat.Component;

public class InputConstants {
    /** getKey(keyCode, scanCode) */
    public static Key m_84827_(int keyCode, int scanCode) {
        return new Key(keyCode);
    }

    public static final class Key {
        private final int value;

        private Key(int value) {
            this.value = value;
        }

        /** getDisplayName: a letter or digit key shows its character, any other key its translation key */
        public Component m_84875_() {
            return value < 128 && Character.isLetterOrDigit(value) ? Component.m_237113_(String.valueOf((char) Character.toLowerCase(value)))
                    : Component.m_237115_("key.keyboard." + value);
        }
    }
}
