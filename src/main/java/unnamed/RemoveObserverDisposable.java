package unnamed;

public final class RemoveObserverDisposable implements Action {
    public final EventSource owner;
    public final RunningStats observer;

    public RemoveObserverDisposable(EventSource eventSource, RunningStats eventObserver) {
        this.owner = eventSource;
        this.observer = eventObserver;
    }

    @Override
    public final void run() {
        this.owner.registry.eventObservers.remove(this.observer);
    }
}
