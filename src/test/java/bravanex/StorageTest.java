/*
 * Tests the storage furniture: counter, showcase, trash and vase. `open` places a block, uses it
 * and returns the player's open menu, and `render` draws a block entity through its registered
 * renderer and returns the stacks the item renderer recorded. `renderOnClient` first loads a fresh
 * block entity from the server's update packet, as a client would. `dropped` sums the count of one
 * item lying at a position. Each test works at its own spot near z 500.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class StorageTest extends Play {
    static AbstractContainerMenu open(RegistryObject<?> block, BlockPos pos, BlockPos used) {
        Play.place(block, pos, Direction.SOUTH);
        Play.use(used);
        return Play.player.f_36096_;
    }

    @SuppressWarnings("unchecked")
    static List<ItemRenderer.Rendered> render(BlockEntity blockEntity) {
        // The recorded list belongs to the item renderer. It is cleared here and returned live, so
        // a later render clears the same list, and callers must read it before rendering again.
        List<ItemRenderer.Rendered> rendered = Minecraft.m_91087_().m_91291_().rendered;
        rendered.clear();
        BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) BlockEntityRenderers.create(blockEntity.m_58903_());
        renderer.m_6922_(blockEntity, 0, new PoseStack(), type -> null, 0, 0);
        return rendered;
    }

    // the client draws its own copy of the block entity, filled from the update packet the server sends
    static List<ItemRenderer.Rendered> renderOnClient(BlockEntity server, BlockEntity client) {
        // The copy gets a level, then loads the tag the server's update packet carries, so the
        // render shows only data that is synced to clients.
        client.m_142339_(Play.level);
        client.m_142466_(((ClientboundBlockEntityDataPacket) server.m_58483_()).m_131708_());
        return render(client);
    }

    @Test
    void counterKeepsItsItemsThroughSaveAndLoad() {
        BlockPos pos = new BlockPos(0, 64, 500);
        AbstractContainerMenu menu = open(Objects.Blocks.counter, pos, pos);
        assertInstanceOf(Display.UI.Screens.Counter.class, Play.screen());
        // 54 counter slots plus the 36 of the player inventory; slot 53 is the counter's last.
        assertEquals(54 + 36, menu.f_38839_.size());
        Play.put(53, new ItemStack(Items.f_42416_, 7));
        Objects.TileEntitys.Counter counter = (Objects.TileEntitys.Counter) Play.level.m_7702_(pos);
        // A new Counter loading the saved tag checks the save and load round trip. Breaking the
        // block then drops all seven items.
        Objects.TileEntitys.Counter loaded = new Objects.TileEntitys.Counter(pos, counter.m_58900_());
        loaded.m_142466_(counter.m_187482_());
        assertEquals(7, loaded.m_8020_(53).m_41613_());
        assertEquals(Items.f_42416_, loaded.m_8020_(53).m_41720_());
        Play.level.m_7471_(pos, false);
        assertEquals(7, dropped(pos, Items.f_42416_));
    }

    // how many of the item lie in the world at pos
    static int dropped(BlockPos pos, Item item) {
        return Play.level.entities().stream().filter(e -> e instanceof ItemEntity && e.m_20183_().equals(pos))
                .map(e -> ((ItemEntity) e).m_32055_()).filter(s -> s.m_41720_() == item).mapToInt(ItemStack::m_41613_).sum();
    }

    @Test
    void showcaseOpensFromAnyPartAndItsRendererDrawsEachSlotInItsOwnCell() {
        // Slot order of the cells: top, mid and base, then the same three on the right.
        List<RegistryObject<Block>> cells = List.of(Objects.Blocks.showcase_top, Objects.Blocks.showcase_mid, Objects.Blocks.showcase,
                Objects.Blocks.showcase_top_right, Objects.Blocks.showcase_mid_right, Objects.Blocks.showcase_right);
        List<Item> items = List.of(Items.f_42398_, Items.f_42571_, Items.f_42416_, Items.f_42401_, Items.f_42571_, Items.f_42447_);
        // facing NORTH its right is east, facing EAST its right is south
        for (Direction looking : List.of(Direction.SOUTH, Direction.WEST)) {
            // Looking south, the showcase faces north with its right at +x, so its top-right cell
            // is (1, 2, 0). Looking west, its right is +z, so that cell is (0, 2, 1). Using that
            // cell shows the screen opens from a part other than the base.
            BlockPos pos = new BlockPos(looking == Direction.SOUTH ? 4 : 8, 64, 510);
            Play.place(Objects.Blocks.showcase, pos, looking);
            Play.use(looking == Direction.SOUTH ? pos.m_7918_(1, 2, 0) : pos.m_7918_(0, 2, 1));
            assertInstanceOf(Display.UI.Screens.Showcase.class, Play.screen());
            for (int slot = 0; slot < 6; slot++) Play.put(slot, new ItemStack(items.get(slot)));
            BlockEntity showcase = Play.level.m_7702_(pos);
            List<ItemRenderer.Rendered> rendered = renderOnClient(showcase, new Objects.TileEntitys.Showcase(pos, showcase.m_58900_()));
            assertEquals(6, rendered.size());
            for (int slot = 0; slot < 6; slot++) {
                ItemRenderer.Rendered item = rendered.get(slot);
                assertEquals(items.get(slot), item.stack().m_41720_());
                // Each item's render offset, floored, must land in the cell whose block matches
                // the slot, e.g. slot 3 at offset (1, 2, 0) when looking south.
                BlockPos cell = pos.m_7918_((int) Math.floor(item.x()), (int) Math.floor(item.y()), (int) Math.floor(item.z()));
                assertEquals(cells.get(slot).get(), Play.level.m_8055_(cell).m_60734_(), "slot " + slot + " looking " + looking);
            }
        }
    }

    @Test
    void trashButtonsClearAndSwitchAuto() {
        BlockPos pos = new BlockPos(8, 64, 500);
        // Standing 2.5 blocks from the trash keeps the player close enough for the server to take
        // the buttons.
        Play.player.m_6034_(8.5, 64, 502.5);
        AbstractContainerMenu menu = open(Objects.Blocks.trash, pos, pos);
        Play.put(0, new ItemStack(Items.f_42398_));
        // Widget 1 empties slot 0 at once. Widget 0 switches auto mode, drawn as "OFF" or "ON"
        // after a tick: with auto off an item stays through three ticks, and switching it on
        // empties the slot within one tick.
        Play.click(Play.widget(1));
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        Play.tick(1);
        assertTrue(Play.drawn().contains("OFF"));
        Play.put(0, new ItemStack(Items.f_42398_));
        Play.tick(3);
        assertEquals(Items.f_42398_, menu.m_38853_(0).m_7993_().m_41720_());
        Play.click(Play.widget(0));
        Play.tick(1);
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());
        assertTrue(Play.drawn().contains("ON"));
        Play.click(Play.widget(0));
        Play.tick(1);
        assertTrue(Play.drawn().contains("OFF"));
        // walked away, the screen still open: the server takes no button from it
        Play.put(0, new ItemStack(Items.f_42398_));
        Play.player.m_6034_(8.5, 64, 530.5);
        Play.click(Play.widget(1));
        assertEquals(Items.f_42398_, menu.m_38853_(0).m_7993_().m_41720_());
    }

    @Test
    void vaseTakesAFlowerOnlyAndGivesItBack() {
        BlockPos pos = new BlockPos(12, 64, 500);
        Play.place(Objects.Blocks.vase, pos, Direction.SOUTH);
        Objects.TileEntitys.Vase vase = (Objects.TileEntitys.Vase) Play.level.m_7702_(pos);
        // Another item is refused, while the flower block is taken and the hand left empty.
        Play.hold(Items.f_42398_);
        host.Host.useOn(pos, Direction.UP);
        assertTrue(vase.getItem().m_41619_());
        Play.hold(Blocks.f_50112_);
        host.Host.useOn(pos, Direction.UP);
        assertEquals(Blocks.f_50112_.m_5456_(), vase.getFlowerPotItem());
        assertTrue(Play.player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        // The client render draws the reserve_rose item, not the flower that was put in, and a
        // reloaded copy still holds the flower.
        assertEquals(Objects.Blocks.reserve_rose.get().m_5456_(), renderOnClient(vase, new Objects.TileEntitys.Vase(pos, vase.m_58900_())).get(0).stack().m_41720_());
        Objects.TileEntitys.Vase loaded = new Objects.TileEntitys.Vase(pos, vase.m_58900_());
        loaded.m_142466_(vase.m_187482_());
        assertEquals(Blocks.f_50112_.m_5456_(), loaded.getFlowerPotItem());
        // Using the vase with an empty hand gives the flower back and leaves nothing to render.
        // Putting it back and breaking the vase drops exactly one.
        Play.use(pos);
        assertTrue(vase.getItem().m_41619_());
        assertEquals(Blocks.f_50112_.m_5456_(), Play.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertTrue(render(vase).isEmpty());
        host.Host.useOn(pos, Direction.UP);
        Play.level.m_7471_(pos, false);
        assertEquals(1, dropped(pos, Blocks.f_50112_.m_5456_()));
    }

    @Test
    void shiftClickMovesBetweenContainerInventoryAndHotbar() {
        int x = 16;
        for (RegistryObject<?> block : List.of(Objects.Blocks.counter, Objects.Blocks.showcase, Objects.Blocks.trash)) {
            BlockPos pos = new BlockPos(x += 4, 64, 500);
            AbstractContainerMenu menu = open(block, pos, pos);
            // size is the container's own slot count, since the player's 36 slots follow them;
            // size+27 and size+35 are the first and last of the final nine.
            int size = menu.f_38839_.size() - 36;
            Play.put(0, new ItemStack(Items.f_42398_, 4));
            // A shift-click from the container sends the stack to the last player slot, and one
            // from there sends it back to slot 0. Once every container slot is filled, a stack in
            // the first player slot goes to size+27 and back again.
            Play.shiftClick(0);
            assertEquals(4, menu.m_38853_(size + 35).m_7993_().m_41613_());
            Play.shiftClick(size + 35);
            assertEquals(4, menu.m_38853_(0).m_7993_().m_41613_());
            for (int slot = 0; slot < size; slot++) Play.put(slot, new ItemStack(Items.f_42447_));
            Play.put(size, new ItemStack(Items.f_42416_));
            Play.shiftClick(size);
            assertEquals(Items.f_42416_, menu.m_38853_(size + 27).m_7993_().m_41720_());
            Play.shiftClick(size + 27);
            assertEquals(Items.f_42416_, menu.m_38853_(size).m_7993_().m_41720_());
        }
    }
}
