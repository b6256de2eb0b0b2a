/*
 * Runnable that, when run, passes the stored ResponseSource to onShutdown on the owner's source,
 * so that call can be handed to an executor or handler.
 */
package unnamed;

public final class NotifyRunnable implements Runnable {
    public final ScheduledFetcher owner;
    public final ResponseSource state;

    public NotifyRunnable(ScheduledFetcher rxLruCache,  ResponseSource enumMap) {
        this.owner = rxLruCache;
        this.state = enumMap;
    }

    @Override
    public void run() {
        owner.source.onShutdown(state);
    }
}
