// Stand-in for Minecraft 1.19.2: the math helpers the mod calls (not the real class).
package net.minecraft.util;

public class Mth {
    public static int m_14045_(int v, int min, int max) {
        return v < min ? min : Math.min(v, max);
    }

    public static float m_14036_(float v, float min, float max) {
        return v < min ? min : Math.min(v, max);
    }

    public static int m_14107_(double v) {
        return (int) Math.floor(v);
    }
}
