/*
 * Action that, when run, removes the given RunningStats from the listener list of the owner's
 * image processor.
 */
package unnamed;

public final class ListenerRemoval2 implements Action {
    public final ObserverRegistrar owner;
    public final RunningStats listener;

    public ListenerRemoval2(ObserverRegistrar owner, RunningStats listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void run() {
        owner.imageProcessor.listeners.remove(listener);
    }
}
