// Stand-in for Forge 43: IEventBus with register, addListener and post (not the real class).
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    /** An object: its public instance @SubscribeEvent methods; a Class: its public static ones. */
    void register(Object target);

    <T extends Event> void addListener(Consumer<T> consumer);

    /** Returns true if the event was canceled. */
    boolean post(Event event);
}
