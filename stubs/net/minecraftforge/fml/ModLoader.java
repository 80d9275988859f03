// Stand-in for Forge 43: loads the mod that META-INF/mods.toml names from the classpath folder holding it, subscribes it and runs registration and setup (not the real class).
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public final class ModLoader {
    public final Object mod;
    public final IEventBus modBus;

    private ModLoader(Object mod, IEventBus modBus) {
        this.mod = mod;
        this.modBus = modBus;
    }

    /**
     * Loads the @Mod class of the mod id in META-INF/mods.toml for the given dist: new mod bus, mod constructed, @Mod.EventBusSubscriber
     * classes registered, RegisterEvent posted for every registry, then FMLCommonSetupEvent and (client only) FMLClientSetupEvent.
     */
    public static ModLoader load(Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));

        URL modsToml = ModLoader.class.getClassLoader().getResource("META-INF/mods.toml");
        if (modsToml == null) {
            throw new IllegalStateException("No META-INF/mods.toml on the classpath");
        }
        // Only the first mods entry of the first mods.toml is loaded, while Forge loads every mod
        // of every mod file.
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        String modId = mods.get(0).get("modId");
        List<Class<?>> classes = scan(Path.of(modsToml.toURI()).getParent().getParent());
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class) && c.getAnnotation(Mod.class).value().equals(modId))
                .findFirst().orElseThrow(() -> new IllegalStateException("No @Mod(\"" + modId + "\") class for " + modsToml));
        ModList.get().setLoaded(modId, true);
        Object mod = modClass.getDeclaredConstructor().newInstance();

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(dist) && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                sub.bus().bus().get().register(c);
            }
        }

        // Only these eight registries get a RegisterEvent, while Forge posts one for every
        // registry, fluids and custom ones included.
        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.SOUND_EVENTS,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.PARTICLE_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }

        // Posted on the calling thread, while Forge dispatches setup events in parallel, fires
        // more lifecycle events and a dedicated-server setup event.
        modBus.post(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            modBus.post(new FMLClientSetupEvent());
        }
        return new ModLoader(mod, modBus);
    }

    /** Every class in the classpath folder of the mod, as Forge scans the mod file; loaded, not initialized. */
    private static List<Class<?>> scan(Path base) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(base)) {
            // Forge reads annotations from class bytes without loading the classes, while here
            // every class is loaded, though not initialized.
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, loader));
            }
        }
        return classes;
    }
}
