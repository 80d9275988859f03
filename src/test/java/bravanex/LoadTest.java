/*
 * Checks that Play's one-time load registered everything the mod declares and hooked it into the
 * game and client tables. `count` walks a holder class's static RegistryObject fields by
 * reflection and counts the values of a given type. The totals are exact, so adding or removing a
 * registration means changing them.
 */
package bravanex;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Field;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.renderer.ItemBlockRenderTypes;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderers;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;

class LoadTest extends Play {
    static long count(Class<?> holder, Class<?> type) throws Exception {
        long n = 0;
        for (Field f : holder.getDeclaredFields()) {
            // Only fields declared exactly as RegistryObject count, and f.get(null) reads them as
            // static fields.
            if (f.getType() == RegistryObject.class && type.isInstance(((RegistryObject<?>) f.get(null)).get())) n++;
        }
        return n;
    }

    @Test
    void loadsEverythingTheModRegisters() throws Exception {
        assertTrue(Play.LOADER.mod instanceof Main);
        assertEquals(79, count(Objects.Blocks.class, Block.class));
        // Each block's registry name must equal its field name in the bravanex namespace.
        for (Field f : Objects.Blocks.class.getDeclaredFields()) {
            if (f.getType() == RegistryObject.class) {
                assertSame(((RegistryObject<?>) f.get(null)).get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("bravanex", f.getName())));
            }
        }
        // Every container type needs a registered screen, 13 screens in all.
        for (Field f : Process.Containers.class.getDeclaredFields()) {
            if (f.getType() == RegistryObject.class) {
                assertTrue(MenuScreens.SCREENS.containsKey(((RegistryObject<?>) f.get(null)).get()), f.getName());
            }
        }
        assertEquals(13, MenuScreens.count());
        assertEquals(580, Sounds.SOUNDS.getEntries().size());
        assertSame(Process.FreezeRecipe.FREEZE_SERIALIZER.get(), ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("bravanex:freeze")));
        assertTrue(Minecraft.m_91087_().f_91061_.providers.containsKey(Main.SHOWER_WATER.get()));
        assertEquals(3, Network.DISPATCHER.getMessageCount());
        // 65 of the mod's blocks have a render type set, and the door's is the one m_110466_
        // returns.
        assertEquals(65, ItemBlockRenderTypes.TYPE_BY_BLOCK.keySet().stream().filter(b -> ForgeRegistries.BLOCKS.getKey(b).m_135827_().equals("bravanex")).count());
        assertSame(RenderType.m_110466_(), ItemBlockRenderTypes.TYPE_BY_BLOCK.get(Objects.Blocks.door.get()));
        assertTrue(EntityRenderers.PROVIDERS.keySet().containsAll(java.util.List.of(Objects.Entitys.SEAT_TYPE.get(), Objects.Entitys.RAINDROP.get())));
        assertTrue(BlockEntityRenderers.PROVIDERS.keySet().containsAll(java.util.List.of(Objects.TileEntitys.SHOWCASE.get(), Objects.TileEntitys.VASE.get())));
        assertTrue(Files.exists(Play.CONFIG.resolve("bravanex/musical_instrument_keys.toml")));
    }
}
