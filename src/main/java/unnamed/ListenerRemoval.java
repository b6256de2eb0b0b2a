/*
 * Removes the given RunningStats listener from the items collection of the collector's registry
 * when run.
 */
package unnamed;

public final class ListenerRemoval implements Action2 {

    public final ListCollector2 listenerCollector;

    public final RunningStats listener;

    public ListenerRemoval(ListCollector2 listenerCollector, RunningStats listener) {
        this.listenerCollector = listenerCollector;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listenerCollector.registry.items.remove(listener);
    }
}
