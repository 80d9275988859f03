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
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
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
        List<ItemRenderer.Rendered> rendered = Minecraft.m_91087_().m_91291_().rendered;
        rendered.clear();
        BlockEntityRenderer<BlockEntity> renderer = (BlockEntityRenderer<BlockEntity>) BlockEntityRenderers.create(blockEntity.m_58903_());
        renderer.m_6922_(blockEntity, 0, new PoseStack(), type -> null, 0, 0);
        return rendered;
    }

    @Test
    void counterKeepsItsItemsThroughSaveAndLoad() {
        BlockPos pos = new BlockPos(0, 64, 500);
        AbstractContainerMenu menu = open(Objects.Blocks.counter, pos, pos);
        assertInstanceOf(Display.UI.Screens.Counter.class, Play.screen());
        assertEquals(54 + 36, menu.f_38839_.size());
        Play.put(53, new ItemStack(Items.f_42416_, 7));
        Objects.TileEntitys.Counter counter = (Objects.TileEntitys.Counter) Play.level.m_7702_(pos);
        Objects.TileEntitys.Counter loaded = new Objects.TileEntitys.Counter(pos, counter.m_58900_());
        loaded.m_142466_(counter.m_187482_());
        assertEquals(7, loaded.m_8020_(53).m_41613_());
        assertEquals(Items.f_42416_, loaded.m_8020_(53).m_41720_());
    }

    @Test
    void showcaseOpensFromAnyPartAndItsRendererDrawsTheItems() {
        BlockPos pos = new BlockPos(4, 64, 500);
        open(Objects.Blocks.showcase, pos, pos.m_7918_(-1, 2, 0));
        assertInstanceOf(Display.UI.Screens.Showcase.class, Play.screen());
        Play.put(0, new ItemStack(Items.f_42571_));
        Play.put(1, new ItemStack(Items.f_42398_));
        List<ItemRenderer.Rendered> rendered = render(Play.level.m_7702_(pos));
        assertEquals(6, rendered.size());
        assertEquals(Items.f_42571_, rendered.get(0).stack().m_41720_());
        assertEquals(0.7f, rendered.get(0).x(), 1e-6);
        assertEquals(2.5f, rendered.get(0).y(), 1e-6);
        assertEquals(Items.f_42398_, rendered.get(1).stack().m_41720_());
        assertEquals(0.5f, rendered.get(1).x(), 1e-6);
        assertEquals(1.5f, rendered.get(1).y(), 1e-6);
    }

    @Test
    void trashButtonsClearAndSwitchAuto() {
        BlockPos pos = new BlockPos(8, 64, 500);
        AbstractContainerMenu menu = open(Objects.Blocks.trash, pos, pos);
        Play.put(0, new ItemStack(Items.f_42398_));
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
    }

    @Test
    void vaseTakesAFlowerOnlyAndGivesItBack() {
        BlockPos pos = new BlockPos(12, 64, 500);
        Play.place(Objects.Blocks.vase, pos, Direction.SOUTH);
        Objects.TileEntitys.Vase vase = (Objects.TileEntitys.Vase) Play.level.m_7702_(pos);
        Play.hold(Items.f_42398_);
        host.Host.useOn(pos, Direction.UP);
        assertTrue(vase.getItem().m_41619_());
        Play.hold(Blocks.f_50112_);
        host.Host.useOn(pos, Direction.UP);
        assertEquals(Blocks.f_50112_.m_5456_(), vase.getFlowerPotItem());
        assertTrue(Play.player.m_21120_(InteractionHand.MAIN_HAND).m_41619_());
        assertEquals(Objects.Blocks.reserve_rose.get().m_5456_(), render(vase).get(0).stack().m_41720_());
        Objects.TileEntitys.Vase loaded = new Objects.TileEntitys.Vase(pos, vase.m_58900_());
        loaded.m_142466_(vase.m_187482_());
        assertEquals(Blocks.f_50112_.m_5456_(), loaded.getFlowerPotItem());
        Play.use(pos);
        assertTrue(vase.getItem().m_41619_());
        assertEquals(Blocks.f_50112_.m_5456_(), Play.player.m_21120_(InteractionHand.MAIN_HAND).m_41720_());
        assertTrue(render(vase).isEmpty());
    }

    @Test
    void shiftClickMovesBetweenContainerInventoryAndHotbar() {
        int x = 16;
        for (RegistryObject<?> block : List.of(Objects.Blocks.counter, Objects.Blocks.showcase, Objects.Blocks.trash)) {
            BlockPos pos = new BlockPos(x += 4, 64, 500);
            AbstractContainerMenu menu = open(block, pos, pos);
            int size = menu.f_38839_.size() - 36;
            Play.put(0, new ItemStack(Items.f_42398_, 4));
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
