/*
 * Clock reporting wall-clock time in nanoseconds, at millisecond resolution.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ClockNanos implements Clock {
    @Override
    public final long now() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
}
