// Stand-in for Minecraft 1.19.2: integer data a menu syncs (not the real class).
package net.minecraft.world.inventory;

public interface ContainerData {
    int m_6413_(int index);

    void m_8050_(int index, int value);

    int m_6499_();
}
