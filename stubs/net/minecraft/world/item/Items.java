// Stand-in for Minecraft 1.19.2: the vanilla items the mod names and the items of the vanilla blocks, registered under vanilla ids (not the real class).
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
    /**
     * Vanilla air is an AirItem tied to the air block, not a plain Item.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42398_ = register("stick", 64);
    public static final Item f_42399_ = register("bowl", 64);
    public static final Item f_42401_ = register("string", 64);
    public static final Item f_42416_ = register("iron_ingot", 64);
    public static final Item f_151050_ = register("raw_iron", 64);
    public static final Item f_42446_ = register("bucket", 16);
    public static final Item f_42447_ = register("water_bucket", 1);
    public static final Item f_42448_ = register("lava_bucket", 1);
    public static final Item f_42451_ = register("redstone", 64);
    public static final Item f_42571_ = register("black_bed", new BedItem(Blocks.f_50066_, new Item.Properties().m_41487_(1)));
    static {
        for (Block block : ForgeRegistries.BLOCKS.getValues()) {
            // Any block already registered at this point that has no item gets a plain BlockItem
            // under its own path, while vanilla lists its block items one by one.
            if (block != Blocks.f_50016_ && block.m_5456_() == f_41852_) register(ForgeRegistries.BLOCKS.getKey(block).m_135815_(), new BlockItem(block, new Item.Properties()));
        }
    }

    public static final Item f_41980_ = Blocks.f_50126_.m_5456_();

    private static Item register(String id, int maxStackSize) {
        return register(id, new Item(new Item.Properties().m_41487_(maxStackSize)));
    }

    private static Item register(String id, Item item) {
        ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
        return item;
    }
}
