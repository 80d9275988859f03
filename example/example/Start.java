// Example start: does the host's part as Forge would, loads bravanex into the stand-in host and prints what it loaded.
package example;

import host.Host;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.resources.model.BakedModel;
import net.minecraft.client.resources.model.ModelResourceLocation;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.client.event.ModelEvent;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.loading.FMLPaths;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;

public class Start {
    /**
     * Runs the host's loading steps in a fixed order and returns the loader so callers can reach
     * its mod bus; the item loop needs the registries that loading fills, so it must stay after
     * ModLoader.load.
     */
    public static ModLoader load(Path configDir) throws Exception {
        // The config directory is set before any mod loads; the last line of main resolves its
        // printed path against this same value.
        FMLPaths.CONFIGDIR.set(configDir);
        // Host.start fills the client's player and level before any mod is loaded.
        Host.start();
        ModLoader loader = ModLoader.load(Dist.CLIENT);
        IEventBus modBus = loader.modBus;
        // The client setup events reach the mod bus in this order: particle providers, then entity
        // renderers, then model baking.
        modBus.post(new RegisterParticleProvidersEvent());
        modBus.post(new EntityRenderersEvent.RegisterRenderers());
        Map<ResourceLocation, BakedModel> models = new HashMap<>();
        // Each item key of every namespace, not only bravanex, gets an inventory model whose quad
        // list is always empty.
        for (ResourceLocation item : ForgeRegistries.ITEMS.getKeys()) {
            models.put(new ModelResourceLocation(item, "inventory"), (state, side, random) -> java.util.List.of());
        }
        modBus.post(new ModelEvent.BakingCompleted(models));
        Host.level.m_7465_().load(Start.class.getClassLoader());
        return loader;
    }

    /**
     * Counts the keys whose m_135827_ value equals "bravanex"; a registry with no such key gives
     * 0.
     */
    static long count(IForgeRegistry<?> registry) {
        return registry.getKeys().stream().filter(key -> key.m_135827_().equals("bravanex")).count();
    }

    public static void main(String[] args) throws Exception {
        // Without an argument the config directory is run/config, relative to the working
        // directory.
        load(Path.of(args.length > 0 ? args[0] : "run/config"));
        System.out.println("blocks: " + count(ForgeRegistries.BLOCKS));
        System.out.println("items: " + count(ForgeRegistries.ITEMS));
        System.out.println("block entity types: " + count(ForgeRegistries.BLOCK_ENTITY_TYPES));
        System.out.println("entity types: " + count(ForgeRegistries.ENTITY_TYPES));
        // The menu figure counts only bravanex menu types, while MenuScreens.count counts every
        // registered screen constructor whatever its namespace.
        System.out.println("menus: " + count(ForgeRegistries.MENU_TYPES) + ", with screens: " + MenuScreens.count());
        System.out.println("sounds: " + count(ForgeRegistries.SOUND_EVENTS));
        System.out.println("network messages: " + bravanex.Network.DISPATCHER.getMessageCount());
        // Only the path is printed; whether the file exists is not checked.
        System.out.println("instrument keys: " + FMLPaths.CONFIGDIR.get().resolve("bravanex/musical_instrument_keys.toml"));
    }
}
