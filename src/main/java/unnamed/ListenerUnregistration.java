/*
 * Removes the given RunningStats listener from the listeners collection of the hub's registry when
 * run.
 */
package unnamed;

public final class ListenerUnregistration implements Action2 {

    public final ListenerHub2 listenerHub;

    public final RunningStats listener;

    public ListenerUnregistration(ListenerHub2 hub, RunningStats listener) {
        this.listenerHub = hub;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listenerHub.registry.listeners.remove(listener);
    }
}
