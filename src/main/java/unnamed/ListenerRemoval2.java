package unnamed;

public final class ListenerRemoval2 implements Action {
    public final ObserverRegistrar owner;
    public final Event listener;

    public ListenerRemoval2(ObserverRegistrar owner, Event listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void dispose() {
        // Disposing only removes this listener from the owner's sink; nothing else is released.
        owner.sink.listeners.remove(listener);
    }
}
