// Stand-in for Forge 43: an event bus dispatching by listener parameter type, in registration order (not the real class).
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Listeners run in registration order only, and a canceled event reaches none after it, while
 * Forge sorts by EventPriority and still calls listeners that receive canceled events.
 */
public class EventBus implements IEventBus {
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();

    @Override
    public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        // Forge takes only static methods from a Class and only instance methods from an object,
        // and rejects a listener without exactly one Event parameter.
        for (Method m : type.getMethods()) {
            if (m.isAnnotationPresent(SubscribeEvent.class)) {
                m.setAccessible(true);
                Object owner = statics ? null : target;
                listeners.add(new Listener(m.getParameterTypes()[0], event -> invoke(m, owner, event)));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> consumer) {
        listeners.add(new Listener(null, (Consumer<Event>) consumer));
    }

    @Override
    public boolean post(Event event) {
        for (Listener listener : listeners) {
            if (event.isCanceled()) {
                break;
            }
            if (listener.type != null) {
                if (listener.type.isInstance(event)) {
                    listener.call.accept(event);
                }
            } else if (!listener.rejected.contains(event.getClass()) && !callUntyped(listener, event)) {
                listener.rejected.add(event.getClass());
            }
        }
        return event.isCanceled();
    }

    /** The event type of an addListener consumer is erased: a failed cast of its own parameter means "not mine". */
    private boolean callUntyped(Listener listener, Event event) {
        try {
            listener.call.accept(event);
            return true;
        } catch (ClassCastException e) {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().contains("$$Lambda")) {
                    continue;
                }
                if (frame.getClassName().equals(EventBus.class.getName()) && frame.getMethodName().equals("callUntyped")) {
                    return false;
                }
                break;
            }
            throw e;
        }
    }

    private static void invoke(Method method, Object owner, Event event) {
        try {
            method.invoke(owner, event);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException re) {
                throw re;
            }
            if (cause instanceof Error err) {
                throw err;
            }
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static final class Listener {
        final Class<?> type;
        final Consumer<Event> call;
        final Set<Class<?>> rejected = new HashSet<>();

        Listener(Class<?> type, Consumer<Event> call) {
            this.type = type;
            this.call = call;
        }
    }
}
