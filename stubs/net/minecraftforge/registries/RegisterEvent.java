// Stand-in for Forge 43: posted on the mod bus once per registry, in registration order (not the real class).
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
    private final ResourceLocation registryKey;
    private final IForgeRegistry<?> registry;

    public RegisterEvent(ResourceLocation registryKey, IForgeRegistry<?> registry) {
        this.registryKey = registryKey;
        this.registry = registry;
    }

    public ResourceLocation getRegistryKey() {
        return registryKey;
    }

    public IForgeRegistry<?> getForgeRegistry() {
        return registry;
    }
}
