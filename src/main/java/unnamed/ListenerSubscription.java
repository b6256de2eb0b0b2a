/*
 * An Action that, when run, removes the captured RunningStats listener from the registry's
 * listeners collection.
 */
package unnamed;

public final class ListenerSubscription implements Action {
    public final ListenerRegistry registry;
    public final RunningStats listener;

    public ListenerSubscription(ListenerRegistry registry, RunningStats runningStats) {
        super();
        this.registry = registry;
        this.listener = runningStats;
    }

    @Override
    public final void run() {
        this.registry.listeners.remove(this.listener);
    }
}
