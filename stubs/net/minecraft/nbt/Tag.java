// Stand-in for Minecraft 1.19.2: an NBT value kept as a Java value (not the real class).
package net.minecraft.nbt;

public interface Tag {
    int TAG_COMPOUND = 10;

    Tag m_6426_();
}
