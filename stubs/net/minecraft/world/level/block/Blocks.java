// Stand-in for Minecraft 1.19.2: the vanilla blocks the mod names, registered under their vanilla ids (not the real class).
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Every block here is a plain Block with only a material and no state properties, strength or
 * shape, while vanilla builds its own classes for blocks such as chests, furnaces, beds and slabs;
 * vanilla air is also an AirBlock with no collision.
 */
public class Blocks {
    public static final Block f_50016_ = register("air", new Block(BlockBehaviour.Properties.m_60939_(Material.f_76296_)));
    public static final Block f_50003_ = register("acacia_log");
    public static final Block f_50058_ = register("glass");
    public static final Block f_50065_ = register("note_block");
    public static final Block f_50070_ = register("wither_rose");
    public static final Block f_50071_ = register("lily_of_the_valley");
    public static final Block f_50075_ = register("iron_block");
    public static final Block f_50087_ = register("chest");
    public static final Block f_50094_ = register("furnace");
    public static final Block f_50108_ = register("red_wool");
    public static final Block f_50109_ = register("black_wool");
    public static final Block f_50111_ = register("dandelion");
    public static final Block f_50112_ = register("poppy");
    public static final Block f_50113_ = register("blue_orchid");
    public static final Block f_50114_ = register("allium");
    public static final Block f_50115_ = register("azure_bluet");
    public static final Block f_50116_ = register("red_tulip");
    public static final Block f_50117_ = register("orange_tulip");
    public static final Block f_50118_ = register("white_tulip");
    public static final Block f_50119_ = register("pink_tulip");
    public static final Block f_50120_ = register("oxeye_daisy");
    public static final Block f_50121_ = register("cornflower");
    public static final Block f_50124_ = register("stone_button");
    public static final Block f_50164_ = register("lever");
    public static final Block f_50185_ = register("glass_pane");
    public static final Block f_50203_ = register("light_blue_stained_glass");
    public static final Block f_50261_ = register("redstone_lamp");
    public static final Block f_50290_ = register("light_blue_terracotta");
    public static final Block f_50302_ = register("black_terracotta");
    public static final Block f_50306_ = register("light_blue_stained_glass_pane");
    public static final Block f_50336_ = register("white_carpet");
    public static final Block f_50354_ = register("packed_ice");
    public static final Block f_50371_ = register("black_stained_glass_pane");
    public static final Block f_50398_ = register("oak_slab");
    public static final Block f_50542_ = register("white_concrete");
    public static final Block f_50705_ = register("oak_planks");
    public static final Block f_50741_ = register("spruce_planks");
    public static final Block f_50742_ = register("birch_planks");
    public static final Block f_50745_ = register("dark_oak_planks");
    public static final Block f_50069_ = register("stone");
    public static final Block f_50126_ = register("ice");
    public static final Block f_50066_ = register("black_bed");

    private static Block register(String id) {
        return register(id, new Block(BlockBehaviour.Properties.m_60939_(Material.f_76278_)));
    }

    private static Block register(String id, Block block) {
        ForgeRegistries.BLOCKS.register(new ResourceLocation(id), block);
        return block;
    }
}
