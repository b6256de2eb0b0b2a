/*
 * Busy-waits on the dispatcher returned by source.clock(), fetched again on each pass. It stops
 * once the dispatcher is disposed, holds no resources, or the running thread is interrupted.
 */
package unnamed;

public final class SessionPoller implements Runnable {

    public final MetricsComponent source;

    public SessionPoller(MetricsComponent source) {
        this.source = source;
    }

    @Override
    public final void run() {
        while (true) {
            Dispatcher2 sub = source.clock();
            // A quick unlocked check comes first, then the same check is repeated under the
            // dispatcher's lock together with the resource count, so both are read consistently.
            if (sub.disposed) {
                return;
            }
            synchronized (sub) {
                if (sub.disposed) {
                    return;
                }
                ObjectSet set = sub.resources;
                // A null resources set is treated as empty, which ends the loop.
                int size = set != null ? set.size : 0;
                if (size == 0) {
                    return;
                }
            }
            if (Thread.currentThread().isInterrupted()) {
                return;
            }
        }
    }
}
