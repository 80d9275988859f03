/*
 * Covers the two held items that open screens: the creative hammer's furniture picker and the
 * creator guide's recipe viewer. The hammer test selects an entry by clicking and checks it is
 * stored in the held stack's tag under "selected". It pages through entries by scrolling and by
 * dragging the scrollbar handle, then uses the hammer on a floor block to place the chosen set.
 * The guide test steps through recipes with the left and right buttons, checks each button hides
 * at its end, and checks that the shown slots cannot be filled or emptied.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import org.junit.jupiter.api.Test;

class DiscTest extends Play {
    @Test
    void creativeHammerChoosesPagesAndPlacesFurniture() {
        Play.hold(Objects.Items.creative_hammer);
        Host.use();
        Display.UI.Screens.CreativeHammer screen = (Display.UI.Screens.CreativeHammer) Play.screen();
        // The first page shows 24 entry widgets.
        assertEquals(24, screen.m_6702_().size());
        Play.click(Play.widget(20));
        Play.tick(1);
        // One tick after the click, the held stack's "selected" int is 20, the index of the
        // clicked widget.
        assertEquals(20, Play.player.m_21120_(InteractionHand.MAIN_HAND).m_41783_().m_128451_("selected"));
        assertTrue(((Display.UI.Screens.Buttons.funitureSlot) Play.widget(20)).isSelected);
        assertFalse(((Display.UI.Screens.Buttons.funitureSlot) Play.widget(0)).isSelected);

        // A step of -1 moves the page on by 6 ids. The page stops at a first id of 12, the last
        // page, which shows 19 widgets, so the third step changes nothing and two +1 steps return
        // to id 0.
        screen.m_6050_(200, 120, -1);
        assertEquals(6, ((Display.UI.Screens.Buttons.funitureSlot) Play.widget(0)).buttonId);
        screen.m_6050_(200, 120, -1);
        screen.m_6050_(200, 120, -1);
        assertEquals(19, screen.m_6702_().size());
        screen.m_6050_(200, 120, 1);
        screen.m_6050_(200, 120, 1);
        assertEquals(0, ((Display.UI.Screens.Buttons.funitureSlot) Play.widget(0)).buttonId);
        // The handle is grabbed at 101 right of and 70 above the screen centre; dragging it 142
        // pixels down advances one page, to first id 6.
        int x = screen.f_96543_ / 2 + 101, y = screen.f_96544_ / 2 - 70;
        screen.m_6375_(x, y, 0);
        screen.m_7979_(x, 142, 0, 0, 142);
        screen.m_6348_(x, 142, 0);
        assertEquals(6, ((Display.UI.Screens.Buttons.funitureSlot) Play.widget(0)).buttonId);
        // on a GUI 300 high a handle grabbed at its middle stays under the mouse, and the track's bottom is the last page
        screen.m_6575_(Minecraft.m_91087_(), screen.f_96543_, 300);
        // Scrolls back to the first page before the two drags.
        screen.m_6050_(200, 150, 1);
        // Both drags start at y 86: one to 86, which does not move, and one 142 pixels down to
        // 228, which reaches the last page.
        for (int drag : new int[] {86, 228}) {
            screen.m_6375_(x, 86, 0);
            screen.m_7979_(x, drag, 0, 0, drag - 86);
            screen.m_6348_(x, drag, 0);
        }
        assertEquals(12, ((Display.UI.Screens.Buttons.funitureSlot) Play.widget(0)).buttonId);

        BlockPos floor = new BlockPos(0, 64, 400);
        Play.level.m_7731_(floor, Blocks.f_50069_.m_49966_(), 3);
        Play.look(Direction.NORTH);
        // With the player looking NORTH and selection 20 held, using the top face of the floor
        // block places a piano above it facing SOUTH and plays the hammer sound.
        Host.useOn(floor, Direction.UP);
        BlockPos piano = floor.m_7494_();
        assertEquals(Objects.Blocks.piano.get(), Play.level.m_8055_(piano).m_60734_());
        assertEquals(Direction.SOUTH, Play.level.m_8055_(piano).m_61143_(HorizontalDirectionalBlock.f_54117_));
        assertEquals(Objects.Blocks.piano_top_back_right.get(), Play.level.m_8055_(piano.m_7918_(-1, 1, -1)).m_60734_());
        assertEquals("bravanex:hammer", Play.lastSound());
    }

    @Test
    void creatorGuideShowsTheSelectedRecipeInLockedSlots() {
        Play.hold(Objects.Items.creator_guide);
        Host.use();
        Display.UI.Screens.CreatorGuide screen = (Display.UI.Screens.CreatorGuide) Play.screen();
        AbstractContainerMenu shown = screen.m_6262_();
        // The guide opens on its first recipe, with a block shown in slot 1, "Bass" drawn and the
        // left button hidden.
        assertEquals(Blocks.f_50742_.m_5456_(), shown.m_38853_(1).m_7993_().m_41720_());
        assertTrue(Play.drawn().contains("Bass"));
        assertFalse(screen.left.f_93624_);

        Play.click(screen.right);
        Play.tick(1);
        assertTrue(Play.drawn().contains("Bathtub"));
        assertEquals(Blocks.f_50542_.m_5456_(), shown.m_38853_(18).m_7993_().m_41720_());
        Play.click(screen.left);
        Play.tick(1);
        Play.drawn();
        assertFalse(screen.left.f_93624_);
        // Clicking right only while it is visible makes the extra loop passes harmless; the guide
        // stops at recipe 29, the right button is then hidden and "Windows" is drawn.
        for (int i = 0; i < 31; i++) {
            if (screen.right.f_93624_) Play.click(screen.right);
            Play.tick(1);
            Play.drawn();
        }
        assertEquals(29, ((Process.Containers.CreatorDisc) shown).getSelected());
        assertFalse(screen.right.f_93624_);
        assertTrue(Play.drawn().contains("Windows"));

        AbstractContainerMenu guide = Play.player.f_36096_;
        // Putting an item into slot 0 leaves it empty, and putting an empty stack into slot 1 with
        // nothing carried leaves the carried stack empty, so the shown recipe items can't be
        // taken.
        Play.put(0, new ItemStack(Items.f_42398_));
        assertTrue(guide.m_38853_(0).m_7993_().m_41619_());
        guide.m_142503_(ItemStack.f_41583_);
        Play.put(1, ItemStack.f_41583_);
        assertTrue(guide.m_142621_().m_41619_());
    }
}
