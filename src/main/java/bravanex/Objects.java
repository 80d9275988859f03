/*
 * Registers the mod's furniture blocks, their items, block entities and two helper entities, and
 * holds the logic that makes several blocks act as one piece of furniture. Each multi-block piece
 * has a main block plus part blocks listed in SETS; initBlockSets links them after registration by
 * giving each part a pointer to its main block and an offset. Placement, breaking, clicks and
 * collision boxes all turn those offsets into world positions with move, rotated by the block's
 * horizontal facing. Clicks on any part are forwarded to the main block's position, where storage,
 * cooking, vase and trash block entities keep their state. Seats and shower raindrops are
 * short-lived entities spawned from block interactions.
 */
package bravanex;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.Container;
import net.minecraft.world.ContainerHelper;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Objects {

    // Box recipe IDs, creative hammer choices and HardRecipes indexes
    static final String[] FURNITURE = {"box", "bass", "bathtub", "bed", "chair", "counter", "curtain", "door", "drum",
            "electric_guitar", "guitar", "home_ring", "lamp_hight", "lamp_table", "lamp_top", "lamp_wall_top", "lamp_wall",
            "livingtable", "louver", "oven", "piano", "refrigerator", "showcase", "shower", "sofa", "table", "toilet", "trash",
            "vase", "windows_1", "windows_4"};

    // part, main block, then its offset for a furniture facing north: right (the furniture's own right, the facing's clockwise side), up, back
    static final Object[][] SETS = {
            {"bass_mid", "bass", 0, 1, 0}, {"bass_top", "bass", 0, 2, 0},
            {"bathtub_right", "bathtub", 1, 0, 0},
            {"bed_up", "bed", 0, 0, 1}, {"bed_right", "bed", 1, 0, 0}, {"bed_right_up", "bed", 1, 0, 1},
            {"chair_up", "chair", 0, 1, 0},
            {"door_up", "door", 0, 1, 0},
            {"drum_left", "drum", -1, 0, 0}, {"drum_right", "drum", 1, 0, 0}, {"drum_top", "drum", 0, 1, 0},
            {"drum_top_left", "drum", -1, 1, 0}, {"drum_top_right", "drum", 1, 1, 0},
            {"drum_back_left", "drum", -1, 0, 1}, {"drum_back_right", "drum", 1, 0, 1},
            {"electric_guitar_top", "electric_guitar", 0, 1, 0},
            {"guitar_top", "guitar", 0, 1, 0},
            {"lamp_hight_top", "lamp_hight", 0, 1, 0},
            {"livingtable_right", "livingtable", 1, 0, 0},
            {"piano_right", "piano", 1, 0, 0}, {"piano_back", "piano", 0, 0, 1}, {"piano_back_right", "piano", 1, 0, 1},
            {"piano_top", "piano", 0, 1, 0}, {"piano_top_right", "piano", 1, 1, 0},
            {"piano_top_back", "piano", 0, 1, 1}, {"piano_top_back_right", "piano", 1, 1, 1},
            {"refrigerator_up", "refrigerator", 0, 1, 0},
            {"showcase_right", "showcase", 1, 0, 0}, {"showcase_mid", "showcase", 0, 1, 0}, {"showcase_mid_right", "showcase", 1, 1, 0},
            {"showcase_top", "showcase", 0, 2, 0}, {"showcase_top_right", "showcase", 1, 2, 0},
            {"shower_top", "shower", 0, 1, 0},
            {"sofa_right", "sofa", 1, 0, 0}};

    /**
     * Names of the plain decorative blocks that Blocks.reserve registers and Items gives block
     * items to.
     */
    static final String[] RESERVE = {"reserve_rose", "reserve_orchid", "reserve_allium", "reserve_houstonia", "reserve_tulip_red",
            "reserve_tulip_orange", "reserve_tulip_white", "reserve_tulip_pink", "reserve_daisy", "reserve_dandelion",
            "reserve_blue_orchid", "reserve_cornflower", "reserve_wither_rose", "reserve_lily_of_the_valley"};

    /**
     * Looks a block up by name in the Forge block registry under this mod's namespace, so it only
     * finds blocks once registration has run; the casts to Furniture made by callers assume the
     * name belongs to a Furniture block.
     */
    static Block block(String name) {
        return ForgeRegistries.BLOCKS.getValue(new ResourceLocation(Main.MODID, name));
    }

    /**
     * Links every part to its main block using SETS and must run after all blocks are registered,
     * because block() reads the registry. Running it twice would add each part to its main's parts
     * list a second time, so set() and placement would handle those parts twice.
     */
    public static void initBlockSets() {
        // Each SETS row holds the part name, the main name and three int offsets, which are cast
        // back out here; the offset stays in the north-facing frame and is rotated later by move.
        for (Object[] part : SETS) {
            Furniture furniture = (Furniture) block((String) part[0]);
            furniture.main = (Furniture) block((String) part[1]);
            furniture.offset = new int[]{(int) part[2], (int) part[3], (int) part[4]};
            // A main's parts list keeps SETS order; set() puts the main first and then these
            // parts, and getBoxs follows that order.
            furniture.main.parts.add(furniture);
        }
    }

    /**
     * Block registrations; each supplier runs when Forge fires block registration, not when this
     * class loads.
     */
    public static class Blocks {
        public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, Main.MODID);

        /**
         * The box is the only furniture whose use handler is Box.use, which can turn a filled box
         * into another furniture piece.
         */
        public static final RegistryObject<Block> box = BLOCKS.register("box", () -> new Furniture(TileEntitys.Box::new, TileEntitys.Box::use));
        /**
         * Every block of an instrument, parts included, opens the same instrument menu type, so
         * clicking any drum block opens the drum screen.
         */
        public static final RegistryObject<Block> bass = instrument("bass", Process.Containers.BASS);
        public static final RegistryObject<Block> bass_mid = instrument("bass_mid", Process.Containers.BASS);
        public static final RegistryObject<Block> bass_top = instrument("bass_top", Process.Containers.BASS);
        public static final RegistryObject<Block> bathtub = furniture("bathtub");
        public static final RegistryObject<Block> bathtub_right = furniture("bathtub_right");
        public static final RegistryObject<Block> bed = furniture("bed");
        public static final RegistryObject<Block> bed_up = furniture("bed_up");
        public static final RegistryObject<Block> bed_right = furniture("bed_right");
        public static final RegistryObject<Block> bed_right_up = furniture("bed_right_up");
        public static final RegistryObject<Block> chair = seat("chair");
        public static final RegistryObject<Block> chair_up = seat("chair_up");
        public static final RegistryObject<Block> counter = BLOCKS.register("counter", () -> new Furniture(TileEntitys.Counter::new, Furniture::openMenu));
        public static final RegistryObject<Block> curtain = furniture("curtain");
        public static final RegistryObject<Block> door = furniture("door");
        public static final RegistryObject<Block> door_up = furniture("door_up");
        public static final RegistryObject<Block> drum = instrument("drum", Process.Containers.DRUM);
        public static final RegistryObject<Block> drum_left = instrument("drum_left", Process.Containers.DRUM);
        public static final RegistryObject<Block> drum_right = instrument("drum_right", Process.Containers.DRUM);
        public static final RegistryObject<Block> drum_top = instrument("drum_top", Process.Containers.DRUM);
        public static final RegistryObject<Block> drum_top_left = instrument("drum_top_left", Process.Containers.DRUM);
        public static final RegistryObject<Block> drum_top_right = instrument("drum_top_right", Process.Containers.DRUM);
        public static final RegistryObject<Block> drum_back_left = instrument("drum_back_left", Process.Containers.DRUM);
        public static final RegistryObject<Block> drum_back_right = instrument("drum_back_right", Process.Containers.DRUM);
        public static final RegistryObject<Block> electric_guitar = instrument("electric_guitar", Process.Containers.ELECTRIC_GUITAR);
        public static final RegistryObject<Block> electric_guitar_top = instrument("electric_guitar_top", Process.Containers.ELECTRIC_GUITAR);
        public static final RegistryObject<Block> guitar = instrument("guitar", Process.Containers.GUITAR);
        public static final RegistryObject<Block> guitar_top = instrument("guitar_top", Process.Containers.GUITAR);
        /**
         * A doorbell-like block with no block entity; its handler plays the home_ring sound at the
         * main position handed over by Furniture's click forwarding.
         */
        public static final RegistryObject<Block> home_ring = BLOCKS.register("home_ring", () -> new Furniture(null, (state, level, pos, player, hand) -> {
            level.m_5594_(null, pos, Sounds.home_ring.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.SUCCESS;
        }));
        public static final RegistryObject<Block> lamp_hight = furniture("lamp_hight");
        public static final RegistryObject<Block> lamp_hight_top = furniture("lamp_hight_top");
        public static final RegistryObject<Block> lamp_table = furniture("lamp_table");
        public static final RegistryObject<Block> lamp_top = furniture("lamp_top");
        public static final RegistryObject<Block> lamp_wall_top = furniture("lamp_wall_top");
        public static final RegistryObject<Block> lamp_wall = furniture("lamp_wall");
        public static final RegistryObject<Block> livingtable = furniture("livingtable");
        public static final RegistryObject<Block> livingtable_right = furniture("livingtable_right");
        public static final RegistryObject<Block> louver = furniture("louver");
        public static final RegistryObject<Block> oven = BLOCKS.register("oven", () -> new Furniture(TileEntitys.Oven::new, Furniture::openMenu));
        public static final RegistryObject<Block> piano = instrument("piano", Process.Containers.PIANO);
        public static final RegistryObject<Block> piano_right = instrument("piano_right", Process.Containers.PIANO);
        public static final RegistryObject<Block> piano_back = instrument("piano_back", Process.Containers.PIANO);
        public static final RegistryObject<Block> piano_back_right = instrument("piano_back_right", Process.Containers.PIANO);
        public static final RegistryObject<Block> piano_top = instrument("piano_top", Process.Containers.PIANO);
        public static final RegistryObject<Block> piano_top_right = instrument("piano_top_right", Process.Containers.PIANO);
        public static final RegistryObject<Block> piano_top_back = instrument("piano_top_back", Process.Containers.PIANO);
        public static final RegistryObject<Block> piano_top_back_right = instrument("piano_top_back_right", Process.Containers.PIANO);
        public static final RegistryObject<Block> refrigerator = BLOCKS.register("refrigerator", () -> new Furniture(TileEntitys.Refrigerator::new, Furniture::openMenu));
        /**
         * Parts of storage furniture get openMenu but no block entity; the click is forwarded to
         * the main position, so openMenu finds the main's block entity and opens the
         * refrigerator's menu.
         */
        public static final RegistryObject<Block> refrigerator_up = BLOCKS.register("refrigerator_up", () -> new Furniture(null, Furniture::openMenu));
        public static final RegistryObject<Block> showcase = BLOCKS.register("showcase", () -> new Furniture(TileEntitys.Showcase::new, Furniture::openMenu));
        /**
         * Same as refrigerator_up: each showcase part opens the menu of the showcase block entity
         * at the main position.
         */
        public static final RegistryObject<Block> showcase_right = BLOCKS.register("showcase_right", () -> new Furniture(null, Furniture::openMenu));
        public static final RegistryObject<Block> showcase_mid = BLOCKS.register("showcase_mid", () -> new Furniture(null, Furniture::openMenu));
        public static final RegistryObject<Block> showcase_mid_right = BLOCKS.register("showcase_mid_right", () -> new Furniture(null, Furniture::openMenu));
        public static final RegistryObject<Block> showcase_top = BLOCKS.register("showcase_top", () -> new Furniture(null, Furniture::openMenu));
        public static final RegistryObject<Block> showcase_top_right = BLOCKS.register("showcase_top_right", () -> new Furniture(null, Furniture::openMenu));
        /**
         * Both shower blocks use the Shower class; clicks toggle water on whichever of them is the
         * main block.
         */
        public static final RegistryObject<Block> shower = BLOCKS.register("shower", Shower::new);
        public static final RegistryObject<Block> shower_top = BLOCKS.register("shower_top", Shower::new);
        public static final RegistryObject<Block> sofa = seat("sofa");
        public static final RegistryObject<Block> sofa_right = seat("sofa_right");
        public static final RegistryObject<Block> table = furniture("table");
        public static final RegistryObject<Block> toilet = seat("toilet");
        public static final RegistryObject<Block> trash = BLOCKS.register("trash", () -> new Furniture(TileEntitys.Trash::new, Furniture::openMenu));
        public static final RegistryObject<Block> vase = BLOCKS.register("vase", () -> new Furniture(TileEntitys.Vase::new, TileEntitys.Vase::use));
        public static final RegistryObject<Block> windows_1 = furniture("windows_1");
        public static final RegistryObject<Block> windows_4 = furniture("windows_4");

        /**
         * Reserve blocks are plain Blocks, not Furniture, so they have no facing, parts or use
         * handler.
         */
        public static final RegistryObject<Block> reserve_rose = reserve("reserve_rose");
        public static final RegistryObject<Block> reserve_orchid = reserve("reserve_orchid");
        public static final RegistryObject<Block> reserve_allium = reserve("reserve_allium");
        public static final RegistryObject<Block> reserve_houstonia = reserve("reserve_houstonia");
        public static final RegistryObject<Block> reserve_tulip_red = reserve("reserve_tulip_red");
        public static final RegistryObject<Block> reserve_tulip_orange = reserve("reserve_tulip_orange");
        public static final RegistryObject<Block> reserve_tulip_white = reserve("reserve_tulip_white");
        public static final RegistryObject<Block> reserve_tulip_pink = reserve("reserve_tulip_pink");
        public static final RegistryObject<Block> reserve_daisy = reserve("reserve_daisy");
        public static final RegistryObject<Block> reserve_dandelion = reserve("reserve_dandelion");
        public static final RegistryObject<Block> reserve_blue_orchid = reserve("reserve_blue_orchid");
        public static final RegistryObject<Block> reserve_cornflower = reserve("reserve_cornflower");
        public static final RegistryObject<Block> reserve_wither_rose = reserve("reserve_wither_rose");
        public static final RegistryObject<Block> reserve_lily_of_the_valley = reserve("reserve_lily_of_the_valley");

        /**
         * Plain furniture has neither a block entity nor a use handler, so clicks on it return
         * PASS in Furniture's click handler.
         */
        static RegistryObject<Block> furniture(String name) {
            return BLOCKS.register(name, () -> new Furniture(null, null));
        }

        /**
         * Seats have no block entity; a click spawns a seat entity at the main position and puts
         * the player on it.
         */
        static RegistryObject<Block> seat(String name) {
            return BLOCKS.register(name, () -> new Furniture(null, Entitys.EntitySeat::sit));
        }

        /**
         * The Use lambda captures the clicked block's own name, so clicking drum_top titles the
         * screen "drum_top" while pos is still the main drum's position, since Furniture forwards
         * the main position.
         */
        static RegistryObject<Block> instrument(String name, RegistryObject<MenuType<Process.Containers.ContainerMusicalInstrument>> menu) {
            return BLOCKS.register(name, () -> new Furniture(null, (state, level, pos, player, hand) -> {
                // The cast to ServerPlayer holds because Furniture's click handler returns early
                // on the client. Passing pos lets Forge write the position into the opening packet
                // so the client can build the same menu.
                NetworkHooks.openScreen((ServerPlayer) player, new SimpleMenuProvider((id, inventory, p) ->
                        new Process.Containers.ContainerMusicalInstrument(menu.get(), id, pos), Component.m_237113_(name)), pos);
                return InteractionResult.SUCCESS;
            }));
        }

        /**
         * Uses the same material as Furniture and the same final setting, without the 1.0F
         * strength value Furniture sets.
         */
        static RegistryObject<Block> reserve(String name) {
            return BLOCKS.register(name, () -> new Block(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60955_()));
        }
    }

    /**
     * Item registrations: two tool items plus one BlockItem per FURNITURE and RESERVE name; part
     * blocks get no item, so they only appear through placement of their main block.
     */
    public static class Items {
        public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, Main.MODID);

        public static final RegistryObject<Item> creative_hammer = ITEMS.register("creative_hammer", () -> new ItemDisc(new Item.Properties()));
        public static final RegistryObject<Item> creator_guide = ITEMS.register("creator_guide", () -> new ItemDisc(new Item.Properties()));

        static {
            // block(name) sits inside the supplier so the lookup runs at item registration, which
            // Forge fires after block registration; calling it while this class loads would find
            // nothing.
            for (String name : FURNITURE) {
                ITEMS.register(name, () -> new BlockItem(block(name), new Item.Properties()));
            }
            for (String name : RESERVE) {
                ITEMS.register(name, () -> new BlockItem(block(name), new Item.Properties()));
            }
        }
    }

    /**
     * One class serves both the creative hammer and the creator guide; each method tells them
     * apart by comparing this with the registered item.
     */
    public static class ItemDisc extends Item {
        public ItemDisc(Properties properties) {
            super(properties.m_41487_(1));
        }

        /**
         * Right-click in the air opens a menu on the server: the creator guide opens CreatorDisc,
         * the hammer opens CreativeDisc, both built around the held stack.
         */
        @Override
        public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
            // The stack is captured by the menu lambda and also written to the opening buffer, so
            // server and client menus work on the same item data.
            ItemStack stack = player.m_21120_(hand);
            boolean guide = this == Items.creator_guide.get();
            // Only the server opens screens; the client just reports a result so the hand
            // animation matches.
            if (!level.f_46443_) {
                NetworkHooks.openScreen((ServerPlayer) player, new SimpleMenuProvider((id, inventory, p) -> guide
                        ? new Process.Containers.CreatorDisc(id, stack)
                        : new Process.Containers.CreativeDisc(id, stack), Component.m_237113_(guide ? "Creator Guide" : "Creative Hammer")),
                        buf -> buf.m_130055_(stack));
            }
            // The returned holder keeps the same stack; its success flag follows the client-side
            // flag of the level.
            return InteractionResultHolder.m_19092_(stack, level.f_46443_);
        }

        /**
         * Using the hammer on a block places the furniture whose FURNITURE index is stored under
         * "selected" in the hammer's tag; the guide passes.
         */
        @Override
        public InteractionResult m_6225_(UseOnContext context) {
            if (this != Items.creative_hammer.get()) {
                return InteractionResult.PASS;
            }
            Level level = context.m_43725_();
            // The target is the block next to the clicked face, not the clicked block itself.
            BlockPos pos = context.m_8083_().m_121945_(context.m_43719_());
            // The "selected" value indexes FURNITURE directly, so 0 places a box and 4 places a
            // chair; a value outside 0 to 30 would throw an array index exception.
            Furniture furniture = (Furniture) block(FURNITURE[context.m_43722_().m_41784_().m_128451_("selected")]);
            // The facing is the reverse of the context's horizontal direction, the same rule
            // Furniture's placement-state method uses.
            Direction facing = context.m_8125_().m_122424_();
            // canPlace only tests the part positions, so the main position's replaceability is
            // checked here first.
            if (!level.m_8055_(pos).m_60767_().m_76336_() || !furniture.canPlace(level, pos, facing)) {
                return InteractionResult.FAIL;
            }
            // place writes the main and every part; the sound plays only after a placement that
            // went through.
            furniture.place(level, pos, facing);
            level.m_5594_(null, pos, Sounds.hammer.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            return InteractionResult.SUCCESS;
        }
    }

    /**
     * Click handler shape shared by Furniture blocks; Furniture calls it with the main block's
     * state and position, not the clicked part's.
     */
    public interface Use {
        InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand);
    }

    /**
     * A horizontally facing block that may be the main block or one part of a multi-block set.
     * Parts find their main with main and offset; placing, breaking and clicking go through move
     * so the set follows the facing.
     */
    public static class Furniture extends HorizontalDirectionalBlock implements EntityBlock {
        /**
         * Block entity factory; null for parts and for furniture that stores nothing, and it also
         * decides whether a ticker exists.
         */
        final BlockEntityType.BlockEntitySupplier<?> tile;
        /**
         * Handler run on the server after a click is forwarded to the main; null makes clicks
         * pass.
         */
        final Use use;
        /**
         * A block that is never listed as a part in SETS keeps itself as main, so move with its
         * zero offset leaves positions unchanged.
         */
        Furniture main = this;
        /**
         * Offset from the main in the north-facing frame as {right, up, back}; filled in by
         * initBlockSets for parts.
         */
        int[] offset = {0, 0, 0};
        /**
         * Filled only on main blocks, by initBlockSets; parts keep an empty list.
         */
        final List<Furniture> parts = new ArrayList<>();

        /**
         * All Furniture shares one property set with strength 1.0F; tile and use are the only
         * things that differ between kinds.
         */
        public Furniture(BlockEntityType.BlockEntitySupplier<?> tile, Use use) {
            super(BlockBehaviour.Properties.m_60939_(Material.f_76320_).m_60978_(1.0F).m_60955_());
            this.tile = tile;
            this.use = use;
        }

        /**
         * Adds only the facing property; Shower overrides this to add its water flag too.
         */
        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(f_54117_);
        }

        /**
         * Builds a new list of the main block followed by its parts, so it returns the whole set
         * no matter which member it is called on.
         */
        List<Furniture> set() {
            List<Furniture> set = new ArrayList<>();
            set.add(main);
            set.addAll(main.parts);
            return set;
        }

        /**
         * Turns a {right, up, back} offset into a world position for the given facing; sign 1 goes
         * from main to part, sign -1 goes from part back to main. Example: facing north, right is
         * east and back is south, so offset {1,0,1} from (10,64,10) gives (11,64,11). Facing east,
         * right is south and back is west, so the same offset gives (9,64,11).
         */
        static BlockPos move(BlockPos pos, Direction facing, int[] offset, int sign) {
            // Right is the facing's clockwise side and back is its opposite; only their x and z
            // steps are used, since both are horizontal.
            Direction right = facing.m_122427_();
            Direction back = facing.m_122424_();
            // The up offset is applied straight, and sign flips all three axes so a part can walk
            // back to its main.
            return pos.m_7918_(sign * (offset[0] * right.m_122429_() + offset[2] * back.m_122429_()), sign * offset[1],
                    sign * (offset[0] * right.m_122431_() + offset[2] * back.m_122431_()));
        }

        /**
         * Checks only the part positions of a main block; a part or single block has an empty
         * parts list and always returns true, so callers check the main position themselves.
         */
        boolean canPlace(Level level, BlockPos pos, Direction facing) {
            // Each part position must hold a block whose material is replaceable, such as air; any
            // solid block there blocks placement.
            for (Furniture part : parts) {
                if (!level.m_8055_(move(pos, facing, part.offset, 1)).m_60767_().m_76336_()) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Writes the main and every part with the given facing, starting from pos as the main
         * position; it overwrites whatever is there without checking, so callers run canPlace
         * first.
         */
        void place(Level level, BlockPos pos, Direction facing) {
            for (Furniture part : set()) {
                level.m_7731_(move(pos, facing, part.offset, 1), part.m_49966_().m_61124_(f_54117_, facing), 3);
            }
        }

        /**
         * Normal item placement from the BlockItems; returning null cancels it when a part
         * position is blocked.
         */
        @Override
        public BlockState m_5573_(BlockPlaceContext context) {
            // Reversing the context direction makes the furniture face the opposite way from the
            // one the context reports.
            Direction facing = context.m_8125_().m_122424_();
            // Calls canPlace on this block, which for a main item checks its parts; the main
            // position itself is checked by the game before this runs.
            return canPlace(context.m_43725_(), context.m_8083_(), facing) ? m_49966_().m_61124_(f_54117_, facing) : null;
        }

        /**
         * After the main block is set, place writes the parts too; it writes the main again with
         * the same facing, which is harmless.
         */
        @Override
        public void m_6402_(Level level, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
            place(level, pos, state.m_61143_(f_54117_));
        }

        /**
         * Runs when this block's state is replaced; it drops stored items and then breaks the rest
         * of the set.
         */
        @Override
        public void m_6810_(BlockState state, Level level, BlockPos pos, BlockState newState, boolean isMoving) {
            // Contents drop only when the block turns into something else, not when just its state
            // changes; a Vase is not a Container, so it takes the second branch and drops its one
            // flower stack.
            if (!newState.m_60713_(this) && level.m_7702_(pos) instanceof Container container) {
                Containers.m_19002_(level, pos, container);
            } else if (!newState.m_60713_(this) && level.m_7702_(pos) instanceof TileEntitys.Vase vase) {
                Containers.m_18992_(level, pos.m_123341_(), pos.m_123342_(), pos.m_123343_(), vase.getItem());
            }
            // The parent call comes after dropping, while the block entity can still be read.
            super.m_6810_(state, level, pos, newState, isMoving);
            // A state change within the same block, such as Shower's water toggle, must not break
            // the set.
            if (newState.m_60713_(this)) {
                return;
            }
            // The old state still has the facing, which is needed to find where the main and the
            // other parts sit.
            Direction facing = state.m_61143_(f_54117_);
            // Walks back from this block's own offset to the main; for the main itself the offset
            // is zero and mainPos equals pos.
            BlockPos mainPos = move(pos, facing, offset, -1);
            // Each removal below triggers this method on that block too; the membership check
            // stops loops because a block already replaced no longer matches its part.
            for (Furniture part : set()) {
                BlockPos at = move(mainPos, facing, part.offset, 1);
                // Only removes a position that still holds the expected part with the same facing,
                // so a neighbouring set of the same kind with another facing is left alone.
                if (part != this && level.m_8055_(at).m_60713_(part) && level.m_8055_(at).m_61143_(f_54117_) == facing) {
                    // The false flag removes the block without dropping it as an item; only the
                    // main block's normal drop applies.
                    level.m_7471_(at, false);
                }
            }
        }

        /**
         * Every member of a set answers clicks with the main's state and position, so clicking a
         * refrigerator's upper block opens the refrigerator below.
         */
        @Override
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            // Blocks built without a handler, such as beds and lamps, let the click pass to the
            // held item.
            if (use == null) {
                return InteractionResult.PASS;
            }
            // The client claims success without running the handler; the server does the work and
            // can cast the player to ServerPlayer.
            if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            }
            // Example: a bed_right_up part with offset {1,0,1} facing north walks one block west
            // and one north to reach the bed.
            BlockPos mainPos = move(pos, state.m_61143_(f_54117_), offset, -1);
            // The handler is this clicked block's own use, not the main's, while state and
            // position are the main's.
            return use.use(level.m_8055_(mainPos), level, mainPos, player, hand);
        }

        /**
         * Opens the menu of whatever block entity sits at pos; with no menu-providing block entity
         * nothing opens, yet the click still reports success so it isn't passed on.
         */
        static InteractionResult openMenu(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
            // Storage block entities implement MenuProvider; passing pos lets Forge send the
            // position so the client menu can find the same block entity.
            if (level.m_7702_(pos) instanceof MenuProvider provider) {
                NetworkHooks.openScreen((ServerPlayer) player, provider, pos);
            }
            return InteractionResult.SUCCESS;
        }

        /**
         * Only blocks built with a tile supplier get a block entity, so parts of a set hold no
         * state of their own.
         */
        @Override
        public BlockEntity m_142194_(BlockPos pos, BlockState state) {
            return tile == null ? null : tile.m_155267_(pos, state);
        }

        /**
         * Any block with a tile gets a ticker; the ticker only acts for Storage block entities, so
         * a Vase's ticker does nothing.
         */
        @Override
        public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level level, BlockState state, BlockEntityType<T> type) {
            // The lambda ignores the type argument and checks the entity's class instead.
            return tile == null ? null : (l, pos, s, blockEntity) -> {
                if (blockEntity instanceof TileEntitys.Storage storage) {
                    storage.tick();
                }
            };
        }

        /**
         * Returns one box per set member in set() order, each shifted to that member's place as
         * seen from this block, so a renderer or outline can draw the whole piece from any one
         * block. Example: on bed_right with offset {1,0,0}, the bed's box moves to x 1 and
         * bed_right's own box stays at 0.
         */
        public AABB[] getBoxs() {
            List<Furniture> set = set();
            AABB[] boxs = new AABB[set.size()];
            for (int i = 0; i < boxs.length; i++) {
                // o is the member's offset and offset is this block's, so each shift is the
                // distance between the two in the north-facing frame.
                int[] o = set.get(i).offset;
                // The x difference is taken in the opposite order from y and z, matching
                // getRotateBox, which also flips the x term.
                boxs[i] = getBox().m_82386_(offset[0] - o[0], o[1] - offset[1], o[2] - offset[2]);
            }
            return boxs;
        }

        /**
         * A full unit cube; subclasses can override it to shape each member's box.
         */
        public AABB getBox() {
            return new AABB(0, 0, 0, 1, 1, 1);
        }

        /**
         * Rotates a box given in the north-facing frame to the block's facing around the block's
         * centre column at x 0.5, z 0.5, keeping its height.
         */
        public AABB getRotateBox(BlockState state, AABB box) {
            Direction facing = state.m_61143_(f_54117_);
            Direction right = facing.m_122427_();
            Direction back = facing.m_122424_();
            // Moving the x and z bounds to be relative to the centre lets the rotation turn around
            // the middle of the block.
            double[] xs = {box.f_82288_ - 0.5, box.f_82291_ - 0.5};
            double[] zs = {box.f_82290_ - 0.5, box.f_82293_ - 0.5};
            double[] corners = new double[4];
            for (int i = 0; i < 2; i++) {
                // Each corner is rebuilt from the right and back steps. Facing north, right is
                // east and back is south, so a box from x 0 to 1 and z 0 to 1 gives corners (1,0)
                // and (0,1), the same unit cube.
                corners[i * 2] = 0.5 - xs[i] * right.m_122429_() + zs[i] * back.m_122429_();
                corners[i * 2 + 1] = 0.5 - xs[i] * right.m_122431_() + zs[i] * back.m_122431_();
            }
            // The two corners may come out with min and max swapped; the AABB constructor orders
            // each axis itself.
            return new AABB(corners[0], box.f_82289_, corners[1], corners[2], box.f_82292_, corners[3]);
        }
    }

    /**
     * Shower blocks keep a water flag that a click flips on the main block; while on, the main
     * block reschedules itself every tick to drop raindrops from above.
     */
    public static class Shower extends Furniture {
        /**
         * Water flag stored in the block state, so it needs no block entity and is written to the
         * world with the block.
         */
        public static final BooleanProperty WATER = BooleanProperty.m_61465_("water");

        /**
         * No tile and no use handler; Shower overrides the click method directly instead.
         */
        public Shower() {
            super(null, null);
        }

        /**
         * Both facing and water must be declared here, or the facing set in place and the water
         * toggle would have no property to write.
         */
        @Override
        protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
            builder.m_61104_(f_54117_, WATER);
        }

        /**
         * Unlike Furniture, this runs on both sides and never passes; only the main block's flag
         * is flipped, so clicking shower_top controls the same water as the base.
         */
        @Override
        public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
            // shower_top has offset {0,1,0}, so this reaches the shower one block below.
            BlockPos mainPos = move(pos, state.m_61143_(f_54117_), offset, -1);
            BlockState mainState = level.m_8055_(mainPos);
            // Setting the same block with a changed state keeps the set intact, because
            // Furniture's removal logic returns early when the new state is the same block.
            level.m_7731_(mainPos, mainState.m_61124_(WATER, !mainState.m_61143_(WATER)), 3);
            // Scheduling on the main with main as the block starts the water loop one tick later.
            level.m_186460_(mainPos, main, 1);
            return InteractionResult.SUCCESS;
        }

        /**
         * Scheduled tick, run only on the main shower block; when water is off it returns without
         * rescheduling, which ends the loop started by the click.
         */
        @Override
        public void m_213897_(BlockState state, ServerLevel level, BlockPos pos, RandomSource random) {
            if (!state.m_61143_(WATER)) {
                return;
            }
            // Drops start from the block above the main, where shower_top sits when placed.
            BlockPos top = pos.m_7494_();
            // The random offset keeps drops in the middle of the block, from 0.3 to 0.7 along x
            // and z.
            double x = top.m_123341_() + 0.3 + random.m_188501_() * 0.4;
            double z = top.m_123343_() + 0.3 + random.m_188501_() * 0.4;
            // Each tick spawns one raindrop entity and one downward water particle at the same
            // point.
            Entitys.RainDrop drop = Entitys.RAINDROP.get().m_20615_(level);
            drop.m_6034_(x, top.m_123342_(), z);
            level.m_7967_(drop);
            // The particle is sent with count 0, so the three values after the position act as its
            // motion, -0.3 downward.
            level.m_8767_(Main.SHOWER_WATER.get(), x, top.m_123342_(), z, 0, 0, -0.3, 0, 1);
            // A sound plays once every 20 game ticks, picking the next of 20 shower_effect sounds
            // in turn, so shower_effect must hold at least 20 entries. Example: at game time 440,
            // 440 / 20 % 20 picks entry 2.
            if (level.m_46467_() % 20 == 0) {
                level.m_5594_(null, pos, Sounds.shower_effect[(int) (level.m_46467_() / 20 % 20)].get(), SoundSource.BLOCKS, 1.0F, 1.0F);
            }
            // Rescheduling one tick ahead keeps drops coming every tick until a click turns the
            // water off.
            level.m_186460_(pos, this, 1);
        }
    }

    /**
     * Block entity types and classes; each type is tied to the one main block that creates it.
     */
    public static class TileEntitys {
        public static final DeferredRegister<BlockEntityType<?>> TILE_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, Main.MODID);

        /**
         * The builder gets null where a data fixer type would go.
         */
        public static final RegistryObject<BlockEntityType<Box>> BOX = TILE_ENTITIES.register("box", () -> BlockEntityType.Builder.m_155273_(Box::new, Blocks.box.get()).m_58966_(null));
        public static final RegistryObject<BlockEntityType<Counter>> COUNTER = TILE_ENTITIES.register("counter", () -> BlockEntityType.Builder.m_155273_(Counter::new, Blocks.counter.get()).m_58966_(null));
        public static final RegistryObject<BlockEntityType<Oven>> OVEN = TILE_ENTITIES.register("oven", () -> BlockEntityType.Builder.m_155273_(Oven::new, Blocks.oven.get()).m_58966_(null));
        public static final RegistryObject<BlockEntityType<Refrigerator>> REFRIGERATOR = TILE_ENTITIES.register("refrigerator", () -> BlockEntityType.Builder.m_155273_(Refrigerator::new, Blocks.refrigerator.get()).m_58966_(null));
        public static final RegistryObject<BlockEntityType<Showcase>> SHOWCASE = TILE_ENTITIES.register("showcase", () -> BlockEntityType.Builder.m_155273_(Showcase::new, Blocks.showcase.get()).m_58966_(null));
        public static final RegistryObject<BlockEntityType<Trash>> TRASH = TILE_ENTITIES.register("trash", () -> BlockEntityType.Builder.m_155273_(Trash::new, Blocks.trash.get()).m_58966_(null));
        public static final RegistryObject<BlockEntityType<Vase>> VASE = TILE_ENTITIES.register("vase", () -> BlockEntityType.Builder.m_155273_(Vase::new, Blocks.vase.get()).m_58966_(null));

        /**
         * Base for fixed-size inventories: holds items in a list of empty stacks, saves them with
         * ContainerHelper, uses a plain text name as the menu title and has a tick hook that
         * Furniture's ticker calls.
         */
        public abstract static class Storage extends BlockEntity implements Container, MenuProvider {
            /**
             * The list size is set once from the constructor and never changes, so every slot
             * index from 0 to size minus 1 is always valid.
             */
            final NonNullList<ItemStack> items;
            final String name;

            /**
             * size is the slot count and name becomes the screen title from the display-name
             * method.
             */
            Storage(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, String name) {
                super(type, pos, state);
                this.items = NonNullList.m_122780_(size, ItemStack.f_41583_);
                this.name = name;
            }

            /**
             * Empty by default; Trash and Cooker override it.
             */
            void tick() {
            }

            @Override
            public int m_6643_() {
                return items.size();
            }

            /**
             * Reports empty only if every slot holds an empty stack.
             */
            @Override
            public boolean m_7983_() {
                return items.stream().allMatch(ItemStack::m_41619_);
            }

            @Override
            public ItemStack m_8020_(int slot) {
                return items.get(slot);
            }

            /**
             * Splits count items off a slot and marks the entity changed, which for Box also
             * re-runs recipe matching.
             */
            @Override
            public ItemStack m_7407_(int slot, int count) {
                ItemStack stack = ContainerHelper.m_18969_(items, slot, count);
                m_6596_();
                return stack;
            }

            /**
             * Takes the whole stack out without calling the change hook, so Box's recipe match is
             * not recomputed here.
             */
            @Override
            public ItemStack m_8016_(int slot) {
                return ContainerHelper.m_18966_(items, slot);
            }

            /**
             * Replaces a slot and marks the entity changed.
             */
            @Override
            public void m_6836_(int slot, ItemStack stack) {
                items.set(slot, stack);
                m_6596_();
            }

            /**
             * A player can keep using the inventory only while this block entity is still the one
             * at its position and the player is within 8 blocks of the block centre, since 64 is
             * the squared distance.
             */
            @Override
            public boolean m_6542_(Player player) {
                // The identity check fails once the block is broken or replaced, closing the menu.
                return f_58857_.m_7702_(f_58858_) == this && player.m_20275_(f_58858_.m_123341_() + 0.5D, f_58858_.m_123342_() + 0.5D, f_58858_.m_123343_() + 0.5D) <= 64.0D;
            }

            /**
             * Empties all slots and marks the entity changed; Trash's auto mode calls this every
             * tick.
             */
            @Override
            public void m_6211_() {
                items.clear();
                m_6596_();
            }

            /**
             * Loads slot contents from the tag into the fixed list.
             */
            @Override
            public void m_142466_(CompoundTag tag) {
                ContainerHelper.m_18980_(tag, items);
            }

            /**
             * Writes the slots back to the tag, the same format load expects.
             */
            @Override
            protected void m_183515_(CompoundTag tag) {
                ContainerHelper.m_18973_(tag, items);
            }

            /**
             * The menu title is the literal name passed to the constructor, not a translated key.
             */
            @Override
            public Component m_5446_() {
                return Component.m_237113_(name);
            }
        }

        /**
         * A 36-slot box that keeps recipeID matched against HardRecipes; sneaking with an empty
         * hand consumes the ingredients and turns the box into the matched furniture.
         */
        public static class Box extends Storage {
            /**
             * Index into HardRecipes.recipes and FURNITURE; 0 means no match, which works because
             * FURNITURE[0] is the box itself.
             */
            private int recipeID;

            public Box(BlockPos pos, BlockState state) {
                super(BOX.get(), pos, state, 36, "Box");
            }

            public int getRecipeID() {
                return recipeID;
            }

            public void setRecipeID(int recipeID) {
                this.recipeID = recipeID;
            }

            /**
             * Every change re-runs recipe matching, so recipeID always reflects the current slots.
             */
            @Override
            public void m_6596_() {
                super.m_6596_();
                // Reset first so an inventory that no longer matches drops back to 0.
                recipeID = 0;
                // Scanning starts at 1 and stops at the first full match, so the lowest matching
                // index wins.
                for (int k = 1; k < Process.HardRecipes.recipes.size() && recipeID == 0; k++) {
                    List<Process.HardRecipes.RecipeSlot> recipe = Process.HardRecipes.recipes.get(k);
                    boolean same = true;
                    // Each recipe is compared slot by slot across all 36 slots, so every recipe
                    // list needs at least 36 entries.
                    for (int i = 0; i < items.size(); i++) {
                        // A slot is compared by item only; stack counts are ignored, so one of
                        // each item is enough.
                        same &= recipe.get(i).equals(new Process.HardRecipes.RecipeSlot(items.get(i).m_41720_()));
                    }
                    // Only a recipe with all slots matching sets the ID; otherwise 0 keeps the
                    // scan going.
                    recipeID = same ? k : 0;
                }
            }

            /**
             * Loading goes straight to ContainerHelper, so the change hook is called afterwards to
             * rebuild recipeID from the loaded items.
             */
            @Override
            public void m_142466_(CompoundTag tag) {
                super.m_142466_(tag);
                m_6596_();
            }

            /**
             * The box's menu gets this entity as its container, so slot edits in the menu go
             * through Storage's methods.
             */
            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                return new Process.Containers.Box(id, inventory, this);
            }

            /**
             * Opens the box menu unless the player sneaks with an empty hand and the box holds a
             * matching recipe; in that case it builds the matched furniture in place of the box.
             */
            static InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
                Box box = (Box) level.m_7702_(pos);
                // Any of the three conditions falling through sends the player to the normal menu.
                if (!player.m_6144_() || !player.m_21120_(hand).m_41619_() || box.recipeID == 0) {
                    return Furniture.openMenu(state, level, pos, player, hand);
                }
                // recipeID indexes FURNITURE in the same order as HardRecipes, so a match at index
                // 4 builds a chair.
                Furniture furniture = (Furniture) block(FURNITURE[box.recipeID]);
                Direction facing = state.m_61143_(Furniture.f_54117_);
                // The box position is replaced by the new main block, so only the new parts'
                // positions need checking here.
                if (!furniture.canPlace(level, pos, facing)) {
                    return InteractionResult.FAIL;
                }
                // One item is taken from every stack, including empty slots, where shrinking does
                // nothing; this must happen before dropping so the used ingredients are not given
                // back.
                for (ItemStack stack : box.items) {
                    stack.m_41774_(1);
                }
                // Leftover items are dropped before place overwrites the box.
                Containers.m_19002_(level, pos, box);
                // The new furniture keeps the box's facing, with the box position as its main
                // block.
                furniture.place(level, pos, facing);
                level.m_5594_(null, pos, Sounds.hammer.get(), SoundSource.BLOCKS, 1.0F, 1.0F);
                return InteractionResult.SUCCESS;
            }
        }

        /**
         * A 54-slot storage with no behaviour beyond Storage; its menu is
         * Process.Containers.Counter.
         */
        public static class Counter extends Storage {
            public Counter(BlockPos pos, BlockState state) {
                super(COUNTER.get(), pos, state, 54, "Counter");
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                return new Process.Containers.Counter(id, inventory, this);
            }
        }

        /**
         * A 6-slot storage whose items are sent to clients whenever they change, so the showcase
         * can be drawn with its contents.
         */
        public static class Showcase extends Storage {
            public Showcase(BlockPos pos, BlockState state) {
                super(SHOWCASE.get(), pos, state, 6, "Showcase");
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                return new Process.Containers.Showcase(id, inventory, this);
            }

            /**
             * After the normal change handling it sends a block update for this position with the
             * unchanged state, which makes the server send the block entity's data to clients.
             */
            @Override
            public void m_6596_() {
                super.m_6596_();
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }

            /**
             * The update tag is the full saved data without metadata, so clients receive all six
             * slots.
             */
            @Override
            public CompoundTag m_5995_() {
                return m_187482_();
            }

            /**
             * Gives the block update a data packet built from this entity's update tag.
             */
            @Override
            public ClientboundBlockEntityDataPacket m_58483_() {
                return ClientboundBlockEntityDataPacket.m_195640_(this);
            }
        }

        /**
         * A 9-slot bin that, in auto mode, clears its slots on every tick.
         */
        public static class Trash extends Storage {
            /**
             * Auto mode flag, flipped by setAuto and by the menu through data, and saved under
             * "auto".
             */
            private boolean auto;
            /**
             * One-value container data that lets the trash menu read and set auto mode: 1 means on
             * and any other value sets it off.
             */
            final ContainerData data = new ContainerData() {
                public int m_6413_(int index) {
                    return auto ? 1 : 0;
                }

                public void m_8050_(int index, int value) {
                    auto = value == 1;
                }

                public int m_6499_() {
                    return 1;
                }
            };

            public Trash(BlockPos pos, BlockState state) {
                super(TRASH.get(), pos, state, 9, "Trash");
            }

            /**
             * Flips auto mode each call, so two calls bring it back to where it was.
             */
            public void setAuto() {
                auto = !auto;
            }

            /**
             * Clears all nine slots on every tick while auto is on, so items put in vanish on the
             * next tick.
             */
            @Override
            void tick() {
                if (auto) {
                    m_6211_();
                }
            }

            /**
             * Loads the slots first and then the auto flag; a tag without "auto" leaves it off.
             */
            @Override
            public void m_142466_(CompoundTag tag) {
                super.m_142466_(tag);
                auto = tag.m_128471_("auto");
            }

            @Override
            protected void m_183515_(CompoundTag tag) {
                super.m_183515_(tag);
                tag.m_128379_("auto", auto);
            }

            /**
             * The trash menu gets this entity as its container plus its position.
             */
            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                // The position passed on comes from this block entity itself.
                return new Process.Containers.Trash(id, inventory, this, m_58899_());
            }
        }

        // cooks each input slot into the result slot two further on while the block is powered
        abstract static class Cooker extends Storage {
            /**
             * Number of input slots; the outputs follow at the same count, so lane n reads slot n
             * and writes slot n + lanes.
             */
            final int lanes;
            /**
             * Ticks of cooking done per lane; reset to 0 when cooking stops or an item is
             * finished, and not saved.
             */
            final int[] progress;
            /**
             * Experience gathered from finished items, kept until awardUsedRecipesAndPopExperience
             * pays it out; saved with the block.
             */
            float experience;
            /**
             * Value 0 holds the powered flag (1 or 0) and value lane + 1 holds each lane's
             * progress as shown by shown(), read by the menu.
             */
            final ContainerData data;

            /**
             * size may be larger than 2 * lanes; Refrigerator uses 29 slots with one lane, so
             * slots 2 to 28 are plain storage.
             */
            Cooker(BlockEntityType<?> type, BlockPos pos, BlockState state, int size, String name, int lanes) {
                super(type, pos, state, size, name);
                this.lanes = lanes;
                this.progress = new int[lanes];
                this.data = new SimpleContainerData(lanes + 1);
            }

            /**
             * Recipe type matched against each input slot.
             */
            abstract RecipeType<? extends AbstractCookingRecipe> type();

            /**
             * Ticks a lane must run to finish one item.
             */
            abstract int duration(AbstractCookingRecipe recipe);

            /**
             * Progress value put into the menu data for a lane.
             */
            abstract int shown(int lane, AbstractCookingRecipe recipe);

            /**
             * Runs every tick from Furniture's ticker and advances each lane on its own.
             */
            @Override
            void tick() {
                // Cooking only moves forward while this position reports a signal from a
                // neighbour.
                boolean powered = f_58857_.m_46753_(f_58858_);
                data.m_8050_(0, powered ? 1 : 0);
                // Example: an Oven has lanes 2, so lane 0 cooks slot 0 into slot 2 and lane 1
                // cooks slot 1 into slot 3.
                for (int lane = 0; lane < lanes; lane++) {
                    ItemStack input = items.get(lane);
                    // A fresh single-slot container wraps the input so the recipe manager can
                    // match it; no match gives null.
                    AbstractCookingRecipe recipe = f_58857_.m_7465_().m_44015_(type(), new SimpleContainer(input), f_58857_).orElse(null);
                    ItemStack out = items.get(lane + lanes);
                    // Progress resets when unpowered, when no recipe matches, or when the output
                    // is neither empty nor a stack of the same item with room for another result.
                    // Example: 63 of a 64 limit plus a result of 1 still fits, but 64 does not.
                    if (!powered || recipe == null || !(out.m_41619_() || ItemStack.m_150942_(out, recipe.m_8043_())
                            && out.m_41613_() + recipe.m_8043_().m_41613_() <= out.m_41741_())) {
                        progress[lane] = 0;
                    } else if (++progress[lane] >= duration(recipe)) {
                        progress[lane] = 0;
                        // An empty output slot gets a freshly built result; otherwise the existing
                        // stack grows by the result count.
                        if (out.m_41619_()) {
                            items.set(lane + lanes, recipe.m_5874_(new SimpleContainer(input)));
                        } else {
                            out.m_41769_(recipe.m_8043_().m_41613_());
                        }
                        // One input item is used per result.
                        input.m_41774_(1);
                        // Each finished item adds its recipe's experience, fractions included, to
                        // the running total.
                        experience += recipe.m_43750_();
                        // Marking changed saves the new slot contents and experience.
                        m_6596_();
                    }
                    // The shown progress is written even when cooking is blocked, so the menu sees
                    // 0 after a reset.
                    data.m_8050_(lane + 1, recipe == null ? 0 : shown(lane, recipe));
                }
            }

            /**
             * Pays out the saved experience as one orb at the player. Example: 2.35 becomes 2
             * points plus a third one with 35 percent chance; the stored total then resets to 0.
             */
            public void awardUsedRecipesAndPopExperience(Player player, ItemStack stack, int count) {
                // Floor of the stored total; the leftover fraction is used as the chance of one
                // extra point.
                int xp = Mth.m_14107_(experience);
                if (f_58857_.f_46441_.m_188501_() < experience - xp) {
                    xp++;
                }
                // Cleared before spawning so the same experience cannot be paid twice.
                experience = 0;
                // No orb is spawned when the total rounds to 0.
                if (xp > 0) {
                    f_58857_.m_7967_(new ExperienceOrb(f_58857_, player.m_20185_(), player.m_20186_(), player.m_20189_(), xp));
                }
            }

            /**
             * Loads the slots, then the stored experience; a missing key reads as 0.
             */
            @Override
            public void m_142466_(CompoundTag tag) {
                super.m_142466_(tag);
                experience = tag.m_128457_("experience");
            }

            @Override
            protected void m_183515_(CompoundTag tag) {
                super.m_183515_(tag);
                tag.m_128350_("experience", experience);
            }
        }

        /**
         * Two-lane cooker using the vanilla smelting recipe type: slots 0 and 1 are inputs, 2 and
         * 3 outputs.
         */
        public static class Oven extends Cooker {
            public Oven(BlockPos pos, BlockState state) {
                // The trailing 4 and 2 are slot count and lane count, leaving no extra slots.
                super(OVEN.get(), pos, state, 4, "Oven", 2);
            }

            RecipeType<? extends AbstractCookingRecipe> type() {
                return RecipeType.f_44108_;
            }

            /**
             * Every smelt takes 200 ticks here, whatever the recipe's own time.
             */
            int duration(AbstractCookingRecipe recipe) {
                return 200;
            }

            /**
             * The menu gets raw tick counts, from 0 up to 199.
             */
            int shown(int lane, AbstractCookingRecipe recipe) {
                return progress[lane];
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                return new Process.Containers.Oven(id, inventory, this);
            }
        }

        /**
         * One-lane cooker for the freeze recipe type: slot 0 is the input, slot 1 the output, and
         * slots 2 to 28 are extra storage.
         */
        public static class Refrigerator extends Cooker {
            public Refrigerator(BlockPos pos, BlockState state) {
                super(REFRIGERATOR.get(), pos, state, 29, "Refrigerator", 1);
            }

            RecipeType<? extends AbstractCookingRecipe> type() {
                return Process.FreezeRecipe.FREEZE_TYPE;
            }

            /**
             * Each freeze takes as many ticks as the recipe's own cooking time.
             */
            int duration(AbstractCookingRecipe recipe) {
                return recipe.m_43753_();
            }

            /**
             * Progress is shown in thousandths of the recipe time. Example: 50 ticks of a 200-tick
             * recipe shows 250.
             */
            int shown(int lane, AbstractCookingRecipe recipe) {
                return progress[lane] * 1000 / recipe.m_43753_();
            }

            @Override
            public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
                return new Process.Containers.Refrigerator(id, inventory, this);
            }
        }

        /**
         * Holds at most one flower stack, saved under "flower" and sent to clients on every change
         * so the vase can render it.
         */
        public static class Vase extends BlockEntity {
            /**
             * The empty stack stands for an empty vase.
             */
            private ItemStack flower = ItemStack.f_41583_;

            public Vase(BlockPos pos, BlockState state) {
                super(VASE.get(), pos, state);
            }

            public ItemStack getItem() {
                return flower;
            }

            /**
             * Returns the flower's item, which is the empty stack's item when the vase is empty.
             */
            public Item getFlowerPotItem() {
                return flower.m_41720_();
            }

            /**
             * An empty hand takes the flower out; a vase without a flower takes one item if its
             * block has an entry in the renderer's flower_model map; anything else passes.
             */
            static InteractionResult use(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
                Vase vase = (Vase) level.m_7702_(pos);
                ItemStack held = player.m_21120_(hand);
                // The stored stack itself is put into the hand and the field reset, so the flower
                // moves instead of being copied.
                if (held.m_41619_() && !vase.flower.m_41619_()) {
                    player.m_21008_(hand, vase.flower);
                    vase.flower = ItemStack.f_41583_;
                } else if (vase.flower.m_41619_() && Display.Renders.TileEntity.flower_model.containsKey(Block.m_49814_(held.m_41720_()))) {
                    // Splitting one item off the held stack leaves the rest of the stack in the
                    // player's hand.
                    vase.flower = held.m_41620_(1);
                } else {
                    // Passing lets the held item act instead, for example when the vase already
                    // has a flower.
                    return InteractionResult.PASS;
                }
                // Both successful branches mark the entity changed, which also sends the new
                // flower to clients.
                vase.m_6596_();
                return InteractionResult.SUCCESS;
            }

            /**
             * Reads the flower from its own sub-tag; a missing sub-tag gives an empty tag and so
             * an empty flower.
             */
            @Override
            public void m_142466_(CompoundTag tag) {
                flower = ItemStack.m_41712_(tag.m_128469_("flower"));
            }

            @Override
            protected void m_183515_(CompoundTag tag) {
                tag.m_128365_("flower", flower.m_41739_(new CompoundTag()));
            }

            /**
             * Like Showcase, it sends a block update with the unchanged state after each change,
             * so clients redraw the flower.
             */
            @Override
            public void m_6596_() {
                super.m_6596_();
                f_58857_.m_7260_(f_58858_, m_58900_(), m_58900_(), 3);
            }

            /**
             * The update tag carries the full saved data, including the flower.
             */
            @Override
            public CompoundTag m_5995_() {
                return m_187482_();
            }

            @Override
            public ClientboundBlockEntityDataPacket m_58483_() {
                return ClientboundBlockEntityDataPacket.m_195640_(this);
            }
        }
    }

    /**
     * Entity types for the seat a player rides on furniture and for shower raindrops.
     */
    public static class Entitys {
        public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, Main.MODID);

        /**
         * Seat entities have zero size.
         */
        public static final RegistryObject<EntityType<EntitySeat>> SEAT_TYPE = ENTITIES.register("seat",
                () -> EntityType.Builder.<EntitySeat>m_20704_(EntitySeat::new, MobCategory.MISC).m_20699_(0.0F, 0.0F).m_20712_("seat"));
        /**
         * Raindrops have a 0.1 by 0.1 hitbox, which decides which players they touch.
         */
        public static final RegistryObject<EntityType<RainDrop>> RAINDROP = ENTITIES.register("raindrop",
                () -> EntityType.Builder.<RainDrop>m_20704_(RainDrop::new, MobCategory.MISC).m_20699_(0.1F, 0.1F).m_20712_("raindrop"));

        /**
         * An invisible entity a player rides while sitting; it keeps no data of its own and
         * removes itself once no one rides it.
         */
        public static class EntitySeat extends Entity {
            public EntitySeat(EntityType<?> type, Level level) {
                super(type, level);
            }

            /**
             * No synced data is defined for this entity.
             */
            @Override
            protected void m_8097_() {
            }

            @Override
            protected void m_7378_(CompoundTag tag) {
            }

            @Override
            protected void m_7380_(CompoundTag tag) {
            }

            /**
             * Spawn packet built by Forge so clients can create the entity.
             */
            @Override
            public Packet<?> m_5654_() {
                return NetworkHooks.getEntitySpawningPacket(this);
            }

            /**
             * Spawns a seat at the middle of the main block, 0.3 above its base, and puts the
             * player on it; each click spawns a new seat.
             */
            static InteractionResult sit(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand) {
                EntitySeat seat = SEAT_TYPE.get().m_20615_(level);
                // Seats are placed at the main position, since Furniture forwards clicks there, so
                // sitting on sofa_right puts the player over the sofa block.
                seat.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.3, pos.m_123343_() + 0.5);
                level.m_7967_(seat);
                // The ride call comes after the entity is added to the level.
                player.m_20329_(seat);
                return InteractionResult.SUCCESS;
            }

            /**
             * Checked every tick: a seat with no rider removes itself, so getting off clears it on
             * the next tick.
             */
            @Override
            public void m_8119_() {
                // The early return keeps the toilet check below from reading a passenger list that
                // is empty.
                if (!m_20160_()) {
                    m_146870_();
                    return;
                }
                // While a server player sits on a seat inside a toilet block, CallAPI.Excrete is
                // called for that player every tick.
                if (f_19853_.m_8055_(m_20183_()).m_60713_(Blocks.toilet.get()) && m_20197_().get(0) instanceof ServerPlayer player) {
                    CallAPI.Excrete(player);
                }
            }

            /**
             * Renderer with nothing to draw; it returns the block atlas location only because a
             * texture is required.
             */
            public static class RenderEmpty extends EntityRenderer<EntitySeat> {
                public RenderEmpty(EntityRendererProvider.Context context) {
                    super(context);
                }

                @Override
                public ResourceLocation m_5478_(EntitySeat entity) {
                    return InventoryMenu.f_39692_;
                }
            }
        }

        /**
         * A raindrop that falls a quarter block each tick, calls CallAPI.Wash on server players it
         * touches, and removes itself on hitting a solid block or falling below y -64.
         */
        public static class RainDrop extends Entity {
            public RainDrop(EntityType<?> type, Level level) {
                super(type, level);
            }

            @Override
            protected void m_8097_() {
            }

            @Override
            protected void m_7378_(CompoundTag tag) {
            }

            @Override
            protected void m_7380_(CompoundTag tag) {
            }

            @Override
            public Packet<?> m_5654_() {
                return NetworkHooks.getEntitySpawningPacket(this);
            }

            /**
             * Moves by setting the position directly rather than with physics.
             */
            @Override
            public void m_8119_() {
                // Falls 0.25 blocks per tick, so a drop crosses a full block in 4 ticks.
                m_6034_(m_20185_(), m_20186_() - 0.25, m_20189_());
                // Every server player in the hitbox is washed before the drop removes itself, so
                // one drop can wash several players in the same tick.
                for (ServerPlayer player : f_19853_.m_45976_(ServerPlayer.class, m_20191_())) {
                    CallAPI.Wash(player);
                    m_146870_();
                }
                // The block at the drop's new position decides whether it keeps falling.
                BlockState state = f_19853_.m_8055_(m_20183_());
                // Air and Shower blocks let the drop pass, so it can start inside shower_top; any
                // other block, or falling below y -64, removes it.
                if (!state.m_60795_() && !(state.m_60734_() instanceof Shower) || m_20186_() < -64) {
                    m_146870_();
                }
            }

            /**
             * Renderer with nothing to draw; the block atlas location is returned only to satisfy
             * the renderer.
             */
            public static class RainDropRenderer extends EntityRenderer<RainDrop> {
                public RainDropRenderer(EntityRendererProvider.Context context) {
                    super(context);
                }

                @Override
                public ResourceLocation m_5478_(RainDrop entity) {
                    return InventoryMenu.f_39692_;
                }
            }
        }
    }
}
