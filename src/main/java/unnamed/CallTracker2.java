/*
 * Tracks calls in two deques, and lets a finished call leave the in-flight set while holding the
 * tracker's own monitor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;

public final class CallTracker2 {
    public final Deque<?> queued;
    public final Deque<CallHandle> inFlight;

    public CallTracker2() {
        new ArrayDeque<>();
        this.queued = new ArrayDeque<>();
        this.inFlight = new ArrayDeque<>();
    }

    public final void finishCall(CallHandle call) {
        synchronized (this) {
            // A call that finishes without being in flight is a broken invariant and throws
            // instead of being ignored; remove drops the first handle equal to the call.
            if (!inFlight.remove(call)) {
                throw new AssertionError("Call wasn't in-flight!");
            }

            synchronized (this) {
                queued.size();
                inFlight.size();
            }
        }
    }
}
