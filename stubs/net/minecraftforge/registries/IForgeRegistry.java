// Stand-in for Forge 43: a registry of named values (not the real class).
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Set;

import net.minecraft.resources.ResourceLocation;

public interface IForgeRegistry<V> {
    /** Host and DeferredRegister: add a value under a new key. */
    void register(ResourceLocation key, V value);

    /** Null when absent. */
    V getValue(ResourceLocation key);

    /** Null when the value is not registered. */
    ResourceLocation getKey(V value);

    Collection<V> getValues();

    Set<ResourceLocation> getKeys();
}
