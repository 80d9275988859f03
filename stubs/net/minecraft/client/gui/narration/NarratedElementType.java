// Stand-in for Minecraft 1.19.2: kinds of narrated text (not the real class).
package net.minecraft.client.gui.narration;

public enum NarratedElementType { TITLE, POSITION, HINT, USAGE }
