/*
 * Uses GuardedCounter.state as a flag under the value's monitor. accepts claims it by moving 0 to
 * -1 and reports success, and handle sets it back to 0.
 */
package unnamed;

public final class ZeroStateSynchronizer extends ResultCallback3 {

    @Override
    public final boolean accepts(GuardedCounter value) {
        synchronized (value) {
            if (value.state == 0) {
                value.state = -1;
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void handle(GuardedCounter value) {
        synchronized (value) {
            value.state = 0;
        }
    }
}
