/*
 * Exercises the furniture box block through the shared Play harness. chairBox places a box facing
 * west, opens its menu and fills a fixed slot layout; the tests then read the recipe id and the
 * screen text, and check what an empty-handed, sneaking use on the top face does. A full layout
 * turns into a chair set with a dropped remainder, while one changed slot keeps the id at 0 and
 * leaves the box in place. A third test checks where shift-clicks move stacks between the box
 * slots and the player's slots of the open menu.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import org.junit.jupiter.api.Test;

class BoxTest extends Play {
    /**
     * Each of these box slots gets one of the same block; with slots 14 and 15 filled as well,
     * this is the layout the first test reads as recipe id 4.
     */
    static final int[] PLANKS = {4, 10, 16, 20, 21, 22, 26, 28, 32, 34};

    /**
     * The menu must be open from Play.use before Play.put can fill its slots. The tile entity is
     * then read back from the level, so later assertions inspect the box's own storage rather than
     * the menu.
     */
    static Objects.TileEntitys.Box chairBox(BlockPos pos) {
        Play.place(Objects.Blocks.box, pos, Direction.WEST);
        Play.use(pos);
        for (int slot : PLANKS) Play.put(slot, new ItemStack(Blocks.f_50705_));
        Play.put(14, new ItemStack(Blocks.f_50108_));
        // Slot 15 gets four items; after the conversion the first test finds this slot empty and a
        // single dropped stack of three.
        Play.put(15, new ItemStack(Blocks.f_50108_, 4));
        return (Objects.TileEntitys.Box) Play.level.m_7702_(pos);
    }

    @Test
    void aBoxHoldingARecipeShowsItAndTurnsIntoThatFurniture() {
        BlockPos pos = new BlockPos(0, 64, 300);
        Objects.TileEntitys.Box box = chairBox(pos);
        Play.tick(1);
        // The id is read through the open screen's menu after one tick, not from the tile entity.
        assertEquals(4, ((Process.Containers.Box) ((Display.UI.Screens.Box) Play.screen()).m_6262_()).getRecipeID());
        assertTrue(Play.drawn().contains("Chair"));

        // Sneaking is switched off again right after the use, so the shared player is not left
        // sneaking for later steps.
        Play.hold((ItemLike) null);
        Play.player.m_20260_(true);
        Host.useOn(pos, Direction.UP);
        Play.player.m_20260_(false);
        assertEquals(Objects.Blocks.chair.get(), Play.level.m_8055_(pos).m_60734_());
        // The box was placed facing WEST and the chair comes out facing EAST, with a chair_up
        // block one cell above it.
        assertEquals(Direction.EAST, Play.level.m_8055_(pos).m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(Objects.Blocks.chair_up.get(), Play.level.m_8055_(pos.m_7494_()).m_60734_());
        assertEquals("bravanex:hammer", Play.lastSound());
        assertTrue(box.m_8020_(15).m_41619_());
        // Only item entities at this box's own position are counted, so drops left in the shared
        // level by other tests at other coordinates don't change the count.
        List<ItemEntity> dropped = Play.level.entities().stream().filter(e -> e instanceof ItemEntity && e.m_20183_().equals(pos)).map(e -> (ItemEntity) e).toList();
        assertEquals(1, dropped.size());
        assertEquals(Blocks.f_50108_.m_5456_(), dropped.get(0).m_32055_().m_41720_());
        assertEquals(3, dropped.get(0).m_32055_().m_41613_());
    }

    @Test
    void oneWrongItemKeepsTheIdAtZeroAndSuchABoxIsNotTurned() {
        BlockPos pos = new BlockPos(4, 64, 300);
        Objects.TileEntitys.Box box = chairBox(pos);
        // Slot 4 is emptied first and then refilled with a different block, which breaks the
        // layout; getRecipeID on the tile entity then reports 0.
        Play.put(4, ItemStack.f_41583_);
        Play.put(4, new ItemStack(Blocks.f_50742_));
        assertEquals(0, box.getRecipeID());
        Play.tick(1);
        assertTrue(Play.drawn().contains("Box"));
        Play.hold((ItemLike) null);
        Play.player.m_20260_(true);
        Host.useOn(pos, Direction.UP);
        Play.player.m_20260_(false);
        // The same sneaking use now leaves the box block in place and the box screen open.
        assertEquals(Objects.Blocks.box.get(), Play.level.m_8055_(pos).m_60734_());
        assertInstanceOf(Display.UI.Screens.Box.class, Play.screen());
    }

    @Test
    void boxShiftClickRules() {
        BlockPos pos = new BlockPos(8, 64, 300);
        Play.place(Objects.Blocks.box, pos, Direction.SOUTH);
        Play.use(pos);
        AbstractContainerMenu menu = Play.player.f_36096_;
        Play.put(0, new ItemStack(Items.f_42398_, 5));
        Play.shiftClick(0);
        assertEquals(5, menu.m_38853_(71).m_7993_().m_41613_());
        Play.shiftClick(71);
        assertEquals(5, menu.m_38853_(0).m_7993_().m_41613_());
        // Player inventory index 9 is the stack that the menu shows as slot 36 in this test.
        Play.player.m_150109_().m_6836_(9, new ItemStack(Items.f_42401_, 3));
        Play.shiftClick(36);
        assertEquals(Items.f_42401_, menu.m_38853_(1).m_7993_().m_41720_());
        // Box slots 1 to 35 are filled with another item, and slot 0 still holds the first stack,
        // so no box slot can take the next shift-click.
        for (int slot = 1; slot < 36; slot++) Play.put(slot, new ItemStack(Items.f_42447_));
        Play.player.m_150109_().m_6836_(9, new ItemStack(Items.f_42416_, 3));
        Play.shiftClick(36);
        // With the box full, the stack from 36 moves to 63 in the player's own range;
        // shift-clicking 63 sends it back to 36 and leaves 63 empty.
        assertEquals(Items.f_42416_, menu.m_38853_(63).m_7993_().m_41720_());
        Play.shiftClick(63);
        assertEquals(Items.f_42416_, menu.m_38853_(36).m_7993_().m_41720_());
        assertFalse(menu.m_38853_(63).m_6657_());
    }
}
