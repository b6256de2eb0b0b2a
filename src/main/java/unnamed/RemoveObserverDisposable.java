/*
 * Action that, when run, removes one observer from its owner's registry items.
 */
package unnamed;

public final class RemoveObserverDisposable implements Action {
    public final SinkConsumer owner;
    public final RunningStats observer;

    public RemoveObserverDisposable(SinkConsumer eventSource, RunningStats eventObserver) {
        this.owner = eventSource;
        this.observer = eventObserver;
    }

    @Override
    public final void run() {
        // Goes straight to the owner's registry collection; what happens for an absent observer is
        // up to that collection.
        this.owner.registry.items.remove(this.observer);
    }
}
