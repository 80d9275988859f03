/*
 * Drives the oven and refrigerator blocks and the freeze recipe serializer in the shared Play
 * level. A static block adds one smelting recipe so the oven has something to cook. open places a
 * block facing south, uses it and returns the player's open menu, and orbs totals experience so a
 * test can compare before and after it takes output. The block tests add a position to
 * level.signals to power a block, tick, and read scaled progress, output slots and experience. The
 * last test parses freeze recipes from JSON and round-trips one through a network buffer.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import io.netty.buffer.Unpooled;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.SmeltingRecipe;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class CookingTest extends Play {
    static {
        // Adding it in a static initializer makes it present before any test in this class runs;
        // it gives 1.0 experience and cooks in 200 ticks.
        Play.level.m_7465_().add(new SmeltingRecipe(new ResourceLocation("iron_ingot"), "", Ingredient.m_43929_(Items.f_151050_), new ItemStack(Items.f_42416_), 1.0F, 200));
    }

    /**
     * The argument must be a RegistryObject, or the cast throws ClassCastException.
     */
    static AbstractContainerMenu open(Object block, BlockPos pos) {
        Play.place((net.minecraftforge.registries.RegistryObject<?>) block, pos, Direction.SOUTH);
        Play.use(pos);
        return Play.player.f_36096_;
    }

    static int orbs() {
        // Sums the value field of every orb in the level rather than counting orbs.
        return Play.level.entities().stream().filter(e -> e instanceof ExperienceOrb).mapToInt(e -> ((ExperienceOrb) e).f_20770_).sum();
    }

    @Test
    void ovenSmeltsOnBothLanesWhilePoweredAndGivesExperience() {
        BlockPos pos = new BlockPos(0, 64, 600);
        AbstractContainerMenu menu = open(Objects.Blocks.oven, pos);
        Process.Containers.Oven shown = ((Display.UI.Screens.Oven) Play.screen()).container;
        Play.put(0, new ItemStack(Items.f_151050_, 2));
        Play.put(1, new ItemStack(Items.f_151050_));
        Play.tick(50);
        // After 50 unpowered ticks progress is still 0 and isPowered is false, so nothing cooks
        // without a signal.
        assertEquals(0, shown.getCookProgressionScaledSlot1(24));
        assertFalse(shown.isPowered());
        Play.level.signals.add(pos.m_7495_());
        Play.tick(100);
        assertTrue(shown.isPowered());
        // Lane two shows 12 of 24 after 100 powered ticks, which is half of the 200-tick cook
        // time: 100 / 200 × 24 = 12.
        assertEquals(12, shown.getCookProgressionScaledSlot2(24));
        Play.tick(100);
        // Another 100 ticks finish the cook: output slot 2 holds one item, slot 3 holds the recipe
        // result, and input slot 0 has gone from 2 to 1.
        assertEquals(1, menu.m_38853_(2).m_7993_().m_41613_());
        assertEquals(Items.f_42416_, menu.m_38853_(3).m_7993_().m_41720_());
        assertEquals(1, menu.m_38853_(0).m_7993_().m_41613_());
        Play.level.signals.remove(pos.m_7495_());
        Play.tick(1);
        // Removing the signal and ticking once drops lane one's scaled progress back to 0.
        assertEquals(0, shown.getCookProgressionScaledSlot1(24));
        int before = orbs();
        // Shift-clicking output slot 2 moves the stack to menu slot 39 and raises the orb total by
        // 2.
        Play.shiftClick(2);
        assertEquals(Items.f_42416_, menu.m_38853_(39).m_7993_().m_41720_());
        assertEquals(before + 2, orbs());
    }

    @Test
    void ovenShiftClickRouting() {
        BlockPos pos = new BlockPos(4, 64, 600);
        AbstractContainerMenu menu = open(Objects.Blocks.oven, pos);
        // An input item shift-clicked from slot 4 lands in slot 0, an item with no recipe added
        // here lands in 31, and shift-clicking slot 0 sends the input back to 4.
        Play.put(4, new ItemStack(Items.f_151050_));
        Play.shiftClick(4);
        assertEquals(Items.f_151050_, menu.m_38853_(0).m_7993_().m_41720_());
        Play.put(4, new ItemStack(Items.f_42398_));
        Play.shiftClick(4);
        assertEquals(Items.f_42398_, menu.m_38853_(31).m_7993_().m_41720_());
        Play.shiftClick(0);
        assertEquals(Items.f_151050_, menu.m_38853_(4).m_7993_().m_41720_());
    }

    @Test
    void refrigeratorFreezesWithTheModsRecipesWhilePowered() {
        BlockPos pos = new BlockPos(8, 64, 600);
        // Before anything is placed, the recipe manager must already find a FREEZE_TYPE recipe for
        // this single stack, so the freeze recipes are loaded in the level.
        assertEquals(Items.f_41980_, Play.level.m_7465_().m_44015_(Process.FreezeRecipe.FREEZE_TYPE, new SimpleContainer(new ItemStack(Items.f_42447_)), Play.level).get().m_8043_().m_41720_());
        AbstractContainerMenu menu = open(Objects.Blocks.refrigerator, pos);
        Process.Containers.Refrigerator shown = ((Display.UI.Screens.Refrigerator) Play.screen()).container;
        // Items shift-clicked from slots 29 and 30 are routed to different refrigerator slots, 0
        // and 2.
        Play.put(29, new ItemStack(Items.f_42446_));
        Play.shiftClick(29);
        assertEquals(Items.f_42446_, menu.m_38853_(0).m_7993_().m_41720_());
        Play.put(30, new ItemStack(Items.f_42398_));
        Play.shiftClick(30);
        assertEquals(Items.f_42398_, menu.m_38853_(2).m_7993_().m_41720_());
        Play.level.signals.add(pos.m_7918_(1, 0, 0));
        Play.tick(50);
        assertTrue(shown.isPowered());
        // 12 of 24 after 50 ticks means a 100-tick freeze (50 / 100 × 24 = 12); the next 50 ticks
        // put the result in slot 1.
        assertEquals(12, shown.getFreezeProgressionScaled(24));
        Play.tick(50);
        assertEquals(Blocks.f_50354_.m_5456_(), menu.m_38853_(1).m_7993_().m_41720_());
        int before = orbs();
        Play.shiftClick(1);
        // Shift-clicking empties slot 1 and raises the orb total by 1.
        assertTrue(menu.m_38853_(1).m_7993_().m_41619_());
        assertEquals(before + 1, orbs());
    }

    @Test
    void freezeSerializerReadsJsonDefaultsAndTheNetwork() {
        Process.FreezeRecipeSerializer serializer = new Process.FreezeRecipeSerializer();
        // m_6729_ reads JSON. Here experience and cookingtime are left out and come back as 0 and
        // 200, and the ingredient is a single object.
        Process.FreezeRecipe plain = serializer.m_6729_(new ResourceLocation("bravanex:a"),
                JsonParser.parseString("{\"ingredient\": {\"item\": \"minecraft:water_bucket\"}, \"result\": \"minecraft:ice\"}").getAsJsonObject());
        assertEquals(0, plain.m_43750_());
        assertEquals(200, plain.m_43753_());
        assertTrue(plain.m_7527_().get(0).test(new ItemStack(Items.f_42447_)));
        // The ingredient is an array of two items, and group, experience and cookingtime are all
        // given.
        Process.FreezeRecipe array = serializer.m_6729_(new ResourceLocation("bravanex:b"),
                JsonParser.parseString("{\"group\": \"g\", \"ingredient\": [{\"item\": \"minecraft:bucket\"}, {\"item\": \"minecraft:stick\"}], \"result\": \"minecraft:ice\", \"experience\": 0.5, \"cookingtime\": 40}").getAsJsonObject());
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        serializer.m_6178_(buf, array);
        // The buffer is read back under the array recipe's own id; the copy keeps the group,
        // experience, time, result and ingredient list, and still reports FREEZE_TYPE.
        Process.FreezeRecipe read = serializer.m_8005_(array.m_6423_(), buf);
        assertEquals("g", read.m_6076_());
        assertEquals(0.5F, read.m_43750_());
        assertEquals(40, read.m_43753_());
        assertEquals(Items.f_41980_, read.m_8043_().m_41720_());
        assertTrue(read.m_7527_().get(0).test(new ItemStack(Items.f_42398_)));
        assertFalse(read.m_7527_().get(0).test(new ItemStack(Items.f_42447_)));
        assertEquals(Process.FreezeRecipe.FREEZE_TYPE, read.m_6671_());
    }
}
