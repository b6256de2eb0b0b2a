/*
 * An IoTimeout that ignores deadlines, timeouts and resets, and returns itself so chained calls
 * still work.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class NoOpTimeout extends IoTimeout {
    @Override // unnamed.IoTimeout
    public final IoTimeout setDeadline(long deadlineNanoTime) {
        return this;
    }

    @Override // unnamed.IoTimeout
    public final void reset() {
    }

    @Override // unnamed.IoTimeout
    public final IoTimeout setTimeout(TimeUnit unit) {
        return this;
    }
}
