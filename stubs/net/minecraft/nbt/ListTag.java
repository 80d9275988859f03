// Stand-in for Minecraft 1.19.2: a list of NBT compounds (not the real class).
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<CompoundTag> implements Tag {

    @Override
    public ListTag m_6426_() {
        ListTag copy = new ListTag();
        for (CompoundTag t : this) copy.add(t.m_6426_());
        return copy;
    }
}
