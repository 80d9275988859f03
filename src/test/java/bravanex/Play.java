package bravanex;

import example.Start;
import host.Host;
import java.nio.file.Files;
import java.nio.file.Path;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.RegistryObject;

// loads the mod once per JVM the way the example does, and plays it as a player would; each test starts with empty hands
class Play {
    static final Path CONFIG;
    static final ModLoader LOADER;
    static final ServerLevel level = Host.level;
    static final ServerPlayer player = Host.player;

    static {
        try {
            CONFIG = Files.createTempDirectory("bravanex-config");
            // Marked loaded before loading, so the mod sees realsurvivor while it loads.
            net.minecraftforge.fml.ModList.get().setLoaded("realsurvivor", true);
            LOADER = Start.load(CONFIG);
        } catch (Exception e) {
            // A static initializer can't throw checked exceptions, so any failure is rethrown
            // unchecked and every test using Play fails.
            throw new IllegalStateException(e);
        }
    }

    @org.junit.jupiter.api.BeforeEach
    void emptyHands() {
        player.m_150109_().m_6211_();
        player.m_20260_(false);
    }

    static void hold(ItemLike item) {
        // Uses slot 0 and selects it; null leaves the hand empty.
        player.m_150109_().m_6836_(0, item == null ? ItemStack.f_41583_ : new ItemStack(item));
        player.m_150109_().f_35977_ = 0;
    }

    static void hold(RegistryObject<? extends ItemLike> item) {
        hold(item.get());
    }

    // the player looks toward `looking`, so a furniture placed by it faces the opposite way
    static void look(Direction looking) {
        // Yaw turns in steps of 90 degrees.
        player.m_146922_(looking.m_122416_() * 90);
    }

    // places a furniture on the floor at pos, the player looking toward `looking`
    static void place(RegistryObject<?> block, BlockPos pos, Direction looking) {
        // Puts a floor block under pos, so placing has a face to use.
        level.m_7731_(pos.m_7495_(), net.minecraft.world.level.block.Blocks.f_50069_.m_49966_(), 3);
        look(looking);
        hold(((net.minecraft.world.level.block.Block) block.get()).m_5456_());
        // Uses the floor block's top face, so the furniture lands at pos.
        Host.useOn(pos.m_7495_(), Direction.UP);
    }

    static void use(BlockPos pos) {
        // The hand is emptied so the use reaches the block instead of placing an item.
        hold((ItemLike) null);
        Host.useOn(pos, Direction.UP);
    }

    static Screen screen() {
        return Minecraft.m_91087_().f_91080_;
    }

    static void click(AbstractWidget widget) {
        // Clicks one pixel inside the widget's top-left corner.
        double x = widget.f_93620_ + 1, y = widget.f_93621_ + 1;
        screen().m_6375_(x, y, 0);
        screen().m_6348_(x, y, 0);
    }

    static void press(int key) {
        screen().m_7933_(key, 0, 0);
    }

    static void release(int key) {
        screen().m_7920_(key, 0, 0);
    }

    // drops one stack into a slot of the open (server) menu, as a click with the stack on the cursor
    static void put(int slot, ItemStack stack) {
        // Puts the stack on the cursor, then a left PICKUP click drops it into the slot.
        player.f_36096_.m_142503_(stack);
        player.f_36096_.m_150399_(slot, 0, net.minecraft.world.inventory.ClickType.PICKUP, player);
    }

    static void shiftClick(int slot) {
        player.f_36096_.m_150399_(slot, 0, net.minecraft.world.inventory.ClickType.QUICK_MOVE, player);
    }

    // draws the open screen and gives the strings its font drew
    static java.util.List<String> drawn() {
        // Returns the font's own list, which the next call clears.
        Minecraft.m_91087_().f_91062_.drawn.clear();
        screen().m_6305_(new com.mojang.blaze3d.vertex.PoseStack(), 0, 0, 0);
        return Minecraft.m_91087_().f_91062_.drawn;
    }

    static String lastSound() {
        // Returns "" before any sound has played.
        return level.sounds.isEmpty() ? "" : level.sounds.get(level.sounds.size() - 1).sound().m_11660_().toString();
    }

    static AbstractWidget widget(int index) {
        // Widgets are indexed in the order the screen holds them.
        return (AbstractWidget) screen().m_6702_().get(index);
    }

    // clicks a key button of an instrument screen, then presses the key to bind to it
    static void bind(int button, int key) {
        click(widget(button));
        press(key);
    }

    static void tick(int n) {
        for (int i = 0; i < n; i++) Host.tick();
    }
}
