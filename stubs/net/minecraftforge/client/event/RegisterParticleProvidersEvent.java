// Stand-in for Forge 43: the mod-bus event where particle providers are registered (not the real class).
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

/**
 * Has no register methods, unlike the real event, where listeners register particle providers.
 */
public class RegisterParticleProvidersEvent extends Event implements IModBusEvent {
}
