// Stand-in for Minecraft 1.19.2: an item, a count and a tag (not the real class).
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
    public static final ItemStack f_41583_ = new ItemStack((ItemLike) null);
    private final Item item;
    private int count;
    private CompoundTag tag;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return this == f_41583_ || item == null || item == Items.f_41852_ || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? Items.f_41852_ : item;
    }

    public int m_41613_() {
        return m_41619_() ? 0 : count;
    }

    public void m_41764_(int count) {
        this.count = count;
    }

    public void m_41769_(int n) {
        m_41764_(count + n);
    }

    public void m_41774_(int n) {
        m_41769_(-n);
    }

    public int m_41741_() {
        return m_41720_().m_41459_();
    }

    /**
     * Damage is ignored here, while vanilla never stacks a damaged damageable item.
     */
    public boolean m_41753_() {
        return m_41741_() > 1;
    }

    public ItemStack m_41620_(int n) {
        int taken = Math.min(n, count);
        ItemStack split = m_41777_();
        split.m_41764_(taken);
        m_41774_(taken);
        return split;
    }

    public ItemStack m_41777_() {
        if (m_41619_()) return f_41583_;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.m_6426_();
        return copy;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }

    public void m_41751_(CompoundTag tag) {
        this.tag = tag;
    }

    public static boolean m_150942_(ItemStack a, ItemStack b) {
        return a.m_41720_() == b.m_41720_() && java.util.Objects.equals(a.tag, b.tag);
    }

    /**
     * Two different empty stacks give true here, while vanilla gives false for them.
     */
    public static boolean m_41746_(ItemStack a, ItemStack b) {
        return a.m_41619_() && b.m_41619_() || !a.m_41619_() && !b.m_41619_() && a.item == b.item;
    }

    /**
     * Does nothing here, while vanilla awards the crafted-item statistic and calls the item's own
     * crafted hook.
     */
    public void m_41678_(Level level, Player player, int amount) {
    }

    public CompoundTag m_41739_(CompoundTag out) {
        out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
        out.m_128344_("Count", (byte) count);
        if (tag != null) out.m_128365_("tag", tag.m_6426_());
        return out;
    }

    public static ItemStack m_41712_(CompoundTag in) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id")));
        ItemStack stack = new ItemStack(item, in.m_128445_("Count"));
        if (in.m_128441_("tag")) stack.tag = in.m_128469_("tag").m_6426_();
        return stack;
    }

    @Override
    public String toString() {
        return m_41613_() + " " + m_41720_();
    }
}
