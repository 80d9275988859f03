// Stand-in for Minecraft 1.19.2: GUI item lighting setup, nothing to set here (not the real class).
package com.mojang.blaze3d.platform;

public class Lighting {
    public static void m_84931_() {}
}
