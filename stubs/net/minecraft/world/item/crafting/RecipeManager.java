// Stand-in for Minecraft 1.19.2: recipes loaded from data/*/recipes/*.json on the classpath through the registered serializers (not the real class).
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.net.URI;
import java.net.URL;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final List<Recipe<?>> recipes = new ArrayList<>();

    public void add(Recipe<?> recipe) {
        recipes.add(recipe);
    }

    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C container, Level level) {
        return recipes.stream().filter(r -> r.m_6671_() == type).map(r -> (T) r).filter(r -> r.m_5818_(container, level)).findFirst();
    }

    public void load(ClassLoader loader) throws IOException {
        for (URL url : Collections.list(loader.getResources("data"))) {
            URI uri = URI.create(url.toString());
            FileSystem jar = uri.getScheme().equals("jar") ? FileSystems.newFileSystem(uri, java.util.Map.of()) : null;
            try (Stream<Path> files = Files.walk(Path.of(uri))) {
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path rel = Path.of(uri).relativize(file);
                    // Only files directly in a recipes folder are read, while vanilla also loads
                    // recipes from its subfolders.
                    if (rel.getNameCount() == 3 && rel.getName(1).toString().equals("recipes") && file.toString().endsWith(".json")) {
                        String name = rel.getName(2).toString();
                        ResourceLocation id = new ResourceLocation(rel.getName(0).toString(), name.substring(0, name.length() - 5));
                        try (Reader reader = Files.newBufferedReader(file)) {
                            JsonObject json = JsonParser.parseReader(reader).getAsJsonObject();
                            RecipeSerializer<?> serializer = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                            // Unknown types are skipped silently and "conditions" is never
                            // checked, while vanilla logs the parse error and Forge skips recipes
                            // whose conditions fail.
                            if (serializer != null) recipes.add(serializer.m_6729_(id, json));
                        }
                    }
                }
            } finally {
                if (jar != null) jar.close();
            }
        }
    }
}
