// Stand-in for Minecraft 1.19.2: textures by location, made on first use (not the real class).
package net.minecraft.client.renderer.texture;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import net.minecraft.resources.ResourceLocation;

public class TextureManager {
    private final Map<ResourceLocation, AbstractTexture> textures = new ConcurrentHashMap<>();

    /** getTexture */
    public AbstractTexture m_118506_(ResourceLocation location) {
        return textures.computeIfAbsent(location, SimpleTexture::new);
    }
}
