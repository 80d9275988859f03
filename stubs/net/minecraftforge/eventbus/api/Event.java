// Stand-in for Forge 43: Event with the canceled flag (not the real class).
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean canceled;

    public boolean isCanceled() {
        return canceled;
    }

    /**
     * Any event can be canceled here, while the real Event throws when the event is not
     * cancelable.
     */
    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
