/*
 * Raises the source's shared deadline to double the timestamp recorded in the state, and logs a
 * warning only when that raise is applied.
 */
package unnamed;

import java.util.logging.Level;

public final class CounterBumpTask implements Runnable {
    public final TimestampedItem state;

    public CounterBumpTask(TimestampedItem state) {
        this.state = state;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TimestampedItem state = this.state;
        long timestamp = state.timestamp;
        // Doubles the value; on overflow the old value is kept.
        long deadline = Math.max(timestamp + timestamp, timestamp);
        // compareAndSet succeeds only if the value still equals the recorded timestamp, e.g. 100
        // becomes 200; if another thread changed it first, nothing is written and nothing is
        // logged.
        if (state.source.deadlineNanos.compareAndSet(state.timestamp, deadline)) {
            KeepAliveTimer.LOGGER.log(Level.WARNING, "Increased {0} to {1}", new Object[]{state.source.description, Long.valueOf(deadline)});
        }
    }
}
