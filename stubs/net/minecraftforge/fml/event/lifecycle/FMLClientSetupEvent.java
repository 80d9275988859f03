// Stand-in for Forge 43: client setup lifecycle event (not the real class).
package net.minecraftforge.fml.event.lifecycle;

public class FMLClientSetupEvent extends ParallelDispatchEvent {
}
