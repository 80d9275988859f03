// Stand-in for Minecraft 1.19.2: a sound to play (not the real class).
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.ResourceLocation;

public interface SoundInstance {
    /** getLocation */
    ResourceLocation m_7904_();
}
