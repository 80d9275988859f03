// Stand-in for Forge 43: loads one mod from its package on the classpath, subscribes it and runs registration and setup (not the real class).
package net.minecraftforge.fml;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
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
     * Loads the single @Mod class found in modPackage (and its subpackages) for the given dist:
     * new mod bus, mod constructed, @Mod.EventBusSubscriber classes registered, RegisterEvent posted
     * for every registry, then FMLCommonSetupEvent and (client only) FMLClientSetupEvent.
     */
    public static ModLoader load(String modPackage, Dist dist) {
        FMLEnvironment.dist = dist;
        IEventBus modBus = new EventBus();
        FMLJavaModLoadingContext.set(new FMLJavaModLoadingContext(modBus));

        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        if (loader == null) {
            loader = ModLoader.class.getClassLoader();
        }
        List<Class<?>> classes = scan(modPackage, loader);
        List<Class<?>> modClasses = classes.stream().filter(c -> c.isAnnotationPresent(Mod.class)).toList();
        if (modClasses.size() != 1) {
            throw new IllegalStateException("Expected one @Mod class in " + modPackage + ", found " + modClasses);
        }
        Class<?> modClass = modClasses.get(0);
        String modId = modClass.getAnnotation(Mod.class).value();
        ModList.get().setLoaded(modId, true);

        Object mod = construct(modClass);

        for (Class<?> c : classes) {
            Mod.EventBusSubscriber sub = c.getAnnotation(Mod.EventBusSubscriber.class);
            if (sub == null || !Arrays.asList(sub.value()).contains(dist)) {
                continue;
            }
            if (!sub.modid().isEmpty() && !sub.modid().equals(modId)) {
                continue;
            }
            sub.bus().bus().get().register(c);
        }

        List<IForgeRegistry<?>> order = List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.BLOCK_ENTITY_TYPES, ForgeRegistries.MENU_TYPES, ForgeRegistries.SOUND_EVENTS,
                ForgeRegistries.ENTITY_TYPES, ForgeRegistries.RECIPE_SERIALIZERS, ForgeRegistries.PARTICLE_TYPES);
        for (IForgeRegistry<?> registry : order) {
            modBus.post(new RegisterEvent(registry));
        }

        modBus.post(new FMLCommonSetupEvent());
        if (dist.isClient()) {
            modBus.post(new FMLClientSetupEvent());
        }
        return new ModLoader(mod, modBus);
    }

    private static Object construct(Class<?> modClass) {
        try {
            Constructor<?> ctor = modClass.getDeclaredConstructor();
            ctor.setAccessible(true);
            return ctor.newInstance();
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) {
                throw re;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new IllegalStateException("Constructing " + modClass.getName() + " failed", cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot construct " + modClass.getName(), e);
        }
    }

    /** Every class under the package, in each classpath folder or jar that holds it; loaded, not initialized. */
    private static List<Class<?>> scan(String modPackage, ClassLoader loader) {
        String dir = modPackage.replace('.', '/');
        TreeSet<String> names = new TreeSet<>();
        try {
            Enumeration<URL> roots = loader.getResources(dir);
            while (roots.hasMoreElements()) {
                URL url = roots.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    JarURLConnection connection = (JarURLConnection) url.openConnection();
                    connection.setUseCaches(false);
                    try (JarFile jar = connection.getJarFile()) {
                        jar.stream().map(JarEntry::getName)
                                .filter(n -> n.startsWith(dir + "/") && n.endsWith(".class"))
                                .forEach(n -> names.add(n));
                    }
                } else {
                    Path base = Path.of(url.toURI());
                    try (Stream<Path> files = Files.walk(base)) {
                        files.filter(p -> p.toString().endsWith(".class"))
                                .forEach(p -> names.add(dir + "/" + base.relativize(p).toString().replace(File.separatorChar, '/')));
                    }
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        if (names.isEmpty()) {
            throw new IllegalArgumentException("No classes of package " + modPackage + " on the classpath");
        }
        List<Class<?>> classes = new ArrayList<>();
        for (String name : names) {
            String className = name.substring(0, name.length() - ".class".length()).replace('/', '.');
            if (className.endsWith("package-info") || className.endsWith("module-info")) {
                continue;
            }
            try {
                classes.add(Class.forName(className, false, loader));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        return classes;
    }
}
