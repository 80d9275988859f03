// Stand-in for Forge 43: marker for events posted on a mod's bus (not the real class).
package net.minecraftforge.fml.event;

public interface IModBusEvent {
}
