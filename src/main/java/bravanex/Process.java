/*
 * Holds the fixed guide layouts, the menu type registrations with their menus, a counting result
 * slot, and a freeze cooking recipe with its serializer, all as nested static classes.
 * HardRecipes.addRecipes fills a list of 36-entry layouts. CreatorDisc copies one of them into a
 * 6x6 grid of GuideSlots, chosen by the "selected" int kept on the disc ItemStack. Each Containers
 * entry builds its menu on the client from a FriendlyByteBuf holding a BlockPos or an ItemStack,
 * while server-side constructors take the tile container directly and share its ContainerData.
 * ModernResultSlot hands its removal tally back to the Oven and Refrigerator tile classes, and the
 * Refrigerator menu's m_7648_ queries FreezeRecipe.FREEZE_TYPE.
 */
package bravanex;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.AbstractCookingRecipe;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.item.crafting.RecipeType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Process has no fields or methods of its own; it only groups the nested classes, which reach each
 * other through static names such as Containers.BOX, HardRecipes.recipes and
 * FreezeRecipe.FREEZE_TYPE.
 */
public class Process {
	
	
	/**
	 * Its contents mean something only after addRecipes has run. CreatorDisc reads recipes purely
	 * by position, so the order of the recipes.add calls is the lookup key, and inserting or
	 * reordering a layout shifts every later one to a different selected value.
	 */
	static class HardRecipes{
		
		/**
		 * Each inner list holds 36 RecipeSlots read row by row into a 6x6 grid. Position p lands
		 * at row p / 6, column p % 6, so p = 14 is row 2, column 2, and p = 35 is the bottom-right
		 * corner.
		 */
		static List<List<RecipeSlot>> recipes = new ArrayList<>();

		/**
		 * Appends 31 lists, the empty one first and then 30 layouts, from bass at index 1 to
		 * windows_4 at index 30. A second call appends 31 more, so recipes.size() grows to 62
		 * while indices 0 to 30 keep pointing at the first run's lists. Until it runs, recipes is
		 * empty and getItems finds every index out of range, so the guide grid is never filled.
		 */
		static void addRecipes(){
			
			// index 0 stays empty; the guide looks recipes up by selected + 1
			recipes.add(new ArrayList<>());
			// Index 1, shown for selected 0. Blocks.f_50742_ sits in columns 1 and 4 of rows 0 to
			// 2 around Items.f_42401_ in columns 2 and 3. Rows 3 to 5 carry it in columns 0, 1, 4
			// and 5, with Items.f_42401_ in columns 2 and 3 of rows 3 and 5 and Blocks.f_50065_ at
			// positions 26 and 27.
			List<RecipeSlot> bass = new ArrayList<>();
			// Each add passes an explicit index equal to the current size, which
			// ArrayList.add(int, E) treats as an append. An index above the size, such as jumping
			// from 4 to 6, throws IndexOutOfBoundsException during addRecipes, so the numbering
			// must stay consecutive from 0 to 35.
			bass.add(0,new RecipeSlot(Items.f_41852_));
			bass.add(1,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(2,new RecipeSlot(Items.f_42401_));
			bass.add(3,new RecipeSlot(Items.f_42401_));
			bass.add(4,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(5,new RecipeSlot(Items.f_41852_));
			bass.add(6,new RecipeSlot(Items.f_41852_));
			bass.add(7,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(8,new RecipeSlot(Items.f_42401_));
			bass.add(9,new RecipeSlot(Items.f_42401_));
			bass.add(10,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(11,new RecipeSlot(Items.f_41852_));
			bass.add(12,new RecipeSlot(Items.f_41852_));
			bass.add(13,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(14,new RecipeSlot(Items.f_42401_));
			bass.add(15,new RecipeSlot(Items.f_42401_));
			bass.add(16,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(17,new RecipeSlot(Items.f_41852_));
			bass.add(18,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(19,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(20,new RecipeSlot(Items.f_42401_));
			bass.add(21,new RecipeSlot(Items.f_42401_));
			bass.add(22,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(23,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(24,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(25,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(26,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			bass.add(27,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			bass.add(28,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(29,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(30,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(31,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(32,new RecipeSlot(Items.f_42401_));
			bass.add(33,new RecipeSlot(Items.f_42401_));
			bass.add(34,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			bass.add(35,new RecipeSlot(Blocks.f_50742_.m_5456_()));
			recipes.add(bass);
			
			// Index 2, selected 1. Blocks.f_50542_ fills all of row 5 (positions 30 to 35), both
			// ends of row 4 (24 and 29) and both ends of row 3 (18 and 23). Every other position
			// holds Items.f_41852_.
			List<RecipeSlot> bathtub = new ArrayList<>();
			bathtub.add(0,new RecipeSlot(Items.f_41852_));
			bathtub.add(1,new RecipeSlot(Items.f_41852_));
			bathtub.add(2,new RecipeSlot(Items.f_41852_));
			bathtub.add(3,new RecipeSlot(Items.f_41852_));
			bathtub.add(4,new RecipeSlot(Items.f_41852_));
			bathtub.add(5,new RecipeSlot(Items.f_41852_));
			bathtub.add(6,new RecipeSlot(Items.f_41852_));
			bathtub.add(7,new RecipeSlot(Items.f_41852_));
			bathtub.add(8,new RecipeSlot(Items.f_41852_));
			bathtub.add(9,new RecipeSlot(Items.f_41852_));
			bathtub.add(10,new RecipeSlot(Items.f_41852_));
			bathtub.add(11,new RecipeSlot(Items.f_41852_));
			bathtub.add(12,new RecipeSlot(Items.f_41852_));
			bathtub.add(13,new RecipeSlot(Items.f_41852_));
			bathtub.add(14,new RecipeSlot(Items.f_41852_));
			bathtub.add(15,new RecipeSlot(Items.f_41852_));
			bathtub.add(16,new RecipeSlot(Items.f_41852_));
			bathtub.add(17,new RecipeSlot(Items.f_41852_));
			bathtub.add(18,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(19,new RecipeSlot(Items.f_41852_));
			bathtub.add(20,new RecipeSlot(Items.f_41852_));
			bathtub.add(21,new RecipeSlot(Items.f_41852_));
			bathtub.add(22,new RecipeSlot(Items.f_41852_));
			bathtub.add(23,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(24,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(25,new RecipeSlot(Items.f_41852_));
			bathtub.add(26,new RecipeSlot(Items.f_41852_));
			bathtub.add(27,new RecipeSlot(Items.f_41852_));
			bathtub.add(28,new RecipeSlot(Items.f_41852_));
			bathtub.add(29,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(30,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(31,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(32,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(33,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(34,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			bathtub.add(35,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			recipes.add(bathtub);
			
			// Index 3, selected 2. Only positions 14 and 15, row 2 columns 2 and 3, differ from
			// Items.f_41852_. They hold Items.f_42571_ passed through m_5456_, the same call the
			// Blocks entries use to produce the Item that RecipeSlot takes.
			List<RecipeSlot> bed = new ArrayList<>();
			bed.add(0,new RecipeSlot(Items.f_41852_));
			bed.add(1,new RecipeSlot(Items.f_41852_));
			bed.add(2,new RecipeSlot(Items.f_41852_));
			bed.add(3,new RecipeSlot(Items.f_41852_));
			bed.add(4,new RecipeSlot(Items.f_41852_));
			bed.add(5,new RecipeSlot(Items.f_41852_));
			bed.add(6,new RecipeSlot(Items.f_41852_));
			bed.add(7,new RecipeSlot(Items.f_41852_));
			bed.add(8,new RecipeSlot(Items.f_41852_));
			bed.add(9,new RecipeSlot(Items.f_41852_));
			bed.add(10,new RecipeSlot(Items.f_41852_));
			bed.add(11,new RecipeSlot(Items.f_41852_));
			bed.add(12,new RecipeSlot(Items.f_41852_));
			bed.add(13,new RecipeSlot(Items.f_41852_));
			bed.add(14,new RecipeSlot(Items.f_42571_.m_5456_()));
			bed.add(15,new RecipeSlot(Items.f_42571_.m_5456_()));
			bed.add(16,new RecipeSlot(Items.f_41852_));
			bed.add(17,new RecipeSlot(Items.f_41852_));
			bed.add(18,new RecipeSlot(Items.f_41852_));
			bed.add(19,new RecipeSlot(Items.f_41852_));
			bed.add(20,new RecipeSlot(Items.f_41852_));
			bed.add(21,new RecipeSlot(Items.f_41852_));
			bed.add(22,new RecipeSlot(Items.f_41852_));
			bed.add(23,new RecipeSlot(Items.f_41852_));
			bed.add(24,new RecipeSlot(Items.f_41852_));
			bed.add(25,new RecipeSlot(Items.f_41852_));
			bed.add(26,new RecipeSlot(Items.f_41852_));
			bed.add(27,new RecipeSlot(Items.f_41852_));
			bed.add(28,new RecipeSlot(Items.f_41852_));
			bed.add(29,new RecipeSlot(Items.f_41852_));
			bed.add(30,new RecipeSlot(Items.f_41852_));
			bed.add(31,new RecipeSlot(Items.f_41852_));
			bed.add(32,new RecipeSlot(Items.f_41852_));
			bed.add(33,new RecipeSlot(Items.f_41852_));
			bed.add(34,new RecipeSlot(Items.f_41852_));
			bed.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(bed);
			
			// Index 4, selected 3. Blocks.f_50705_ runs down column 4 from row 0 to row 5 and down
			// column 2 from row 3 to row 5, joined across row 3 at position 21. Blocks.f_50108_
			// sits at row 2, columns 2 and 3 (positions 14 and 15).
			List<RecipeSlot> chair = new ArrayList<>();
			chair.add(0,new RecipeSlot(Items.f_41852_));
			chair.add(1,new RecipeSlot(Items.f_41852_));
			chair.add(2,new RecipeSlot(Items.f_41852_));
			chair.add(3,new RecipeSlot(Items.f_41852_));
			chair.add(4,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(5,new RecipeSlot(Items.f_41852_));
			chair.add(6,new RecipeSlot(Items.f_41852_));
			chair.add(7,new RecipeSlot(Items.f_41852_));
			chair.add(8,new RecipeSlot(Items.f_41852_));
			chair.add(9,new RecipeSlot(Items.f_41852_));
			chair.add(10,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(11,new RecipeSlot(Items.f_41852_));
			chair.add(12,new RecipeSlot(Items.f_41852_));
			chair.add(13,new RecipeSlot(Items.f_41852_));
			chair.add(14,new RecipeSlot(Blocks.f_50108_.m_5456_()));
			chair.add(15,new RecipeSlot(Blocks.f_50108_.m_5456_()));
			chair.add(16,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(17,new RecipeSlot(Items.f_41852_));
			chair.add(18,new RecipeSlot(Items.f_41852_));
			chair.add(19,new RecipeSlot(Items.f_41852_));
			chair.add(20,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(21,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(22,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(23,new RecipeSlot(Items.f_41852_));
			chair.add(24,new RecipeSlot(Items.f_41852_));
			chair.add(25,new RecipeSlot(Items.f_41852_));
			chair.add(26,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(27,new RecipeSlot(Items.f_41852_));
			chair.add(28,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(29,new RecipeSlot(Items.f_41852_));
			chair.add(30,new RecipeSlot(Items.f_41852_));
			chair.add(31,new RecipeSlot(Items.f_41852_));
			chair.add(32,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(33,new RecipeSlot(Items.f_41852_));
			chair.add(34,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			chair.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(chair);
			
			// Index 5, selected 4. In columns 1 to 4, row 2 carries Blocks.f_50542_ and rows 3 and
			// 5 carry Blocks.f_50741_. Row 4 keeps Blocks.f_50741_ at its edges (25 and 28), with
			// Blocks.f_50087_ between them at 26 and 27.
			List<RecipeSlot> counter = new ArrayList<>();
			counter.add(0,new RecipeSlot(Items.f_41852_));
			counter.add(1,new RecipeSlot(Items.f_41852_));
			counter.add(2,new RecipeSlot(Items.f_41852_));
			counter.add(3,new RecipeSlot(Items.f_41852_));
			counter.add(4,new RecipeSlot(Items.f_41852_));
			counter.add(5,new RecipeSlot(Items.f_41852_));
			counter.add(6,new RecipeSlot(Items.f_41852_));
			counter.add(7,new RecipeSlot(Items.f_41852_));
			counter.add(8,new RecipeSlot(Items.f_41852_));
			counter.add(9,new RecipeSlot(Items.f_41852_));
			counter.add(10,new RecipeSlot(Items.f_41852_));
			counter.add(11,new RecipeSlot(Items.f_41852_));
			counter.add(12,new RecipeSlot(Items.f_41852_));
			counter.add(13,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			counter.add(14,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			counter.add(15,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			counter.add(16,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			counter.add(17,new RecipeSlot(Items.f_41852_));
			counter.add(18,new RecipeSlot(Items.f_41852_));
			counter.add(19,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(20,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(21,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(22,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(23,new RecipeSlot(Items.f_41852_));
			counter.add(24,new RecipeSlot(Items.f_41852_));
			counter.add(25,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(26,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			counter.add(27,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			counter.add(28,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(29,new RecipeSlot(Items.f_41852_));
			counter.add(30,new RecipeSlot(Items.f_41852_));
			counter.add(31,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(32,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(33,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(34,new RecipeSlot(Blocks.f_50741_.m_5456_()));
			counter.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(counter);
			
			// Index 6, selected 5. Columns 1 to 4 are filled from row 1 down: Items.f_42398_ in
			// row 1, Blocks.f_50108_ in row 2, and Blocks.f_50336_ in rows 3, 4 and 5.
			List<RecipeSlot> curtain = new ArrayList<>();
			curtain.add(0,new RecipeSlot(Items.f_41852_));
			curtain.add(1,new RecipeSlot(Items.f_41852_));
			curtain.add(2,new RecipeSlot(Items.f_41852_));
			curtain.add(3,new RecipeSlot(Items.f_41852_));
			curtain.add(4,new RecipeSlot(Items.f_41852_));
			curtain.add(5,new RecipeSlot(Items.f_41852_));
			curtain.add(6,new RecipeSlot(Items.f_41852_));
			curtain.add(7,new RecipeSlot(Items.f_42398_));
			curtain.add(8,new RecipeSlot(Items.f_42398_));
			curtain.add(9,new RecipeSlot(Items.f_42398_));
			curtain.add(10,new RecipeSlot(Items.f_42398_));
			curtain.add(11,new RecipeSlot(Items.f_41852_));
			curtain.add(12,new RecipeSlot(Items.f_41852_));
			curtain.add(13,new RecipeSlot(Blocks.f_50108_.m_5456_()));
			curtain.add(14,new RecipeSlot(Blocks.f_50108_.m_5456_()));
			curtain.add(15,new RecipeSlot(Blocks.f_50108_.m_5456_()));
			curtain.add(16,new RecipeSlot(Blocks.f_50108_.m_5456_()));
			curtain.add(17,new RecipeSlot(Items.f_41852_));
			curtain.add(18,new RecipeSlot(Items.f_41852_));
			curtain.add(19,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(20,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(21,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(22,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(23,new RecipeSlot(Items.f_41852_));
			curtain.add(24,new RecipeSlot(Items.f_41852_));
			curtain.add(25,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(26,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(27,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(28,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(29,new RecipeSlot(Items.f_41852_));
			curtain.add(30,new RecipeSlot(Items.f_41852_));
			curtain.add(31,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(32,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(33,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(34,new RecipeSlot(Blocks.f_50336_.m_5456_()));
			curtain.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(curtain);
			
			// Index 7, selected 6. Blocks.f_50185_ forms a column two wide at columns 2 and 3 of
			// rows 3 to 5, at positions 20, 21, 26, 27, 32 and 33. The first 20 positions hold
			// Items.f_41852_.
			List<RecipeSlot> door = new ArrayList<>();
			door.add(0,new RecipeSlot(Items.f_41852_));
			door.add(1,new RecipeSlot(Items.f_41852_));
			door.add(2,new RecipeSlot(Items.f_41852_));
			door.add(3,new RecipeSlot(Items.f_41852_));
			door.add(4,new RecipeSlot(Items.f_41852_));
			door.add(5,new RecipeSlot(Items.f_41852_));
			door.add(6,new RecipeSlot(Items.f_41852_));
			door.add(7,new RecipeSlot(Items.f_41852_));
			door.add(8,new RecipeSlot(Items.f_41852_));
			door.add(9,new RecipeSlot(Items.f_41852_));
			door.add(10,new RecipeSlot(Items.f_41852_));
			door.add(11,new RecipeSlot(Items.f_41852_));
			door.add(12,new RecipeSlot(Items.f_41852_));
			door.add(13,new RecipeSlot(Items.f_41852_));
			door.add(14,new RecipeSlot(Items.f_41852_));
			door.add(15,new RecipeSlot(Items.f_41852_));
			door.add(16,new RecipeSlot(Items.f_41852_));
			door.add(17,new RecipeSlot(Items.f_41852_));
			door.add(18,new RecipeSlot(Items.f_41852_));
			door.add(19,new RecipeSlot(Items.f_41852_));
			door.add(20,new RecipeSlot(Blocks.f_50185_.m_5456_()));
			door.add(21,new RecipeSlot(Blocks.f_50185_.m_5456_()));
			door.add(22,new RecipeSlot(Items.f_41852_));
			door.add(23,new RecipeSlot(Items.f_41852_));
			door.add(24,new RecipeSlot(Items.f_41852_));
			door.add(25,new RecipeSlot(Items.f_41852_));
			door.add(26,new RecipeSlot(Blocks.f_50185_.m_5456_()));
			door.add(27,new RecipeSlot(Blocks.f_50185_.m_5456_()));
			door.add(28,new RecipeSlot(Items.f_41852_));
			door.add(29,new RecipeSlot(Items.f_41852_));
			door.add(30,new RecipeSlot(Items.f_41852_));
			door.add(31,new RecipeSlot(Items.f_41852_));
			door.add(32,new RecipeSlot(Blocks.f_50185_.m_5456_()));
			door.add(33,new RecipeSlot(Blocks.f_50185_.m_5456_()));
			door.add(34,new RecipeSlot(Items.f_41852_));
			door.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(door);
			
			// Index 8, selected 7. Only rows 2 to 4, columns 1 to 4, are used. Blocks.f_50087_
			// makes a 2x2 block at rows 3 and 4, columns 2 and 3, bordered by Items.f_42446_,
			// Items.f_42399_ and Items.f_42398_. Rows 0, 1 and 5 hold only Items.f_41852_.
			List<RecipeSlot> drum = new ArrayList<>();
			drum.add(0,new RecipeSlot(Items.f_41852_));
			drum.add(1,new RecipeSlot(Items.f_41852_));
			drum.add(2,new RecipeSlot(Items.f_41852_));
			drum.add(3,new RecipeSlot(Items.f_41852_));
			drum.add(4,new RecipeSlot(Items.f_41852_));
			drum.add(5,new RecipeSlot(Items.f_41852_));
			drum.add(6,new RecipeSlot(Items.f_41852_));
			drum.add(7,new RecipeSlot(Items.f_41852_));
			drum.add(8,new RecipeSlot(Items.f_41852_));
			drum.add(9,new RecipeSlot(Items.f_41852_));
			drum.add(10,new RecipeSlot(Items.f_41852_));
			drum.add(11,new RecipeSlot(Items.f_41852_));
			drum.add(12,new RecipeSlot(Items.f_41852_));
			drum.add(13,new RecipeSlot(Items.f_42399_));
			drum.add(14,new RecipeSlot(Items.f_42446_));
			drum.add(15,new RecipeSlot(Items.f_42446_));
			drum.add(16,new RecipeSlot(Items.f_42399_));
			drum.add(17,new RecipeSlot(Items.f_41852_));
			drum.add(18,new RecipeSlot(Items.f_41852_));
			drum.add(19,new RecipeSlot(Items.f_42446_));
			drum.add(20,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			drum.add(21,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			drum.add(22,new RecipeSlot(Items.f_42446_));
			drum.add(23,new RecipeSlot(Items.f_41852_));
			drum.add(24,new RecipeSlot(Items.f_41852_));
			drum.add(25,new RecipeSlot(Items.f_42398_));
			drum.add(26,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			drum.add(27,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			drum.add(28,new RecipeSlot(Items.f_42398_));
			drum.add(29,new RecipeSlot(Items.f_41852_));
			drum.add(30,new RecipeSlot(Items.f_41852_));
			drum.add(31,new RecipeSlot(Items.f_41852_));
			drum.add(32,new RecipeSlot(Items.f_41852_));
			drum.add(33,new RecipeSlot(Items.f_41852_));
			drum.add(34,new RecipeSlot(Items.f_41852_));
			drum.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(drum);
			
			// Index 9, selected 8. Matches bass position for position, with Blocks.f_50003_
			// wherever bass has Blocks.f_50742_.
			List<RecipeSlot> electric_guitar = new ArrayList<>();
			electric_guitar.add(0,new RecipeSlot(Items.f_41852_));
			electric_guitar.add(1,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(2,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(3,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(4,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(5,new RecipeSlot(Items.f_41852_));
			electric_guitar.add(6,new RecipeSlot(Items.f_41852_));
			electric_guitar.add(7,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(8,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(9,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(10,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(11,new RecipeSlot(Items.f_41852_));
			electric_guitar.add(12,new RecipeSlot(Items.f_41852_));
			electric_guitar.add(13,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(14,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(15,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(16,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(17,new RecipeSlot(Items.f_41852_));
			electric_guitar.add(18,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(19,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(20,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(21,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(22,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(23,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(24,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(25,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(26,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			electric_guitar.add(27,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			electric_guitar.add(28,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(29,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(30,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(31,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(32,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(33,new RecipeSlot(Items.f_42401_));
			electric_guitar.add(34,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			electric_guitar.add(35,new RecipeSlot(Blocks.f_50003_.m_5456_()));
			recipes.add(electric_guitar);
			
			// Index 10, selected 9. The same layout as bass and electric_guitar again, this time
			// with Blocks.f_50705_ in the framing positions.
			List<RecipeSlot> guitar = new ArrayList<>();
			guitar.add(0,new RecipeSlot(Items.f_41852_));
			guitar.add(1,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(2,new RecipeSlot(Items.f_42401_));
			guitar.add(3,new RecipeSlot(Items.f_42401_));
			guitar.add(4,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(5,new RecipeSlot(Items.f_41852_));
			guitar.add(6,new RecipeSlot(Items.f_41852_));
			guitar.add(7,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(8,new RecipeSlot(Items.f_42401_));
			guitar.add(9,new RecipeSlot(Items.f_42401_));
			guitar.add(10,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(11,new RecipeSlot(Items.f_41852_));
			guitar.add(12,new RecipeSlot(Items.f_41852_));
			guitar.add(13,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(14,new RecipeSlot(Items.f_42401_));
			guitar.add(15,new RecipeSlot(Items.f_42401_));
			guitar.add(16,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(17,new RecipeSlot(Items.f_41852_));
			guitar.add(18,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(19,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(20,new RecipeSlot(Items.f_42401_));
			guitar.add(21,new RecipeSlot(Items.f_42401_));
			guitar.add(22,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(23,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(24,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(25,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(26,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			guitar.add(27,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			guitar.add(28,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(29,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(30,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(31,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(32,new RecipeSlot(Items.f_42401_));
			guitar.add(33,new RecipeSlot(Items.f_42401_));
			guitar.add(34,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			guitar.add(35,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			recipes.add(guitar);
			
			// Index 11, selected 10. As in bed, only row 2 columns 2 and 3 are set, here to two
			// different blocks: Blocks.f_50124_ at 14 and Blocks.f_50065_ at 15.
			List<RecipeSlot> home_ring = new ArrayList<>();
			home_ring.add(0,new RecipeSlot(Items.f_41852_));
			home_ring.add(1,new RecipeSlot(Items.f_41852_));
			home_ring.add(2,new RecipeSlot(Items.f_41852_));
			home_ring.add(3,new RecipeSlot(Items.f_41852_));
			home_ring.add(4,new RecipeSlot(Items.f_41852_));
			home_ring.add(5,new RecipeSlot(Items.f_41852_));
			home_ring.add(6,new RecipeSlot(Items.f_41852_));
			home_ring.add(7,new RecipeSlot(Items.f_41852_));
			home_ring.add(8,new RecipeSlot(Items.f_41852_));
			home_ring.add(9,new RecipeSlot(Items.f_41852_));
			home_ring.add(10,new RecipeSlot(Items.f_41852_));
			home_ring.add(11,new RecipeSlot(Items.f_41852_));
			home_ring.add(12,new RecipeSlot(Items.f_41852_));
			home_ring.add(13,new RecipeSlot(Items.f_41852_));
			home_ring.add(14,new RecipeSlot(Blocks.f_50124_.m_5456_()));
			home_ring.add(15,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			home_ring.add(16,new RecipeSlot(Items.f_41852_));
			home_ring.add(17,new RecipeSlot(Items.f_41852_));
			home_ring.add(18,new RecipeSlot(Items.f_41852_));
			home_ring.add(19,new RecipeSlot(Items.f_41852_));
			home_ring.add(20,new RecipeSlot(Items.f_41852_));
			home_ring.add(21,new RecipeSlot(Items.f_41852_));
			home_ring.add(22,new RecipeSlot(Items.f_41852_));
			home_ring.add(23,new RecipeSlot(Items.f_41852_));
			home_ring.add(24,new RecipeSlot(Items.f_41852_));
			home_ring.add(25,new RecipeSlot(Items.f_41852_));
			home_ring.add(26,new RecipeSlot(Items.f_41852_));
			home_ring.add(27,new RecipeSlot(Items.f_41852_));
			home_ring.add(28,new RecipeSlot(Items.f_41852_));
			home_ring.add(29,new RecipeSlot(Items.f_41852_));
			home_ring.add(30,new RecipeSlot(Items.f_41852_));
			home_ring.add(31,new RecipeSlot(Items.f_41852_));
			home_ring.add(32,new RecipeSlot(Items.f_41852_));
			home_ring.add(33,new RecipeSlot(Items.f_41852_));
			home_ring.add(34,new RecipeSlot(Items.f_41852_));
			home_ring.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(home_ring);
			
			// Index 12, selected 11. Blocks.f_50058_ outlines columns 1 to 4 of rows 0 to 2 around
			// Blocks.f_50261_ and a single Blocks.f_50164_ at position 15. Items.f_42416_ fills
			// columns 2 and 3 of rows 3 and 4, and columns 1 to 4 of row 5.
			List<RecipeSlot> lamp_hight = new ArrayList<>();
			lamp_hight.add(0,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(1,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(2,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(3,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(4,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(5,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(6,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(7,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(8,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_hight.add(9,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_hight.add(10,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(11,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(12,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(13,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(14,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_hight.add(15,new RecipeSlot(Blocks.f_50164_.m_5456_()));
			lamp_hight.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_hight.add(17,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(18,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(19,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(20,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(21,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(22,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(23,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(24,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(25,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(26,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(27,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(28,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(29,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(30,new RecipeSlot(Items.f_41852_));
			lamp_hight.add(31,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(32,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(33,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(34,new RecipeSlot(Items.f_42416_));
			lamp_hight.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(lamp_hight);
			
			// Index 13, selected 12. Mixes Items.f_42416_ with Blocks.f_50058_, Blocks.f_50261_
			// and Blocks.f_50164_ (the last at position 26, row 4 column 2). Positions 33 to 35
			// hold Items.f_41852_.
			List<RecipeSlot> lamp_table = new ArrayList<>();
			lamp_table.add(0,new RecipeSlot(Items.f_41852_));
			lamp_table.add(1,new RecipeSlot(Items.f_41852_));
			lamp_table.add(2,new RecipeSlot(Items.f_41852_));
			lamp_table.add(3,new RecipeSlot(Items.f_41852_));
			lamp_table.add(4,new RecipeSlot(Items.f_41852_));
			lamp_table.add(5,new RecipeSlot(Items.f_41852_));
			lamp_table.add(6,new RecipeSlot(Items.f_41852_));
			lamp_table.add(7,new RecipeSlot(Items.f_42416_));
			lamp_table.add(8,new RecipeSlot(Items.f_42416_));
			lamp_table.add(9,new RecipeSlot(Items.f_42416_));
			lamp_table.add(10,new RecipeSlot(Items.f_42416_));
			lamp_table.add(11,new RecipeSlot(Items.f_41852_));
			lamp_table.add(12,new RecipeSlot(Items.f_41852_));
			lamp_table.add(13,new RecipeSlot(Items.f_42416_));
			lamp_table.add(14,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_table.add(15,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_table.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_table.add(17,new RecipeSlot(Items.f_41852_));
			lamp_table.add(18,new RecipeSlot(Items.f_41852_));
			lamp_table.add(19,new RecipeSlot(Items.f_42416_));
			lamp_table.add(20,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_table.add(21,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_table.add(22,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_table.add(23,new RecipeSlot(Items.f_41852_));
			lamp_table.add(24,new RecipeSlot(Items.f_42416_));
			lamp_table.add(25,new RecipeSlot(Items.f_42416_));
			lamp_table.add(26,new RecipeSlot(Blocks.f_50164_.m_5456_()));
			lamp_table.add(27,new RecipeSlot(Items.f_41852_));
			lamp_table.add(28,new RecipeSlot(Items.f_41852_));
			lamp_table.add(29,new RecipeSlot(Items.f_41852_));
			lamp_table.add(30,new RecipeSlot(Items.f_42416_));
			lamp_table.add(31,new RecipeSlot(Items.f_42416_));
			lamp_table.add(32,new RecipeSlot(Items.f_42416_));
			lamp_table.add(33,new RecipeSlot(Items.f_41852_));
			lamp_table.add(34,new RecipeSlot(Items.f_41852_));
			lamp_table.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(lamp_table);

			// Index 14, selected 13. Blocks.f_50302_ fills row 1 completely, both outer columns
			// from row 1 to row 5, and positions 2 and 3 of row 0. It frames Blocks.f_50058_,
			// Blocks.f_50261_ and Blocks.f_50164_, while positions 31 to 34 hold Items.f_41852_.
			List<RecipeSlot> lamp_top = new ArrayList<>();
			lamp_top.add(0,new RecipeSlot(Items.f_41852_));
			lamp_top.add(1,new RecipeSlot(Items.f_41852_));
			lamp_top.add(2,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(3,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(4,new RecipeSlot(Items.f_41852_));
			lamp_top.add(5,new RecipeSlot(Items.f_41852_));
			lamp_top.add(6,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(7,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(8,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(9,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(10,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(11,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(12,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(13,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(14,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_top.add(15,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_top.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(17,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(18,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(19,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(20,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_top.add(21,new RecipeSlot(Blocks.f_50164_.m_5456_()));
			lamp_top.add(22,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(23,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(24,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(25,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(26,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(27,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(28,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_top.add(29,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(30,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_top.add(31,new RecipeSlot(Items.f_41852_));
			lamp_top.add(32,new RecipeSlot(Items.f_41852_));
			lamp_top.add(33,new RecipeSlot(Items.f_41852_));
			lamp_top.add(34,new RecipeSlot(Items.f_41852_));
			lamp_top.add(35,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			recipes.add(lamp_top);
			
			// Index 15, selected 14. A Blocks.f_50058_ frame over columns 1 to 4 of rows 1 to 3
			// encloses Blocks.f_50261_ and Blocks.f_50164_. Blocks.f_50302_ sits at row 4 columns
			// 2 and 3 and at row 5 columns 1 to 4.
			List<RecipeSlot> lamp_wall_top = new ArrayList<>();
			lamp_wall_top.add(0,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(1,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(2,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(3,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(4,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(5,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(6,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(7,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(8,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(9,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(10,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(11,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(12,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(13,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(14,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_wall_top.add(15,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_wall_top.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(17,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(18,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(19,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(20,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_wall_top.add(21,new RecipeSlot(Blocks.f_50164_.m_5456_()));
			lamp_wall_top.add(22,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall_top.add(23,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(24,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(25,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(26,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall_top.add(27,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall_top.add(28,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(29,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(30,new RecipeSlot(Items.f_41852_));
			lamp_wall_top.add(31,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall_top.add(32,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall_top.add(33,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall_top.add(34,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall_top.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(lamp_wall_top);
			
			// Index 16, selected 15. Rows 0 to 4 match lamp_wall_top entry for entry. Only row 5
			// differs: here Blocks.f_50302_ is in columns 0 to 3 (positions 30 to 33), there in
			// columns 1 to 4.
			List<RecipeSlot> lamp_wall = new ArrayList<>();
			lamp_wall.add(0,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(1,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(2,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(3,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(4,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(5,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(6,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(7,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(8,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(9,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(10,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(11,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(12,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(13,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(14,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_wall.add(15,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_wall.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(17,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(18,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(19,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(20,new RecipeSlot(Blocks.f_50261_.m_5456_()));
			lamp_wall.add(21,new RecipeSlot(Blocks.f_50164_.m_5456_()));
			lamp_wall.add(22,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			lamp_wall.add(23,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(24,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(25,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(26,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall.add(27,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall.add(28,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(29,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(30,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall.add(31,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall.add(32,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall.add(33,new RecipeSlot(Blocks.f_50302_.m_5456_()));
			lamp_wall.add(34,new RecipeSlot(Items.f_41852_));
			lamp_wall.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(lamp_wall);
			
			// Index 17, selected 16. Row 2 is all Blocks.f_50371_. Below it, Blocks.f_50705_ fills
			// columns 1 and 4 of rows 3 to 5, with two more Blocks.f_50371_ between them at
			// positions 26 and 27.
			List<RecipeSlot> livingtable = new ArrayList<>();
			livingtable.add(0,new RecipeSlot(Items.f_41852_));
			livingtable.add(1,new RecipeSlot(Items.f_41852_));
			livingtable.add(2,new RecipeSlot(Items.f_41852_));
			livingtable.add(3,new RecipeSlot(Items.f_41852_));
			livingtable.add(4,new RecipeSlot(Items.f_41852_));
			livingtable.add(5,new RecipeSlot(Items.f_41852_));
			livingtable.add(6,new RecipeSlot(Items.f_41852_));
			livingtable.add(7,new RecipeSlot(Items.f_41852_));
			livingtable.add(8,new RecipeSlot(Items.f_41852_));
			livingtable.add(9,new RecipeSlot(Items.f_41852_));
			livingtable.add(10,new RecipeSlot(Items.f_41852_));
			livingtable.add(11,new RecipeSlot(Items.f_41852_));
			livingtable.add(12,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(13,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(14,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(15,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(16,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(17,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(18,new RecipeSlot(Items.f_41852_));
			livingtable.add(19,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			livingtable.add(20,new RecipeSlot(Items.f_41852_));
			livingtable.add(21,new RecipeSlot(Items.f_41852_));
			livingtable.add(22,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			livingtable.add(23,new RecipeSlot(Items.f_41852_));
			livingtable.add(24,new RecipeSlot(Items.f_41852_));
			livingtable.add(25,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			livingtable.add(26,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(27,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			livingtable.add(28,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			livingtable.add(29,new RecipeSlot(Items.f_41852_));
			livingtable.add(30,new RecipeSlot(Items.f_41852_));
			livingtable.add(31,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			livingtable.add(32,new RecipeSlot(Items.f_41852_));
			livingtable.add(33,new RecipeSlot(Items.f_41852_));
			livingtable.add(34,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			livingtable.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(livingtable);
			
			// Index 18, selected 17. Uses columns 1 to 4 only: Blocks.f_50705_ in rows 0 and 4
			// encloses three rows of Blocks.f_50398_, and row 5 is all Items.f_41852_.
			List<RecipeSlot> louver = new ArrayList<>();
			louver.add(0,new RecipeSlot(Items.f_41852_));
			louver.add(1,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(2,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(3,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(4,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(5,new RecipeSlot(Items.f_41852_));
			louver.add(6,new RecipeSlot(Items.f_41852_));
			louver.add(7,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(8,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(9,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(10,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(11,new RecipeSlot(Items.f_41852_));
			louver.add(12,new RecipeSlot(Items.f_41852_));
			louver.add(13,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(14,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(15,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(16,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(17,new RecipeSlot(Items.f_41852_));
			louver.add(18,new RecipeSlot(Items.f_41852_));
			louver.add(19,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(20,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(21,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(22,new RecipeSlot(Blocks.f_50398_.m_5456_()));
			louver.add(23,new RecipeSlot(Items.f_41852_));
			louver.add(24,new RecipeSlot(Items.f_41852_));
			louver.add(25,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(26,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(27,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(28,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			louver.add(29,new RecipeSlot(Items.f_41852_));
			louver.add(30,new RecipeSlot(Items.f_41852_));
			louver.add(31,new RecipeSlot(Items.f_41852_));
			louver.add(32,new RecipeSlot(Items.f_41852_));
			louver.add(33,new RecipeSlot(Items.f_41852_));
			louver.add(34,new RecipeSlot(Items.f_41852_));
			louver.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(louver);
			
			// Index 19, selected 18. Blocks.f_50075_ lines rows 1 and 4 and column 1 of the rows
			// between. Columns 2, 3 and 4 of rows 2 and 3 hold Items.f_42451_, Blocks.f_50094_ and
			// Blocks.f_50371_, in that order.
			List<RecipeSlot> oven = new ArrayList<>();
			oven.add(0,new RecipeSlot(Items.f_41852_));
			oven.add(1,new RecipeSlot(Items.f_41852_));
			oven.add(2,new RecipeSlot(Items.f_41852_));
			oven.add(3,new RecipeSlot(Items.f_41852_));
			oven.add(4,new RecipeSlot(Items.f_41852_));
			oven.add(5,new RecipeSlot(Items.f_41852_));
			oven.add(6,new RecipeSlot(Items.f_41852_));
			oven.add(7,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(8,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(9,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(10,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(11,new RecipeSlot(Items.f_41852_));
			oven.add(12,new RecipeSlot(Items.f_41852_));
			oven.add(13,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(14,new RecipeSlot(Items.f_42451_));
			oven.add(15,new RecipeSlot(Blocks.f_50094_.m_5456_()));
			oven.add(16,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			oven.add(17,new RecipeSlot(Items.f_41852_));
			oven.add(18,new RecipeSlot(Items.f_41852_));
			oven.add(19,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(20,new RecipeSlot(Items.f_42451_));
			oven.add(21,new RecipeSlot(Blocks.f_50094_.m_5456_()));
			oven.add(22,new RecipeSlot(Blocks.f_50371_.m_5456_()));
			oven.add(23,new RecipeSlot(Items.f_41852_));
			oven.add(24,new RecipeSlot(Items.f_41852_));
			oven.add(25,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(26,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(27,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(28,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			oven.add(29,new RecipeSlot(Items.f_41852_));
			oven.add(30,new RecipeSlot(Items.f_41852_));
			oven.add(31,new RecipeSlot(Items.f_41852_));
			oven.add(32,new RecipeSlot(Items.f_41852_));
			oven.add(33,new RecipeSlot(Items.f_41852_));
			oven.add(34,new RecipeSlot(Items.f_41852_));
			oven.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(oven);
			
			// Index 20, selected 19. Rows 1 to 3 carry the whole design. Row 1 is all
			// Blocks.f_50745_, and rows 2 and 3 keep it at both ends around four Blocks.f_50065_
			// and four Blocks.f_50124_ respectively. Rows 0, 4 and 5 hold Items.f_41852_.
			List<RecipeSlot> piano = new ArrayList<>();
			piano.add(0,new RecipeSlot(Items.f_41852_));
			piano.add(1,new RecipeSlot(Items.f_41852_));
			piano.add(2,new RecipeSlot(Items.f_41852_));
			piano.add(3,new RecipeSlot(Items.f_41852_));
			piano.add(4,new RecipeSlot(Items.f_41852_));
			piano.add(5,new RecipeSlot(Items.f_41852_));
			piano.add(6,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(7,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(8,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(9,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(10,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(11,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(12,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(13,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			piano.add(14,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			piano.add(15,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			piano.add(16,new RecipeSlot(Blocks.f_50065_.m_5456_()));
			piano.add(17,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(18,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(19,new RecipeSlot(Blocks.f_50124_.m_5456_()));
			piano.add(20,new RecipeSlot(Blocks.f_50124_.m_5456_()));
			piano.add(21,new RecipeSlot(Blocks.f_50124_.m_5456_()));
			piano.add(22,new RecipeSlot(Blocks.f_50124_.m_5456_()));
			piano.add(23,new RecipeSlot(Blocks.f_50745_.m_5456_()));
			piano.add(24,new RecipeSlot(Items.f_41852_));
			piano.add(25,new RecipeSlot(Items.f_41852_));
			piano.add(26,new RecipeSlot(Items.f_41852_));
			piano.add(27,new RecipeSlot(Items.f_41852_));
			piano.add(28,new RecipeSlot(Items.f_41852_));
			piano.add(29,new RecipeSlot(Items.f_41852_));
			piano.add(30,new RecipeSlot(Items.f_41852_));
			piano.add(31,new RecipeSlot(Items.f_41852_));
			piano.add(32,new RecipeSlot(Items.f_41852_));
			piano.add(33,new RecipeSlot(Items.f_41852_));
			piano.add(34,new RecipeSlot(Items.f_41852_));
			piano.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(piano);
			
			// Index 21, selected 20. A ring of Blocks.f_50075_ over columns 1 to 4 of rows 1 to 5
			// encloses Blocks.f_50087_ in column 3 of rows 2 to 4. Column 2 holds Blocks.f_50354_
			// and then two Items.f_42451_.
			List<RecipeSlot> refrigerator = new ArrayList<>();
			refrigerator.add(0,new RecipeSlot(Items.f_41852_));
			refrigerator.add(1,new RecipeSlot(Items.f_41852_));
			refrigerator.add(2,new RecipeSlot(Items.f_41852_));
			refrigerator.add(3,new RecipeSlot(Items.f_41852_));
			refrigerator.add(4,new RecipeSlot(Items.f_41852_));
			refrigerator.add(5,new RecipeSlot(Items.f_41852_));
			refrigerator.add(6,new RecipeSlot(Items.f_41852_));
			refrigerator.add(7,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(8,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(9,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(10,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(11,new RecipeSlot(Items.f_41852_));
			refrigerator.add(12,new RecipeSlot(Items.f_41852_));
			refrigerator.add(13,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(14,new RecipeSlot(Blocks.f_50354_.m_5456_()));
			refrigerator.add(15,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			refrigerator.add(16,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(17,new RecipeSlot(Items.f_41852_));
			refrigerator.add(18,new RecipeSlot(Items.f_41852_));
			refrigerator.add(19,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(20,new RecipeSlot(Items.f_42451_));
			refrigerator.add(21,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			refrigerator.add(22,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(23,new RecipeSlot(Items.f_41852_));
			refrigerator.add(24,new RecipeSlot(Items.f_41852_));
			refrigerator.add(25,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(26,new RecipeSlot(Items.f_42451_));
			refrigerator.add(27,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			refrigerator.add(28,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(29,new RecipeSlot(Items.f_41852_));
			refrigerator.add(30,new RecipeSlot(Items.f_41852_));
			refrigerator.add(31,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(32,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(33,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(34,new RecipeSlot(Blocks.f_50075_.m_5456_()));
			refrigerator.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(refrigerator);

			// Index 22, selected 21. Columns 1 to 4 of rows 1 to 4 form a Blocks.f_50058_ frame
			// around a block of Blocks.f_50087_ two wide and three tall. The frame stands on
			// Blocks.f_50705_ in row 5, columns 1 to 4.
			List<RecipeSlot> showcase = new ArrayList<>();
			showcase.add(0,new RecipeSlot(Items.f_41852_));
			showcase.add(1,new RecipeSlot(Items.f_41852_));
			showcase.add(2,new RecipeSlot(Items.f_41852_));
			showcase.add(3,new RecipeSlot(Items.f_41852_));
			showcase.add(4,new RecipeSlot(Items.f_41852_));
			showcase.add(5,new RecipeSlot(Items.f_41852_));
			showcase.add(6,new RecipeSlot(Items.f_41852_));
			showcase.add(7,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(8,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(9,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(10,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(11,new RecipeSlot(Items.f_41852_));
			showcase.add(12,new RecipeSlot(Items.f_41852_));
			showcase.add(13,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(14,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			showcase.add(15,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			showcase.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(17,new RecipeSlot(Items.f_41852_));
			showcase.add(18,new RecipeSlot(Items.f_41852_));
			showcase.add(19,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(20,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			showcase.add(21,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			showcase.add(22,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(23,new RecipeSlot(Items.f_41852_));
			showcase.add(24,new RecipeSlot(Items.f_41852_));
			showcase.add(25,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(26,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			showcase.add(27,new RecipeSlot(Blocks.f_50087_.m_5456_()));
			showcase.add(28,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			showcase.add(29,new RecipeSlot(Items.f_41852_));
			showcase.add(30,new RecipeSlot(Items.f_41852_));
			showcase.add(31,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			showcase.add(32,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			showcase.add(33,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			showcase.add(34,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			showcase.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(showcase);
			
			// Index 23, selected 22. Blocks.f_50058_ fills columns 1 and 4 from row 1 to row 4,
			// over a row 5 base of Blocks.f_50542_. Between those columns the only other entries
			// are Items.f_42447_ at position 8 and Blocks.f_50164_ at position 20.
			List<RecipeSlot> shower = new ArrayList<>();
			shower.add(0,new RecipeSlot(Items.f_41852_));
			shower.add(1,new RecipeSlot(Items.f_41852_));
			shower.add(2,new RecipeSlot(Items.f_41852_));
			shower.add(3,new RecipeSlot(Items.f_41852_));
			shower.add(4,new RecipeSlot(Items.f_41852_));
			shower.add(5,new RecipeSlot(Items.f_41852_));
			shower.add(6,new RecipeSlot(Items.f_41852_));
			shower.add(7,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(8,new RecipeSlot(Items.f_42447_));
			shower.add(9,new RecipeSlot(Items.f_41852_));
			shower.add(10,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(11,new RecipeSlot(Items.f_41852_));
			shower.add(12,new RecipeSlot(Items.f_41852_));
			shower.add(13,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(14,new RecipeSlot(Items.f_41852_));
			shower.add(15,new RecipeSlot(Items.f_41852_));
			shower.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(17,new RecipeSlot(Items.f_41852_));
			shower.add(18,new RecipeSlot(Items.f_41852_));
			shower.add(19,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(20,new RecipeSlot(Blocks.f_50164_.m_5456_()));
			shower.add(21,new RecipeSlot(Items.f_41852_));
			shower.add(22,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(23,new RecipeSlot(Items.f_41852_));
			shower.add(24,new RecipeSlot(Items.f_41852_));
			shower.add(25,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(26,new RecipeSlot(Items.f_41852_));
			shower.add(27,new RecipeSlot(Items.f_41852_));
			shower.add(28,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			shower.add(29,new RecipeSlot(Items.f_41852_));
			shower.add(30,new RecipeSlot(Items.f_41852_));
			shower.add(31,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			shower.add(32,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			shower.add(33,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			shower.add(34,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			shower.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(shower);
			
			// Index 24, selected 23. Uses only Blocks.f_50109_, placed in columns 4 and 5 of rows
			// 2 and 3 and in columns 2 to 5 of rows 4 and 5.
			List<RecipeSlot> sofa = new ArrayList<>();
			sofa.add(0,new RecipeSlot(Items.f_41852_));
			sofa.add(1,new RecipeSlot(Items.f_41852_));
			sofa.add(2,new RecipeSlot(Items.f_41852_));
			sofa.add(3,new RecipeSlot(Items.f_41852_));
			sofa.add(4,new RecipeSlot(Items.f_41852_));
			sofa.add(5,new RecipeSlot(Items.f_41852_));
			sofa.add(6,new RecipeSlot(Items.f_41852_));
			sofa.add(7,new RecipeSlot(Items.f_41852_));
			sofa.add(8,new RecipeSlot(Items.f_41852_));
			sofa.add(9,new RecipeSlot(Items.f_41852_));
			sofa.add(10,new RecipeSlot(Items.f_41852_));
			sofa.add(11,new RecipeSlot(Items.f_41852_));
			sofa.add(12,new RecipeSlot(Items.f_41852_));
			sofa.add(13,new RecipeSlot(Items.f_41852_));
			sofa.add(14,new RecipeSlot(Items.f_41852_));
			sofa.add(15,new RecipeSlot(Items.f_41852_));
			sofa.add(16,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(17,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(18,new RecipeSlot(Items.f_41852_));
			sofa.add(19,new RecipeSlot(Items.f_41852_));
			sofa.add(20,new RecipeSlot(Items.f_41852_));
			sofa.add(21,new RecipeSlot(Items.f_41852_));
			sofa.add(22,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(23,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(24,new RecipeSlot(Items.f_41852_));
			sofa.add(25,new RecipeSlot(Items.f_41852_));
			sofa.add(26,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(27,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(28,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(29,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(30,new RecipeSlot(Items.f_41852_));
			sofa.add(31,new RecipeSlot(Items.f_41852_));
			sofa.add(32,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(33,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(34,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			sofa.add(35,new RecipeSlot(Blocks.f_50109_.m_5456_()));
			recipes.add(sofa);
			
			// Index 25, selected 24. Blocks.f_50306_ in row 1, columns 1 to 4, tops
			// Blocks.f_50290_, which sits at columns 2 and 3 of rows 2 and 3 and at columns 1 and
			// 4 of row 4.
			List<RecipeSlot> table = new ArrayList<>();
			table.add(0,new RecipeSlot(Items.f_41852_));
			table.add(1,new RecipeSlot(Items.f_41852_));
			table.add(2,new RecipeSlot(Items.f_41852_));
			table.add(3,new RecipeSlot(Items.f_41852_));
			table.add(4,new RecipeSlot(Items.f_41852_));
			table.add(5,new RecipeSlot(Items.f_41852_));
			table.add(6,new RecipeSlot(Items.f_41852_));
			table.add(7,new RecipeSlot(Blocks.f_50306_.m_5456_()));
			table.add(8,new RecipeSlot(Blocks.f_50306_.m_5456_()));
			table.add(9,new RecipeSlot(Blocks.f_50306_.m_5456_()));
			table.add(10,new RecipeSlot(Blocks.f_50306_.m_5456_()));
			table.add(11,new RecipeSlot(Items.f_41852_));
			table.add(12,new RecipeSlot(Items.f_41852_));
			table.add(13,new RecipeSlot(Items.f_41852_));
			table.add(14,new RecipeSlot(Blocks.f_50290_.m_5456_()));
			table.add(15,new RecipeSlot(Blocks.f_50290_.m_5456_()));
			table.add(16,new RecipeSlot(Items.f_41852_));
			table.add(17,new RecipeSlot(Items.f_41852_));
			table.add(18,new RecipeSlot(Items.f_41852_));
			table.add(19,new RecipeSlot(Items.f_41852_));
			table.add(20,new RecipeSlot(Blocks.f_50290_.m_5456_()));
			table.add(21,new RecipeSlot(Blocks.f_50290_.m_5456_()));
			table.add(22,new RecipeSlot(Items.f_41852_));
			table.add(23,new RecipeSlot(Items.f_41852_));
			table.add(24,new RecipeSlot(Items.f_41852_));
			table.add(25,new RecipeSlot(Blocks.f_50290_.m_5456_()));
			table.add(26,new RecipeSlot(Items.f_41852_));
			table.add(27,new RecipeSlot(Items.f_41852_));
			table.add(28,new RecipeSlot(Blocks.f_50290_.m_5456_()));
			table.add(29,new RecipeSlot(Items.f_41852_));
			table.add(30,new RecipeSlot(Items.f_41852_));
			table.add(31,new RecipeSlot(Items.f_41852_));
			table.add(32,new RecipeSlot(Items.f_41852_));
			table.add(33,new RecipeSlot(Items.f_41852_));
			table.add(34,new RecipeSlot(Items.f_41852_));
			table.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(table);
			
			// Index 26, selected 25. Built from Blocks.f_50542_ across columns 1 to 5 of rows 1 to
			// 4. Items.f_42447_ sits at position 10 (row 1, column 4) and position 20 (row 3,
			// column 2).
			List<RecipeSlot> toilet = new ArrayList<>();
			toilet.add(0,new RecipeSlot(Items.f_41852_));
			toilet.add(1,new RecipeSlot(Items.f_41852_));
			toilet.add(2,new RecipeSlot(Items.f_41852_));
			toilet.add(3,new RecipeSlot(Items.f_41852_));
			toilet.add(4,new RecipeSlot(Items.f_41852_));
			toilet.add(5,new RecipeSlot(Items.f_41852_));
			toilet.add(6,new RecipeSlot(Items.f_41852_));
			toilet.add(7,new RecipeSlot(Items.f_41852_));
			toilet.add(8,new RecipeSlot(Items.f_41852_));
			toilet.add(9,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(10,new RecipeSlot(Items.f_42447_));
			toilet.add(11,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(12,new RecipeSlot(Items.f_41852_));
			toilet.add(13,new RecipeSlot(Items.f_41852_));
			toilet.add(14,new RecipeSlot(Items.f_41852_));
			toilet.add(15,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(16,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(17,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(18,new RecipeSlot(Items.f_41852_));
			toilet.add(19,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(20,new RecipeSlot(Items.f_42447_));
			toilet.add(21,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(22,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(23,new RecipeSlot(Items.f_41852_));
			toilet.add(24,new RecipeSlot(Items.f_41852_));
			toilet.add(25,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(26,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(27,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(28,new RecipeSlot(Blocks.f_50542_.m_5456_()));
			toilet.add(29,new RecipeSlot(Items.f_41852_));
			toilet.add(30,new RecipeSlot(Items.f_41852_));
			toilet.add(31,new RecipeSlot(Items.f_41852_));
			toilet.add(32,new RecipeSlot(Items.f_41852_));
			toilet.add(33,new RecipeSlot(Items.f_41852_));
			toilet.add(34,new RecipeSlot(Items.f_41852_));
			toilet.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(toilet);
			
			// Index 27, selected 26. Items.f_42416_ forms columns 1 and 4 of rows 1 to 4 and the
			// whole of row 4 between them. Items.f_42448_ sits at row 3, columns 2 and 3.
			List<RecipeSlot> trash = new ArrayList<>();
			trash.add(0,new RecipeSlot(Items.f_41852_));
			trash.add(1,new RecipeSlot(Items.f_41852_));
			trash.add(2,new RecipeSlot(Items.f_41852_));
			trash.add(3,new RecipeSlot(Items.f_41852_));
			trash.add(4,new RecipeSlot(Items.f_41852_));
			trash.add(5,new RecipeSlot(Items.f_41852_));
			trash.add(6,new RecipeSlot(Items.f_41852_));
			trash.add(7,new RecipeSlot(Items.f_42416_));
			trash.add(8,new RecipeSlot(Items.f_41852_));
			trash.add(9,new RecipeSlot(Items.f_41852_));
			trash.add(10,new RecipeSlot(Items.f_42416_));
			trash.add(11,new RecipeSlot(Items.f_41852_));
			trash.add(12,new RecipeSlot(Items.f_41852_));
			trash.add(13,new RecipeSlot(Items.f_42416_));
			trash.add(14,new RecipeSlot(Items.f_41852_));
			trash.add(15,new RecipeSlot(Items.f_41852_));
			trash.add(16,new RecipeSlot(Items.f_42416_));
			trash.add(17,new RecipeSlot(Items.f_41852_));
			trash.add(18,new RecipeSlot(Items.f_41852_));
			trash.add(19,new RecipeSlot(Items.f_42416_));
			trash.add(20,new RecipeSlot(Items.f_42448_));
			trash.add(21,new RecipeSlot(Items.f_42448_));
			trash.add(22,new RecipeSlot(Items.f_42416_));
			trash.add(23,new RecipeSlot(Items.f_41852_));
			trash.add(24,new RecipeSlot(Items.f_41852_));
			trash.add(25,new RecipeSlot(Items.f_42416_));
			trash.add(26,new RecipeSlot(Items.f_42416_));
			trash.add(27,new RecipeSlot(Items.f_42416_));
			trash.add(28,new RecipeSlot(Items.f_42416_));
			trash.add(29,new RecipeSlot(Items.f_41852_));
			trash.add(30,new RecipeSlot(Items.f_41852_));
			trash.add(31,new RecipeSlot(Items.f_41852_));
			trash.add(32,new RecipeSlot(Items.f_41852_));
			trash.add(33,new RecipeSlot(Items.f_41852_));
			trash.add(34,new RecipeSlot(Items.f_41852_));
			trash.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(trash);

			// Index 28, selected 27. Uses only Blocks.f_50203_: columns 1 and 3 of rows 1 to 3 and
			// columns 1 to 3 of row 4.
			List<RecipeSlot> vase = new ArrayList<>();
			vase.add(0,new RecipeSlot(Items.f_41852_));
			vase.add(1,new RecipeSlot(Items.f_41852_));
			vase.add(2,new RecipeSlot(Items.f_41852_));
			vase.add(3,new RecipeSlot(Items.f_41852_));
			vase.add(4,new RecipeSlot(Items.f_41852_));
			vase.add(5,new RecipeSlot(Items.f_41852_));
			vase.add(6,new RecipeSlot(Items.f_41852_));
			vase.add(7,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(8,new RecipeSlot(Items.f_41852_));
			vase.add(9,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(10,new RecipeSlot(Items.f_41852_));
			vase.add(11,new RecipeSlot(Items.f_41852_));
			vase.add(12,new RecipeSlot(Items.f_41852_));
			vase.add(13,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(14,new RecipeSlot(Items.f_41852_));
			vase.add(15,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(16,new RecipeSlot(Items.f_41852_));
			vase.add(17,new RecipeSlot(Items.f_41852_));
			vase.add(18,new RecipeSlot(Items.f_41852_));
			vase.add(19,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(20,new RecipeSlot(Items.f_41852_));
			vase.add(21,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(22,new RecipeSlot(Items.f_41852_));
			vase.add(23,new RecipeSlot(Items.f_41852_));
			vase.add(24,new RecipeSlot(Items.f_41852_));
			vase.add(25,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(26,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(27,new RecipeSlot(Blocks.f_50203_.m_5456_()));
			vase.add(28,new RecipeSlot(Items.f_41852_));
			vase.add(29,new RecipeSlot(Items.f_41852_));
			vase.add(30,new RecipeSlot(Items.f_41852_));
			vase.add(31,new RecipeSlot(Items.f_41852_));
			vase.add(32,new RecipeSlot(Items.f_41852_));
			vase.add(33,new RecipeSlot(Items.f_41852_));
			vase.add(34,new RecipeSlot(Items.f_41852_));
			vase.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(vase);
			
			// Index 29, selected 28. A Blocks.f_50705_ frame over columns 1 to 4 of rows 1 to 4
			// surrounds a 2x2 of Blocks.f_50058_ at rows 2 and 3, columns 2 and 3.
			List<RecipeSlot> windows_1 = new ArrayList<>();
			windows_1.add(0,new RecipeSlot(Items.f_41852_));
			windows_1.add(1,new RecipeSlot(Items.f_41852_));
			windows_1.add(2,new RecipeSlot(Items.f_41852_));
			windows_1.add(3,new RecipeSlot(Items.f_41852_));
			windows_1.add(4,new RecipeSlot(Items.f_41852_));
			windows_1.add(5,new RecipeSlot(Items.f_41852_));
			windows_1.add(6,new RecipeSlot(Items.f_41852_));
			windows_1.add(7,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(8,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(9,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(10,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(11,new RecipeSlot(Items.f_41852_));
			windows_1.add(12,new RecipeSlot(Items.f_41852_));
			windows_1.add(13,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(14,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_1.add(15,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_1.add(16,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(17,new RecipeSlot(Items.f_41852_));
			windows_1.add(18,new RecipeSlot(Items.f_41852_));
			windows_1.add(19,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(20,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_1.add(21,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_1.add(22,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(23,new RecipeSlot(Items.f_41852_));
			windows_1.add(24,new RecipeSlot(Items.f_41852_));
			windows_1.add(25,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(26,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(27,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(28,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_1.add(29,new RecipeSlot(Items.f_41852_));
			windows_1.add(30,new RecipeSlot(Items.f_41852_));
			windows_1.add(31,new RecipeSlot(Items.f_41852_));
			windows_1.add(32,new RecipeSlot(Items.f_41852_));
			windows_1.add(33,new RecipeSlot(Items.f_41852_));
			windows_1.add(34,new RecipeSlot(Items.f_41852_));
			windows_1.add(35,new RecipeSlot(Items.f_41852_));
			recipes.add(windows_1);
			
			// Index 30, selected 29, the last layout, so selected 30 gives index 31 and getItems
			// returns without filling. Blocks.f_50705_ covers columns 1 to 5 of rows 1 to 5,
			// except for four single Blocks.f_50058_ at positions 14, 16, 26 and 28.
			List<RecipeSlot> windows_4 = new ArrayList<>();
			windows_4.add(0,new RecipeSlot(Items.f_41852_));
			windows_4.add(1,new RecipeSlot(Items.f_41852_));
			windows_4.add(2,new RecipeSlot(Items.f_41852_));
			windows_4.add(3,new RecipeSlot(Items.f_41852_));
			windows_4.add(4,new RecipeSlot(Items.f_41852_));
			windows_4.add(5,new RecipeSlot(Items.f_41852_));
			windows_4.add(6,new RecipeSlot(Items.f_41852_));
			windows_4.add(7,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(8,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(9,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(10,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(11,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(12,new RecipeSlot(Items.f_41852_));
			windows_4.add(13,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(14,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_4.add(15,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(16,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_4.add(17,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(18,new RecipeSlot(Items.f_41852_));
			windows_4.add(19,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(20,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(21,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(22,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(23,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(24,new RecipeSlot(Items.f_41852_));
			windows_4.add(25,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(26,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_4.add(27,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(28,new RecipeSlot(Blocks.f_50058_.m_5456_()));
			windows_4.add(29,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(30,new RecipeSlot(Items.f_41852_));
			windows_4.add(31,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(32,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(33,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(34,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			windows_4.add(35,new RecipeSlot(Blocks.f_50705_.m_5456_()));
			recipes.add(windows_4);
		}

		/**
		 * Wraps one Item so each grid position is an object. equals and hashCode both depend on
		 * item alone, so two RecipeSlots built from the same Item compare equal and hash alike,
		 * and a null item is handled by java.util.Objects without throwing.
		 */
		static class RecipeSlot{
			Item item;
			protected RecipeSlot(Item item) {
				this.item = item;
			}

			/**
			 * Using getClass() instead of instanceof keeps an instance of any subclass unequal to
			 * a plain RecipeSlot that holds the same item.
			 */
			@Override
			public boolean equals(Object o) {
				if (this == o)
					return true;
				if (o == null || getClass() != o.getClass())
					return false;
				RecipeSlot that = (RecipeSlot) o;
				return java.util.Objects.equals(item, that.item);
			}

			/**
			 * Objects.hash wraps item in a one-element array, giving 31 + item.hashCode(), or 31
			 * for a null item, which agrees with equals.
			 */
			@Override
			public int hashCode() {
				return java.util.Objects.hash(item);
			}

			/**
			 * CreatorDisc.getItems calls this for each grid position to build a new ItemStack from
			 * the stored Item.
			 */
			Item getItem(){
				return item;
			}
		}

	}
	
	/**
	 * All menu types share one DeferredRegister. Every RegistryObject below resolves through get()
	 * only after CONTAINERS has been registered on the mod event bus, and each menu constructor
	 * calls get() on its own entry, so no menu can be built before that.
	 */
	static class Containers {
		
		/**
		 * Each registry id is the "bravanex" namespace joined with the name passed to register,
		 * such as "box" or "creative_disc".
		 */
		public static final DeferredRegister<MenuType<?>> CONTAINERS=DeferredRegister.create(ForgeRegistries.MENU_TYPES, "bravanex");
		/**
		 * IForgeMenuType.create wraps a factory that runs when the menu opens on the client. It
		 * receives the window id, the player's Inventory and the extra FriendlyByteBuf sent from
		 * the server; the Box factory reads a BlockPos from that buffer.
		 */
		public static final RegistryObject<MenuType<Box>> BOX = CONTAINERS.register("box", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new Box(windowId, inv, data);
				})
		);
		/**
		 * The four instrument entries share ContainerMusicalInstrument, so each factory passes its
		 * own RegistryObject's get() in as the type. The lambda reads Containers.BASS only when it
		 * is invoked, when the static field already holds its value.
		 */
		public static final RegistryObject<MenuType<ContainerMusicalInstrument>> BASS= CONTAINERS.register("bass", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new ContainerMusicalInstrument(Containers.BASS.get(), windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<Counter>> COUNTER = CONTAINERS.register("counter", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new Counter(windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<ContainerMusicalInstrument>> DRUM= CONTAINERS.register("drum", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new ContainerMusicalInstrument(Containers.DRUM.get(), windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<ContainerMusicalInstrument>> ELECTRIC_GUITAR= CONTAINERS.register("electric_guitar", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new ContainerMusicalInstrument(Containers.ELECTRIC_GUITAR.get(), windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<ContainerMusicalInstrument>> GUITAR= CONTAINERS.register("guitar", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new ContainerMusicalInstrument(Containers.GUITAR.get(), windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<Oven>> OVEN = CONTAINERS.register("oven", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new Oven(windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<ContainerMusicalInstrument>> PIANO= CONTAINERS.register("piano", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new ContainerMusicalInstrument(Containers.PIANO.get(), windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<Refrigerator>> REFRIGERATOR = CONTAINERS.register("refrigerator", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new Refrigerator(windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<Showcase>> SHOWCASE = CONTAINERS.register("showcase", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new Showcase(windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<Trash>> TRASH = CONTAINERS.register("trash", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new Trash(windowId, inv, data);
				})
		);
		/**
		 * The two disc menus read an ItemStack from the buffer instead of a BlockPos, so whatever
		 * opens them must write a stack into it first.
		 */
		public static final RegistryObject<MenuType<CreativeDisc>> CREATIVEDISC = CONTAINERS.register("creative_disc",
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new CreativeDisc(windowId, inv, data);
				})
		);
		public static final RegistryObject<MenuType<CreatorDisc>> CREATORDISC=CONTAINERS.register("creator_disc", 
				() -> IForgeMenuType.create((windowId, inv, data) -> {
					return new CreatorDisc(windowId, inv, data);
				})
		);
		
		/**
		 * A menu with no slots and no data that only carries the instrument's BlockPos to whoever
		 * holds the menu. m_6875_ returns true for every player and m_7648_ returns
		 * ItemStack.f_41583_ for every index.
		 */
		static class ContainerMusicalInstrument extends AbstractContainerMenu {

			private final BlockPos pos;
			
			public ContainerMusicalInstrument(MenuType<?> type, int id, Inventory inv,
					FriendlyByteBuf extraData) {
				// Decodes the BlockPos with m_130135_; the buffer must hold exactly that at its
				// read position. The Inventory argument is not kept.
				this(type, id, extraData.m_130135_());
			}
			
			/**
			 * Server-side code can pass the position directly, without a buffer.
			 */
			protected ContainerMusicalInstrument(MenuType<?> type, int id,BlockPos pos) {
				super(type, id);
				this.pos = pos;
			}

			@Override
			public boolean m_6875_(Player playerIn) {
				return true;
			}
			
			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				return ItemStack.f_41583_;
			}
			
			public BlockPos getPos() {
	            return pos;
	        }
			
		}
		/**
		 * A menu over a 6x6 tile grid plus the player's 36 inventory slots, with one synced int,
		 * the recipe id, which is read from and written to the tile itself.
		 */
		static class Box extends AbstractContainerMenu {
			private final Container playerInventory;
			private final Container tileInventory;
			/**
			 * Its value lives in the tile, not in the menu. Reads call getRecipeID and writes call
			 * setRecipeID on Objects.TileEntitys.Box.
			 */
			final ContainerData data;
			
			public Box(int windowId, Inventory playerInv, FriendlyByteBuf data) {
				// Looks up m_7702_ at the buffer's BlockPos in the player's level and casts the
				// result to Container. A block entity that is not a Container throws
				// ClassCastException here, and the data accessors later require it to be an
				// Objects.TileEntitys.Box as well.
				this(windowId, playerInv, (Container) playerInv.f_35978_.f_19853_.m_7702_(data.m_130135_()));
			}
			
			Box(int windowId, Inventory playerInventory, Container tileInventory) {
				super(BOX.get(), windowId);
				// The index argument is ignored and m_6499_ reports a size of one, so index 0 is
				// the only meaningful entry. Both accessors cast tileInventory on every call.
				this.m_38884_(this.data = new ContainerData() {
					public int m_6413_(int index) {
						return ((Objects.TileEntitys.Box)tileInventory).getRecipeID();
					}

					public void m_8050_(int index, int value) {
						((Objects.TileEntitys.Box)tileInventory).setRecipeID(value);
					}

					public int m_6499_() {
						return 1;
					}
				});
				// The fields are assigned before addSlot because addSlot reads both containers;
				// calling it first would give the Slot constructors null containers.
				this.playerInventory = playerInventory;
				this.tileInventory = tileInventory;
				this.addSlot();
			}
			
			/**
			 * Adds 36 tile slots, then 27 main-inventory slots, then 9 hotbar slots. m_7648_
			 * derives its index ranges from this order.
			 */
			void addSlot() {
				// The tile size is used only to shift the player rows. A 36-slot tile gives
				// numRows 4 and offset i = 0; a 54-slot tile gives numRows 6 and i = 36.
				int numRows = tileInventory.m_6643_() / 9;
				int i = (numRows - 4) * 18;
				for (int j = 0; j < 6; ++j) {
					for (int k = 0; k < 6; ++k) {
						// Tile slot k + j * 6 sits at x = 20 + 18k, y = 18 + 18j, so index 35 (row
						// 5, column 5) lands at (110, 108).
						this.m_38897_(new Slot(tileInventory, k + j * 6, 35 + k * 18 - 15, 18 + j * 18));
					}
				}
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 9; ++j1) {
						// Player slots 9 to 35 form three rows of nine; with i = 0 the rows sit at
						// y 139, 157 and 175.
						this.m_38897_(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 139 + l * 18 + i));
					}
				}
				for (int i1 = 0; i1 < 9; ++i1) {
					// Hotbar slots 0 to 8 sit in one row at y = 197 + i, below the main inventory.
					this.m_38897_(new Slot(playerInventory, i1, 8 + i1 * 18, 197 + i));
				}
			}
			
			/**
			 * Reads index 0 of data, which the anonymous ContainerData answers from the tile's
			 * getRecipeID.
			 */
			public int getRecipeID() {
	            return this.data.m_6413_(0);
	        }
			
			@OnlyIn(Dist.CLIENT)
			@Override
			public void m_7511_(int id, int data) {
			  super.m_7511_(id, data);
			}
			
			/**
			 * Delegates to the tile container's m_6542_ with the player.
			 */
			@Override
			public boolean m_6875_(Player playerIn) {
				return tileInventory.m_6542_(playerIn);
			}
			
			/**
			 * Ranges: the tile from 0 to its size, then 27 main slots, then 9 hotbar slots. With a
			 * 36-slot tile, indices 0–35 go to the player range 36–71 with the last argument true.
			 * Hotbar 63–71 tries the tile and then main 36–62; main 36–62 tries the tile and then
			 * the hotbar. Any failed call returns ItemStack.f_41583_ at once.
			 */
			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				ItemStack ret = ItemStack.f_41583_;
				// Reads the menu's slot list f_38839_ at index. An index past its size throws from
				// List.get; the null check does not catch that case.
				Slot slot = this.f_38839_.get(index);
				if (slot != null && slot.m_6657_()) {
					ItemStack stack = slot.m_7993_();
					// ret is taken from the stack before any move. It gives the count to compare
					// against at the end and is the value returned on success.
					ret = stack.m_41777_();
					final int BOX_START = 0;
					final int BOX_END = BOX_START + tileInventory.m_6643_();
					final int INV_START = BOX_END;
					final int INV_END = INV_START + 27;
					final int HOT_START = INV_END;
					final int HOT_END = HOT_START + 9;
					final int PLAYER_START = INV_START;
					// PLAYER_END works out to HOT_END, so the player range covers all 36 player
					// slots from INV_START.
					final int PLAYER_END = PLAYER_START + (HOT_END - INV_START);
					if (index >= BOX_START && index < BOX_END) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, true)) {
							return ItemStack.f_41583_;
						}
						// m_40234_ receives both stacks only on the tile-to-player path, after
						// that move has succeeded.
						slot.m_40234_(stack, ret);
					} else if (index < INV_START || index >= INV_END) {
						if (index < HOT_START || index >= HOT_END)
							return ItemStack.f_41583_;
						if (!this.m_38903_(stack, BOX_START, BOX_END, false)
								&& !this.m_38903_(stack, INV_START, INV_END, false)) {
							return ItemStack.f_41583_;
						}
					} else if (!this.m_38903_(stack, BOX_START, BOX_END, false)
							&& !this.m_38903_(stack, HOT_START, HOT_END, false)) {
						return ItemStack.f_41583_;
					}
					// After the moves, a stack for which m_41619_ is true makes the slot take
					// ItemStack.f_41583_; otherwise m_6654_ is called on the slot.
					if (stack.m_41619_()) {
						slot.m_5852_(ItemStack.f_41583_);
					} else {
						slot.m_6654_();
					}
					// If the count is unchanged from ret, the method returns ItemStack.f_41583_
					// and skips m_142406_.
					if (stack.m_41613_() == ret.m_41613_()) {
						return ItemStack.f_41583_;
					}
					// m_142406_ runs only after a change in count, with the player and what
					// remains of the source stack.
					slot.m_142406_(playerIn, stack);
				}
				return ret;
			}

		}
		/**
		 * Same shape as Box, but with a fixed 6x9 grid of 54 tile slots and no ContainerData.
		 */
		static class Counter extends AbstractContainerMenu {
			private final Container playerInventory;
			private final Container tileInventory;

			public Counter(int windowId, Inventory playerInv, FriendlyByteBuf data) {
				this(windowId, playerInv, (Container) playerInv.f_35978_.f_19853_.m_7702_(data.m_130135_()));
			}

			Counter(int windowId, Inventory playerInventory, Container tileInventory) {
				super(COUNTER.get(), windowId);
				// Calls the tile's m_5856_ with the inventory's f_35978_ before any slots are
				// added. The buffer constructor also ends up here, so the client-side tile
				// receives the call as well.
				tileInventory.m_5856_(playerInventory.f_35978_);
				this.playerInventory = playerInventory;
				this.tileInventory = tileInventory;
				this.addSlot();
			}

			void addSlot() {
				for (int j = 0; j < 6; ++j) {
					for (int k = 0; k < 9; ++k) {
						// Tile slot k + j * 9 sits at x = 8 + 18k, y = 18 + 18j, so index 53 (row
						// 5, column 8) lands at (152, 108).
						this.m_38897_(new Slot(tileInventory, k + j * 9, 8 + k * 18, 18 + j * 18));
					}
				}
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 9; ++j1) {
						this.m_38897_(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 139 + l * 18));
					}
				}
				for (int i1 = 0; i1 < 9; ++i1) {
					this.m_38897_(new Slot(playerInventory, i1, 8 + i1 * 18, 197));
				}
			}

			@Override
			public boolean m_6875_(Player playerIn) {
				return tileInventory.m_6542_(playerIn);
			}

			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				ItemStack ret = ItemStack.f_41583_;
				Slot slot = this.f_38839_.get(index);
				if (slot != null && slot.m_6657_()) {
					ItemStack stack = slot.m_7993_();
					ret = stack.m_41777_();
					// Fixed ranges: counter 0–53, main inventory 54–80, hotbar 81–89. For example,
					// index 85 is in the hotbar, so it tries 0–53 first and then 54–80.
					final int COUNTER_START = 0;
					final int COUNTER_END = COUNTER_START + 54;
					final int INV_START = COUNTER_END;
					final int INV_END = INV_START + 27;
					final int HOT_START = INV_END;
					final int HOT_END = HOT_START + 9;
					final int PLAYER_START = INV_START;
					final int PLAYER_END = PLAYER_START + (HOT_END - INV_START);
					if (index >= COUNTER_START && index < COUNTER_END) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, true)) {
							return ItemStack.f_41583_;
						}
						slot.m_40234_(stack, ret);
					} else if (index < INV_START || index >= INV_END) {
						if (index < HOT_START || index >= HOT_END)
							return ItemStack.f_41583_;
						if (!this.m_38903_(stack, COUNTER_START, COUNTER_END, false)
								&& !this.m_38903_(stack, INV_START, INV_END, false)) {
							return ItemStack.f_41583_;
						}
					} else if (!this.m_38903_(stack, COUNTER_START, COUNTER_END, false)
							&& !this.m_38903_(stack, HOT_START, HOT_END, false)) {
						return ItemStack.f_41583_;
					}
					if (stack.m_41619_()) {
						slot.m_5852_(ItemStack.f_41583_);
					} else {
						slot.m_6654_();
					}
					if (stack.m_41613_() == ret.m_41613_()) {
						return ItemStack.f_41583_;
					}
					slot.m_142406_(playerIn, stack);
				}
				return ret;
			}
		}
		/**
		 * A menu with two tile inputs, two ModernResultSlots and three synced values. Index 0 is
		 * read as the powered flag, and indices 1 and 2 as the two progress values.
		 */
		static class Oven extends AbstractContainerMenu {
			private final Container playerInventory;
			private final Container tileInventory;
			private final ContainerData data;
			
			/**
			 * Client path: the synced values arrive in a new SimpleContainerData(3) rather than
			 * the tile's data field.
			 */
			public Oven(int id, Inventory playerInv, FriendlyByteBuf data) {
				this(id, playerInv, (Container) playerInv.f_35978_.f_19853_.m_7702_(data.m_130135_()),new SimpleContainerData(3));
			}
			
			/**
			 * Server path: shares the tile's data field, so the menu syncs out the tile's own
			 * values. inventoryIn must be an Objects.TileEntitys.Oven, or the cast throws.
			 */
			public Oven(int id, Inventory playerInv, Container inventoryIn) {
			      this(id, playerInv, inventoryIn,((Objects.TileEntitys.Oven)inventoryIn).data);
			}
			
			Oven(int id, Inventory playerInv, Container tileInventory, ContainerData data) {
				super(OVEN.get(), id);
				tileInventory.m_5856_(playerInv.f_35978_);
				this.playerInventory = playerInv;
				this.tileInventory = tileInventory;
				this.data = data;
				tileInventory.m_5856_(playerInv.f_35978_);
				this.m_38884_(this.data);
				this.addSlot();
			}

			/**
			 * Slot order is inputs 0 and 1, ModernResultSlots 2 and 3, main inventory 4–30 and
			 * hotbar 31–39. m_7648_ hard-codes this layout.
			 */
			void addSlot() {
				this.m_38897_(new Slot(tileInventory, 0, 56, 17));
				this.m_38897_(new Slot(tileInventory, 1, 56, 53));
				// Casts playerInventory back to Inventory to pass its f_35978_ to the slot. The
				// cast holds because the constructor stores an Inventory in that field.
				this.m_38897_(new ModernResultSlot(((Inventory) playerInventory).f_35978_, tileInventory, 2, 116, 17));
				this.m_38897_(new ModernResultSlot(((Inventory) playerInventory).f_35978_, tileInventory, 3, 116, 53));
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 9; ++j1) {
						// The expression 139 + 18l - 55 places the main rows at y 84, 102 and 120,
						// above the hotbar at 142.
						this.m_38897_(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 139 + l * 18-55));
					}
				}
				for (int i1 = 0; i1 < 9; ++i1) {
					this.m_38897_(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
				}
			}
			
			@Override
			public boolean m_6875_(Player playerIn) {
				return tileInventory.m_6542_(playerIn);
			}
			
			/**
			 * Only the exact value 1 counts as powered; 0, 2 or any other value gives false.
			 */
			@OnlyIn(Dist.CLIENT)
			public boolean isPowered() {
				return this.data.m_6413_(0) == 1;
			}

			/**
			 * Scales progress index 1 against a fixed 200 using integer division. i = 50 with
			 * pixels = 24 gives 1200 / 200 = 6, i = 199 gives 23 rather than 24, and i above 200
			 * returns more than pixels. The j != 0 test is always true for this constant.
			 */
			@OnlyIn(Dist.CLIENT)
			public int getCookProgressionScaledSlot1(int pixels) {
				int i = this.data.m_6413_(1);
				int j = 200;
				return j != 0 && i != 0 ? i * pixels / j : 0;
			}

			/**
			 * The same formula for the second input, reading index 2 of data.
			 */
			@OnlyIn(Dist.CLIENT)
			public int getCookProgressionScaledSlot2(int pixels) {
				int i = this.data.m_6413_(2);
				int j = 200;
				return j != 0 && i != 0 ? i * pixels / j : 0;
			}
			
			@OnlyIn(Dist.CLIENT)
			  @Override
			  public void m_7511_(int id, int data) {
			    super.m_7511_(id, data);
			}
			
			/**
			 * Outputs 2 and 3 go to player slots 4–39 with the last argument true, and inputs 0
			 * and 1 go to the same range with false. Every other index is a player slot and takes
			 * the final branch.
			 */
			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				ItemStack ret = ItemStack.f_41583_;
				Slot slot = this.f_38839_.get(index);
				if (slot != null && slot.m_6657_()) {
					ItemStack stack = slot.m_7993_();
					ret = stack.m_41777_();
					final int IN0 = 0;
					final int IN1 = 1;
					final int OUT0 = 2;
					final int OUT1 = 3;
					final int INV_START = 4;
					final int INV_END = INV_START + 27;
					final int HOTBAR_START = INV_END;
					final int HOTBAR_END = HOTBAR_START + 9;
					final int PLAYER_START = INV_START;
					final int PLAYER_END = HOTBAR_END;
					// The output indices are listed separately so that only they pass through
					// m_40234_ after a successful move.
					if (index == OUT0|| index == OUT1) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, true)) {
							return ItemStack.f_41583_;
						}
						slot.m_40234_(stack, ret);
					} else if (index == IN0|| index == IN1) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, false)) {
							return ItemStack.f_41583_;
						}
					}else {
						// Wraps the stack in a one-stack SimpleContainer and asks the level's
						// m_7465_ for a RecipeType.f_44108_ match. On a match, the stack may go
						// only to slots 0 and 1 (IN0 up to OUT0, end exclusive). If that fails, it
						// returns without trying a main/hotbar swap.
						if(playerIn.f_19853_.m_7465_().m_44015_(RecipeType.f_44108_, new SimpleContainer(stack), playerIn.f_19853_).isPresent()) {
							if (!this.m_38903_(stack, IN0, OUT0, false)) {
								return ItemStack.f_41583_;
							}
						}else
						if (index >= INV_START && index < INV_END) {
							// Without a match, a main-inventory stack goes to the hotbar 31–39,
							// and a hotbar stack goes to the main inventory 4–30 in the branch
							// below.
							if (!this.m_38903_(stack, HOTBAR_START, HOTBAR_END, false)) {
								return ItemStack.f_41583_;
							}
						} else if (index >= HOTBAR_START && index < HOTBAR_END) {
							if (!this.m_38903_(stack, INV_START, INV_END, false)) {
								return ItemStack.f_41583_;
							}
						}
					}
					if (stack.m_41619_()) {
						slot.m_5852_(ItemStack.f_41583_);
					} else {
						slot.m_6654_();
					}
					if (stack.m_41613_() == ret.m_41613_()) {
						return ItemStack.f_41583_;
					}
					slot.m_142406_(playerIn, stack);
				}
				return ret;
			}
		}
		/**
		 * A menu with one input, one ModernResultSlot, 27 tile storage slots and two synced
		 * values: index 0 is read as the powered flag and index 1 as freeze progress.
		 */
		static class Refrigerator extends AbstractContainerMenu {
			private final Container playerInventory;
			private final Container tileInventory;
			private final ContainerData data;
			
			/**
			 * Client path, receiving the synced values into a new SimpleContainerData(2).
			 */
			public Refrigerator(int id, Inventory playerInv, FriendlyByteBuf data) {
				this(id, playerInv, (Container) playerInv.f_35978_.f_19853_.m_7702_(data.m_130135_()),new SimpleContainerData(2));
			}
			
			/**
			 * Server path, sharing the tile's data field. inventoryIn must be an
			 * Objects.TileEntitys.Refrigerator, or the cast throws.
			 */
			public Refrigerator(int id, Inventory playerInv, Container inventoryIn) {
			      this(id, playerInv, inventoryIn,((Objects.TileEntitys.Refrigerator)inventoryIn).data);
			}
			
			Refrigerator(int id, Inventory playerInv, Container tileInventory, ContainerData data) {
				super(REFRIGERATOR.get(), id);
				tileInventory.m_5856_(playerInv.f_35978_);
				this.playerInventory = playerInv;
				this.tileInventory = tileInventory;
				this.data = data;
				tileInventory.m_5856_(playerInv.f_35978_);
				this.m_38884_(this.data);
				this.addSlot();
			}

			/**
			 * Menu order is input 0, output 1, tile storage 2–28, main inventory 29–55 and hotbar
			 * 56–64. The constants in m_7648_ follow this order.
			 */
			void addSlot() {
				this.m_38897_(new Slot(tileInventory, 0, 56, 27));
				// Tile index 1 is wrapped in ModernResultSlot, so removals from it feed the tally
				// that ModernResultSlot passes to the Refrigerator tile.
				this.m_38897_(new ModernResultSlot(((Inventory) playerInventory).f_35978_, tileInventory, 1, 116, 27));
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 9; ++j1) {
						// Tile indices start at 2, after the input and output. The expression 139
						// + 18l - 67 places these rows at y 72, 90 and 108, above the player rows
						// at 139.
						this.m_38897_(new Slot(tileInventory, j1 + l * 9 + 2, 8 + j1 * 18, 139 + l * 18 - 67));
					}
				}
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 9; ++j1) {
						this.m_38897_(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 139 + l * 18));
					}
				}
				for (int i1 = 0; i1 < 9; ++i1) {
					this.m_38897_(new Slot(playerInventory, i1, 8 + i1 * 18, 197));
				}
			}
			
			@Override
			public boolean m_6875_(Player playerIn) {
				return tileInventory.m_6542_(playerIn);
			}
			
			/**
			 * Writes the value straight into data through m_8050_, so later isPowered or
			 * getFreezeProgressionScaled calls see it.
			 */
			@OnlyIn(Dist.CLIENT)
			public void updateProgressBar(int id, int data) {
				this.data.m_8050_(id, data);
			}

			@OnlyIn(Dist.CLIENT)
			public boolean isPowered() {
				return this.data.m_6413_(0) == 1;
			}

			/**
			 * Scales freeze progress against a fixed 1000. i = 500 with pixels = 22 gives 11000 /
			 * 1000 = 11, and i = 999 gives 21 because integer division truncates.
			 */
			@OnlyIn(Dist.CLIENT)
			public int getFreezeProgressionScaled(int pixels) {
				int i = this.data.m_6413_(1);
				int j = 1000;
				return j != 0 && i != 0 ? i * pixels / j : 0;
			}
			
			/**
			 * Output 1 goes to player slots 29–64 with the last argument true. Input 0 and storage
			 * 2–28 go to the same range with false.
			 */
			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				ItemStack ret = ItemStack.f_41583_;
				Slot slot = this.f_38839_.get(index);
				if (slot != null && slot.m_6657_()) {
					ItemStack stack = slot.m_7993_();
					ret = stack.m_41777_();
					final int IN = 0;
					final int OUT = 1;
					final int MACH_START = 2;
					final int MACH_END = MACH_START + 27;
					final int INV_START = MACH_END;
					final int INV_END = INV_START + 27;
					final int HOT_START = INV_END;
					final int HOT_END = HOT_START + 9;
					final int PLAYER_START = INV_START;
					final int PLAYER_END = PLAYER_START + (HOT_END - INV_START);
					// Only OUT passes through m_40234_; stacks taken from storage or from the
					// input do not.
					if (index == OUT) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, true)) {
							return ItemStack.f_41583_;
						}
						slot.m_40234_(stack, ret);
					} else if (index == IN || (index >= MACH_START && index < MACH_END)) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, false)) {
							return ItemStack.f_41583_;
						}
					}else {
						// For a stack that canSmelt accepts, IN up to OUT covers only slot 0, and
						// storage 2–28 is tried next. If both fail, the method returns at once.
						if(canSmelt(stack)) {
							if (!this.m_38903_(stack, IN, OUT, false)&&!this.m_38903_(stack, MACH_START, MACH_END, false)) {
								return ItemStack.f_41583_;
							}
						}else if (!this.m_38903_(stack, MACH_START, MACH_END, false)) {
							// Reached only when storage 2–28 refused the stack. A main-inventory
							// index then tries the hotbar, and a hotbar index tries the main
							// inventory.
							if (index >= INV_START && index < INV_END) {
								if (!this.m_38903_(stack, HOT_START, HOT_END, false)) {
									return ItemStack.f_41583_;
								}
							} else if (index >=HOT_START && index < HOT_END) {
								if (!this.m_38903_(stack, INV_START, INV_END, false)) {
									return ItemStack.f_41583_;
								}
							}
						}
					}
					if (stack.m_41619_()) {
						slot.m_5852_(ItemStack.f_41583_);
					} else {
						slot.m_6654_();
					}
					if (stack.m_41613_() == ret.m_41613_()) {
						return ItemStack.f_41583_;
					}
					slot.m_142406_(playerIn, stack);
				}
				return ret;
			}
			
			/**
			 * Stacks for which m_41619_ is true are rejected without a lookup. Otherwise it checks
			 * the level's m_7465_ for a FREEZE_TYPE match against a one-stack SimpleContainer, so
			 * only recipes of this type count.
			 */
			protected boolean canSmelt(ItemStack itemstack) {
				if (itemstack.m_41619_()) {
					return false;
				} else {
					// The Level is taken from the stored Inventory's f_35978_ field. The cast
					// holds because the constructor stores an Inventory.
					Level world = ((Inventory) playerInventory).f_35978_.f_19853_;
					return world.m_7465_().m_44015_(FreezeRecipe.FREEZE_TYPE,new SimpleContainer(itemstack),world)
							.isPresent();
				}
			}
			
		}
		/**
		 * Six tile slots in two columns of three, plus the player's 36 slots.
		 */
		static class Showcase extends AbstractContainerMenu {
			
			private final Container playerInventory;
			private final Container tileInventory;
			
			public Showcase(int id, Inventory playerInv, FriendlyByteBuf data) {
				this(id, playerInv, (Container) playerInv.f_35978_.f_19853_.m_7702_(data.m_130135_()));
			}
			
			Showcase(int windowId, Inventory playerInventory, Container tileInventory) {
				super(SHOWCASE.get(), windowId);
				tileInventory.m_5856_(playerInventory.f_35978_);
				this.playerInventory = playerInventory;
				this.tileInventory = tileInventory;
				this.addSlot();
			}
			
			void addSlot() {
				// id increases inside the row loop, so slots fill column by column: ids 0–2 at x =
				// 70 and ids 3–5 at x = 88, each at y 18, 36 and 54.
				int id = 0;
				for (int j1 = 0; j1 < 2; ++j1) {
					for (int l = 0; l < 3; ++l) {
						this.m_38897_(new Slot(tileInventory, id++, 70 + j1 * 18, 18 + l * 18));
					}
				}
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 9; ++j1) {
						// Main inventory rows sit at y 89, 107 and 125, and the hotbar at 147.
						this.m_38897_(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 89 + l * 18));
					}
				}
				for (int i1 = 0; i1 < 9; ++i1) {
					this.m_38897_(new Slot(playerInventory, i1, 8 + i1 * 18, 147));
				}
			}
			
			@Override
			public boolean m_6875_(Player playerIn) {
				return tileInventory.m_6542_(playerIn);
			}

			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				ItemStack ret = ItemStack.f_41583_;
				Slot slot = this.f_38839_.get(index);
				if (slot != null && slot.m_6657_()) {
					ItemStack stack = slot.m_7993_();
					ret = stack.m_41777_();
					// Ranges: showcase 0–5, main 6–32, hotbar 33–41. For example, index 35 is in
					// the hotbar and tries 0–5 first, then 6–32.
					final int SHOW_START = 0;
					final int SHOW_END = SHOW_START + 6;
					final int INV_START = SHOW_END;
					final int INV_END = INV_START + 27;
					final int HOT_START = INV_END;
					final int HOT_END = HOT_START + 9;
					final int PLAYER_START = INV_START;
					final int PLAYER_END = PLAYER_START + (HOT_END - INV_START);
					if (index >= SHOW_START && index < SHOW_END) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, true)) {
							return ItemStack.f_41583_;
						}
						slot.m_40234_(stack, ret);
					} else if (index < INV_START || index >= INV_END) {
						if (index < HOT_START || index >= HOT_END)
							return ItemStack.f_41583_;
						if (!this.m_38903_(stack, SHOW_START, SHOW_END, false)
								&& !this.m_38903_(stack, INV_START, INV_END, false)) {
							return ItemStack.f_41583_;
						}
					} else if (!this.m_38903_(stack, SHOW_START, SHOW_END, false)
							&& !this.m_38903_(stack, HOT_START, HOT_END, false)) {
						return ItemStack.f_41583_;
					}
					if (stack.m_41619_()) {
						slot.m_5852_(ItemStack.f_41583_);
					} else {
						slot.m_6654_();
					}
					if (stack.m_41613_() == ret.m_41613_()) {
						return ItemStack.f_41583_;
					}
					slot.m_142406_(playerIn, stack);
				}
				return ret;
			}

		}
		/**
		 * A menu over a 3x3 tile grid. It keeps the BlockPos it was opened at and reads one synced
		 * flag from the tile's own data field.
		 */
		static class Trash extends AbstractContainerMenu {
			private final Container playerInventory;
			private final Container tileInventory;
			ContainerData data;
			BlockPos pos;
			
			/**
			 * The buffer path decodes the BlockPos and hands it to the BlockPos constructor, which
			 * looks up the tile itself.
			 */
			public Trash(int id, Inventory playerInv, FriendlyByteBuf data) {
				this(id,playerInv,data.m_130135_());
			}
			
			/**
			 * Fetches the block entity at pos from the player's level and casts it to
			 * Objects.TileEntitys.Trash. Both the client and the server can arrive here.
			 */
			public Trash(int id, Inventory playerInv, BlockPos pos) {
				this(id, playerInv,(Objects.TileEntitys.Trash)playerInv.f_35978_.f_19853_.m_7702_(pos),pos);
			}
			
			Trash(int windowId, Inventory playerInventory, Objects.TileEntitys.Trash tileInventory, BlockPos pos) {
				super(TRASH.get(), windowId);
				this.playerInventory = playerInventory;
				this.tileInventory = tileInventory;
				// data is the tile's own field on both sides, whereas Oven and Refrigerator build
				// a SimpleContainerData on the client.
				this.data = tileInventory.data;
				if (tileInventory != null) {
		            tileInventory.m_5856_(playerInventory.f_35978_);
		         }
				this.m_38884_(data);
				this.pos=pos;
				this.addSlot();
			}

			void addSlot() {
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 3; ++j1) {
						// Tile slot j1 + 3l sits at x = 62 + 18j1, y = 17 + 18l, so index 8 lands
						// at (98, 53).
						this.m_38897_(new Slot(tileInventory, j1 + l * 3, 62 + j1 * 18, 17 + l * 18));
					}
				}
				for (int l = 0; l < 3; ++l) {
					for (int j1 = 0; j1 < 9; ++j1) {
						// Main inventory rows sit at y 84, 102 and 120, and the hotbar at 142.
						this.m_38897_(new Slot(playerInventory, j1 + l * 9 + 9, 8 + j1 * 18, 84 + l * 18));
					}
				}
				for (int i1 = 0; i1 < 9; ++i1) {
					this.m_38897_(new Slot(playerInventory, i1, 8 + i1 * 18, 142));
				}
			}
			
			@Override
			public boolean m_6875_(Player playerIn) {
				return tileInventory.m_6542_(playerIn);
			}
			
			/**
			 * Returns true only when index 0 of the tile's data equals 1.
			 */
			public boolean isAuto() {
				return this.data.m_6413_(0) == 1;
			}
			
			/**
			 * Returns the BlockPos captured when the menu opened, so callers can address the block
			 * without going through the tile.
			 */
			public BlockPos pos() {
				return this.pos;
			}
			
			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				ItemStack ret = ItemStack.f_41583_;
				Slot slot = this.f_38839_.get(index);
				if (slot != null && slot.m_6657_()) {
					ItemStack stack = slot.m_7993_();
					ret = stack.m_41777_();
					// Ranges: bin 0–8, main 9–35, hotbar 36–44. A bin index tries 9–44 with the
					// last argument true.
					final int BIN_START = 0;
					final int BIN_END = BIN_START + 9;
					final int INV_START = BIN_END;
					final int INV_END = INV_START + 27;
					final int HOT_START = INV_END;
					final int HOT_END = HOT_START + 9;
					final int PLAYER_START = INV_START;
					final int PLAYER_END = PLAYER_START + (HOT_END - INV_START);
					if (index >= BIN_START && index < BIN_END) {
						if (!this.m_38903_(stack, PLAYER_START, PLAYER_END, true)) {
							return ItemStack.f_41583_;
						}
						slot.m_40234_(stack, ret);
					} else if (index < INV_START || index >= INV_END) {
						if (index < HOT_START || index >= HOT_END)
							return ItemStack.f_41583_;
						if (!this.m_38903_(stack, BIN_START, BIN_END, false)
								&& !this.m_38903_(stack, INV_START, INV_END, false)) {
							return ItemStack.f_41583_;
						}
					} else if (!this.m_38903_(stack, BIN_START, BIN_END, false)
							&& !this.m_38903_(stack, HOT_START, HOT_END, false)) {
						return ItemStack.f_41583_;
					}
					if (stack.m_41619_()) {
						slot.m_5852_(ItemStack.f_41583_);
					} else {
						slot.m_6654_();
					}
					if (stack.m_41613_() == ret.m_41613_()) {
						return ItemStack.f_41583_;
					}
					slot.m_142406_(playerIn, stack);
				}
				return ret;
			}
		}
		/**
		 * A menu without slots whose only state is the "selected" int kept on the disc ItemStack,
		 * exposed as a single ContainerData value.
		 */
		static class CreativeDisc extends AbstractContainerMenu{
			ItemStack stack;
			private final ContainerData data;
			
			public CreativeDisc(int id, Inventory inventory, FriendlyByteBuf data) {
				// Reads the disc ItemStack from the buffer with m_130267_; the Inventory argument
				// is not used.
				this(id,data.m_130267_());
			}
			
			CreativeDisc(int windowId, ItemStack stack) {
				super(CREATIVEDISC.get(), windowId);
				this.stack = stack;
				// Both accessors go through stack.m_41784_() and the key "selected" on every call,
				// so the value lives on the stack and a write through m_8050_ changes that stack.
				// The index argument is ignored.
				this.m_38884_(this.data =new ContainerData() {
					public int m_6413_(int index) {
						return stack.m_41784_().m_128451_("selected");
					}

					public void m_8050_(int index, int value) {
						stack.m_41784_().m_128405_("selected", value);
					}

					public int m_6499_() {
						return 1;
					}
				});
			}
			
			/**
			 * Reads index 0 of data, which is the stack's "selected" value.
			 */
			public int getSelected() {
				return data.m_6413_(0);
			}
			
			@Override
			public boolean m_6875_(Player playerIn) {
				return true;
			}
			
			/**
			 * With no slots, the index is never looked up, and every call returns
			 * ItemStack.f_41583_.
			 */
			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				return ItemStack.f_41583_;
			}
			
		}
		
		/**
		 * A guide menu: a 36-slot SimpleContainer shown as a 6x6 grid of GuideSlots. It is filled
		 * from HardRecipes.recipes at selected + 1 and refilled whenever the client receives a new
		 * value through m_7511_.
		 */
		static class CreatorDisc extends AbstractContainerMenu{
			
			ItemStack stack;
			/**
			 * A display container for this menu only. Its 36 positions match the 36 entries of
			 * each recipe list.
			 */
			Container inv;
			final ContainerData data;
			
			public CreatorDisc(int id, Inventory inventory, FriendlyByteBuf data) {
				this(id,data.m_130267_());
			}
			
			/**
			 * The order matters. inv must exist before addSlot builds GuideSlots on it, and both
			 * must exist before getItems writes into inv.
			 */
			CreatorDisc(int windowId, ItemStack stack) {
				super(CREATORDISC.get(), windowId);
				this.m_38884_(this.data =new ContainerData() {
					public int m_6413_(int index) {
						return stack.m_41784_().m_128451_("selected");
					}

					public void m_8050_(int index, int value) {
						stack.m_41784_().m_128405_("selected", value);
					}

					public int m_6499_() {
						return 1;
					}
				});
				inv=new SimpleContainer(36);
				this.addSlot();
				// Reads "selected" straight from the stack rather than through data. A value of 0
				// loads recipes index 1, the first layout.
				getItems(stack.m_41784_().m_128451_("selected")+1);
			}
			
			void addSlot() {
				for(int j = 0; j < 6; ++j) {
				 for(int k = 0; k < 6; ++k) {
				    // GuideSlot k + 6j sits at x = 18k - 39, y = 29 + 18j. Column 0 is at x = -39,
				    // left of the menu origin, and column 5 is at x = 51.
				    this.m_38897_(new GuideSlot(inv, k + j * 6, -24 + k * 18 - 15, 29 + j * 18));
				 }
				}
			}
			
			public int getSelected() {
				return data.m_6413_(0);
			}
			
			/**
			 * Both overrides return false for every player and every stack, so neither m_8010_ nor
			 * m_5857_ accepts anything.
			 */
			static class GuideSlot extends Slot{

				public GuideSlot(Container inventoryIn, int index, int xPosition, int yPosition) {
					super(inventoryIn, index, xPosition, yPosition);
				}
				
				@Override
				public boolean m_8010_(Player playerIn) {
					return false;
				}
				
				@Override
				public boolean m_5857_(ItemStack stack) {
					return false;
				}
				
			}
			
			/**
			 * After the superclass handles the incoming value, the grid is refilled for data + 1,
			 * using the raw value received rather than reading data back. Receiving 4 loads
			 * recipes index 5, the counter layout.
			 */
			@OnlyIn(Dist.CLIENT)
			@Override
			  public void m_7511_(int id, int data) {
			    super.m_7511_(id, data);
				getItems(data+1);
			}
			
			/**
			 * Indices below 0, or at or above recipes.size(), return without touching inv, so the
			 * grid keeps its previous contents. selected 30 gives i = 31, past the last index 30.
			 * selected -1 gives i = 0, the empty list, whose loop runs zero times.
			 */
			void getItems(int i) {
				if (i < 0 || i >= HardRecipes.recipes.size()) {
					return;
				}
				// The loop is bounded by both the recipe length and inv's size. A list longer than
				// 36 is cut off, and a shorter one leaves the remaining positions as they were.
				for(int id=0;id<HardRecipes.recipes.get(i).size() && id<inv.m_6643_();id++) {
					// Each position gets a new ItemStack built from the RecipeSlot's Item, so the
					// table and the grid share no stack.
					inv.m_6836_(id, new ItemStack(HardRecipes.recipes.get(i).get(id).getItem()));
				}
			}
			
			@Override
			public boolean m_6875_(Player playerIn) {
				return true;
			}
			
			@Override
			public ItemStack m_7648_(Player playerIn, int index) {
				return ItemStack.f_41583_;
			}
			
		}
	}

	/**
	 * A slot whose m_5857_ returns false for every stack and which counts items leaving it. It
	 * then spends that count on the stack, on the Oven or Refrigerator tile, and on a Forge
	 * smelting event.
	 */
	public static class ModernResultSlot extends Slot {
        private final Player player;
        /**
         * Running total since the last m_5845_, which resets it to 0.
         */
        private int removeCount;

        public ModernResultSlot(Player player, Container container, int slot, int x, int y) {
            super(container, slot, x, y);
            this.player = player;
        }

        public boolean m_5857_(ItemStack stack) {
            return false;
        }

        @Override
        public ItemStack m_6201_(int count) {
            // Counts before removal, capped at what the slot holds: asking for 64 from a slot
            // holding 5 adds 5, and an empty slot adds nothing.
            if (this.m_6657_()) {
                this.removeCount += Math.min(count, this.m_7993_().m_41613_());
            }

            return super.m_6201_(count);
        }

        @Override
        public void m_142406_(Player player, ItemStack stack) {
            // m_5845_ runs first, so the tally is spent before the superclass handles the same
            // stack.
            this.m_5845_(stack);
            super.m_142406_(player, stack);
        }

        /**
         * Adds the given count to the tally, then spends it at once through m_5845_.
         */
        protected void m_7169_(ItemStack stack, int count) {
            this.removeCount += count;
            this.m_5845_(stack);
        }

        protected void m_5845_(ItemStack stack) {
            // The order is m_41678_ on the stack with the tally, then the tile award only when the
            // level's f_46443_ is false, then the reset, then the event. A second call for the
            // same removal therefore passes 0.
            stack.m_41678_(this.player.f_19853_, this.player, this.removeCount);
            if (!this.player.f_19853_.f_46443_) {
                // instanceof picks which tile class to call. Any other container gets no award
                // call, but its tally is still reset.
                if (this.f_40218_ instanceof Objects.TileEntitys.Oven) {
	                ((Objects.TileEntitys.Oven)this.f_40218_).awardUsedRecipesAndPopExperience(this.player,stack, this.removeCount);
                } else if (this.f_40218_ instanceof Objects.TileEntitys.Refrigerator) {
					((Objects.TileEntitys.Refrigerator)this.f_40218_).awardUsedRecipesAndPopExperience(this.player,stack, this.removeCount);
				}
            }

            // Resetting here means each removal counts once, whichever of m_142406_ or m_7169_
            // triggered it.
            this.removeCount = 0;
            // Fires on both sides, outside the f_46443_ check.
            ForgeEventFactory.firePlayerSmeltedEvent(this.player, stack);
        }
    }

	/**
	 * A cooking recipe of the freeze type. Its serializer, its type and the true from m_5598_ are
	 * defined here; everything else comes from AbstractCookingRecipe.
	 */
	public static class FreezeRecipe extends AbstractCookingRecipe{

		/**
		 * A separate DeferredRegister for recipe serializers under the same "bravanex" namespace.
		 * FreezeRecipeSerializer::new runs only when the entry is created.
		 */
		public static final DeferredRegister<RecipeSerializer<?>> SERIALIZERS = DeferredRegister.create(ForgeRegistries.RECIPE_SERIALIZERS, "bravanex");
		public static final RegistryObject<RecipeSerializer<FreezeRecipe>> FREEZE_SERIALIZER = SERIALIZERS
				.register("freeze", FreezeRecipeSerializer::new);
		/**
		 * An anonymous RecipeType whose only behaviour is toString returning "freeze". The
		 * constructor, m_6671_ and Refrigerator.canSmelt all refer to this one instance.
		 */
		public static final RecipeType<FreezeRecipe> FREEZE_TYPE = new RecipeType<FreezeRecipe>(){
			public String toString(){
				return "freeze";
			}
		};

		/**
		 * Passes FREEZE_TYPE up, so every FreezeRecipe reports that type whether it was built from
		 * JSON or from the network.
		 */
		public FreezeRecipe(ResourceLocation id, String group, Ingredient input, ItemStack result, float experience, int cookTime) {
			super(FREEZE_TYPE, id, group, input, result, experience, cookTime);
		}

		/**
		 * Resolves through the RegistryObject, which fails if SERIALIZERS has not yet been
		 * registered.
		 */
		@Override
		public RecipeSerializer<?> m_7707_() {
			return FREEZE_SERIALIZER.get();
		}

		@Override
		public RecipeType<?> m_6671_() {
			return FREEZE_TYPE;
		}

		/**
		 * Returns true for every instance.
		 */
		@Override
		public boolean m_5598_() {
			return true;
		}
		
	}

	/**
	 * Builds FreezeRecipe from JSON and moves it over the network. m_8005_ must read in exactly
	 * the order m_6178_ writes: group, ingredient, result, experience, cook time.
	 */
	public static class FreezeRecipeSerializer implements RecipeSerializer<FreezeRecipe>{

		@Override
		public FreezeRecipe m_6729_(ResourceLocation recipeId, JsonObject json) {
			// "group" is optional and falls back to the default literal given here.
			String group = GsonHelper.m_13851_(json, "group", "");
			// "ingredient" may take either of two JSON shapes. m_13885_ decides whether m_13933_
			// or m_13930_ reads it before Ingredient.m_43917_ parses the result.
			Ingredient ingredient = Ingredient.m_43917_(GsonHelper.m_13885_(json, "ingredient")
					? GsonHelper.m_13933_(json, "ingredient") : GsonHelper.m_13930_(json, "ingredient"));

			// "result" must be a plain string id, read by m_13906_ as required. The
			// ResourceLocation constructor throws on a malformed id.
			String resultStr = GsonHelper.m_13906_(json, "result");
			ResourceLocation resourcelocation = new ResourceLocation(resultStr);
			Item item = ForgeRegistries.ITEMS.getValue(resourcelocation);
			// An unknown id resolves to null or to Items.f_41852_, and both fall back to
			// ItemStack.f_41583_. A known id gives a stack of count one, since the string carries
			// no count.
			ItemStack resultStack = item != null && item != Items.f_41852_ ? new ItemStack(item) : ItemStack.f_41583_;

			// Omitting "experience" gives 0 and omitting "cookingtime" gives 200, so an object
			// with only "ingredient" and "result" yields experience 0.0 and cook time 200.
			float experience = GsonHelper.m_13820_(json, "experience", 0);
			int cookingtime = GsonHelper.m_13824_(json, "cookingtime", 200);
			return new FreezeRecipe(recipeId, group, ingredient, resultStack, experience, cookingtime);
		}

		@Override
		public FreezeRecipe m_8005_(ResourceLocation recipeId, FriendlyByteBuf buffer) {
			// The group string is read with a 32767-character cap; it is the first field that
			// m_6178_ writes.
			String group = buffer.m_130136_(32767);
			Ingredient ingredient = Ingredient.m_43940_(buffer);
			ItemStack resultStack = buffer.m_130267_();
			float experience = buffer.readFloat();
			// Cook time is read with m_130242_, matching the m_130130_ write in m_6178_.
			int cookingtime = buffer.m_130242_();
			return new FreezeRecipe(recipeId, group, ingredient, resultStack, experience, cookingtime);
		}

		@Override
		public void m_6178_(FriendlyByteBuf buffer, FreezeRecipe recipe) {
			// Mirrors m_8005_ field for field. Adding or reordering a field on only one side makes
			// the reader misread every field after it.
			buffer.m_130070_(recipe.m_6076_());
			// Only element 0 of m_7527_() is written, matching the single Ingredient that the
			// constructor accepts.
			recipe.m_7527_().get(0).m_43923_(buffer);
			buffer.m_130055_(recipe.m_8043_());
	        buffer.writeFloat(recipe.m_43750_());
	        buffer.m_130130_(recipe.m_43753_());
		}
	}
}
