/*
 * Runnable scheduled by SubscribeOnObservable; when run, it subscribes the given observer to the
 * parent's source on whichever thread runs it.
 */
package unnamed;

public final class SubscribeTask2 implements Runnable {
    public final SubscribeOnObservable parent;
    public final SubscriptionObserver observer;

    public SubscribeTask2(SubscribeOnObservable parent, SubscriptionObserver observer) {
        this.parent = parent;
        this.observer = observer;
    }

    @Override
    public final void run() {
        this.parent.source.subscribe(this.observer);
    }
}
