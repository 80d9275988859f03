// Stand-in for Minecraft 1.19.2: keyboard keys by GLFW code with their names and display names (not the real class).
package com.mojang.blaze3d.platform;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;

public class InputConstants {
    private static final Map<Integer, Key> KEYS = new HashMap<>();
    private static final Map<Integer, String> NAMES = new HashMap<>();
    /** What a printable key shows (as GLFW names it on a US layout). */
    private static final Map<Integer, String> PRINTED = new HashMap<>();

    static {
        for (int c = 'A'; c <= 'Z'; c++) printable(c, String.valueOf((char) (c + 32)), String.valueOf((char) (c + 32)));
        for (int c = '0'; c <= '9'; c++) printable(c, String.valueOf((char) c), String.valueOf((char) c));
        for (int n = 0; n <= 9; n++) printable(320 + n, "keypad." + n, String.valueOf(n));
        printable(39, "apostrophe", "'");
        printable(44, "comma", ",");
        printable(45, "minus", "-");
        printable(46, "period", ".");
        printable(47, "slash", "/");
        printable(59, "semicolon", ";");
        printable(61, "equal", "=");
        printable(91, "left.bracket", "[");
        printable(92, "backslash", "\\");
        printable(93, "right.bracket", "]");
        printable(96, "grave.accent", "`");
        printable(330, "keypad.decimal", ".");
        printable(331, "keypad.divide", "/");
        printable(332, "keypad.multiply", "*");
        printable(333, "keypad.subtract", "-");
        printable(334, "keypad.add", "+");
        printable(336, "keypad.equal", "=");
        String[][] others = {{"32", "space"}, {"256", "escape"}, {"257", "enter"}, {"258", "tab"}, {"259", "backspace"},
                {"260", "insert"}, {"261", "delete"}, {"262", "right"}, {"263", "left"}, {"264", "down"}, {"265", "up"},
                {"266", "page.up"}, {"267", "page.down"}, {"268", "home"}, {"269", "end"}, {"280", "caps.lock"},
                {"281", "scroll.lock"}, {"282", "num.lock"}, {"283", "print.screen"}, {"284", "pause"},
                {"335", "keypad.enter"}, {"340", "left.shift"}, {"341", "left.control"}, {"342", "left.alt"},
                {"343", "left.win"}, {"344", "right.shift"}, {"345", "right.control"}, {"346", "right.alt"},
                {"347", "right.win"}, {"348", "menu"}};
        for (String[] o : others) NAMES.put(Integer.parseInt(o[0]), o[1]);
        for (int n = 1; n <= 25; n++) NAMES.put(289 + n, "f" + n);
    }

    private static void printable(int code, String name, String printed) {
        NAMES.put(code, name);
        PRINTED.put(code, printed);
    }

    /** getKey(keyCode, scanCode): the keyboard key with that GLFW code. */
    public static Key m_84827_(int keyCode, int scanCode) {
        synchronized (KEYS) {
            return KEYS.computeIfAbsent(keyCode, Key::new);
        }
    }

    public static final class Key {
        private final int value;
        private final String name;

        private Key(int value) {
            this.value = value;
            this.name = "key.keyboard." + (value == -1 ? "unknown" : NAMES.getOrDefault(value, String.valueOf(value)));
        }

        /** getDisplayName: the printed character for printable keys, else the translatable name. */
        public Component m_84875_() {
            String printed = PRINTED.get(value);
            return printed != null ? Component.m_237113_(printed) : Component.m_237115_(name);
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
