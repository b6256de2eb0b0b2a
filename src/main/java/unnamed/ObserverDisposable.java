/*
 * Action whose run removes the stored listener from the owner ListenerRegistry's listeners
 * collection. Both references are fixed at construction.
 */
package unnamed;

public final class ObserverDisposable implements Action {

    public final ListenerRegistry owner;
    public final RunningStats listener;

    public ObserverDisposable(ListenerRegistry owner, RunningStats listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ListenerRegistry registry = this.owner;
        registry.listeners.remove(this.listener);
    }
}
