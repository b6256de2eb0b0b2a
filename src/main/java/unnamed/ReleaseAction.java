/*
 * Runs when a StatusSubscriber subscription is disposed and decrements the live count. Only the
 * call that brings the count to 0 (for example, from 1) disposes and clears the shared upstream
 * subscription, under the monitor's lock.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ReleaseAction implements Action {
    public final NetworkMonitor owner;

    public ReleaseAction(NetworkMonitor monitor) {
        owner = monitor;
    }

    @Override
    public final void run() {
        NetworkMonitor monitor = owner;
        if (monitor.pendingCount.decrementAndGet() == 0) {
            synchronized (monitor) {
                if (monitor.subscription != null) {
                    DisposableHelper.dispose((AtomicReference) monitor.subscription);
                }

                monitor.subscription = null;
            }
        }
    }
}
