// Stand-in for Minecraft 1.19.2 (not the real class).
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP, QUICK_MOVE
}
