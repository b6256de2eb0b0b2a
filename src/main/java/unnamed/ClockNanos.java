package unnamed;

import java.util.concurrent.TimeUnit;

public final class ClockNanos implements Clock {
    public final long nanoTime() {
        return TimeUnit.MILLISECONDS.toNanos(System.currentTimeMillis());
    }
}
