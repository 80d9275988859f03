// Stand-in for Forge 43: loads one mod from its package on the classpath, subscribes it and runs registration and setup (not the real class).
package net.minecraftforge.fml;

import java.io.File;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Stream;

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
     * Loads the @Mod class of modPackage for the given dist: new mod bus, mod constructed, @Mod.EventBusSubscriber
     * classes registered, RegisterEvent posted for every registry, then FMLCommonSetupEvent and (client only) FMLClientSetupEvent.
     */
    public static ModLoader load(String modPackage, Dist dist) throws Exception {
        FMLEnvironment.dist = dist;
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));

        List<Class<?>> classes = scan(modPackage);
        Class<?> modClass = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).findFirst().orElseThrow();
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().setLoaded(modId, true);
        Object mod = modClass.getDeclaredConstructor().newInstance();

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub != null && Arrays.asList(sub.value()).contains(dist) && (sub.modid().isEmpty() || sub.modid().equals(modId))) {
                sub.bus().bus().get().register(c);
            }
        }

        for (IForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.SOUND_EVENTS,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.PARTICLE_TYPES)) {
            modBus.post(new RegisterEvent(registry));
        }

        modBus.post(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            modBus.post(new FMLClientSetupEvent());
        }
        return new ModLoader(mod, modBus);
    }

    /** Every class of the package in the classpath folders that hold it; loaded, not initialized. */
    private static List<Class<?>> scan(String modPackage) throws Exception {
        ClassLoader loader = ModLoader.class.getClassLoader();
        List<Class<?>> classes = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources(modPackage.replace('.', '/')))) {
            Path base = Path.of(url.toURI());
            try (Stream<Path> files = Files.walk(base)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class")).sorted()::iterator) {
                    String name = base.relativize(file).toString().replace(File.separatorChar, '.');
                    classes.add(Class.forName(modPackage + "." + name.substring(0, name.length() - 6), false, loader));
                }
            }
        }
        return classes;
    }
}
