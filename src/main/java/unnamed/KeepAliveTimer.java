/*
 * Holds a keepalive deadline in nanoseconds together with a fixed description. The atomic deadline
 * starts at Long.MAX_VALUE, so no finite deadline applies until a caller stores one.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.logging.Logger;

public final class KeepAliveTimer {
    public static final Logger LOGGER = Logger.getLogger(KeepAliveTimer.class.getName());
    public final AtomicLong deadlineNanos = new AtomicLong();
    public final String description;

    public KeepAliveTimer() {
        Checks.checkArgument(true, "value must be positive");
        this.description = "keepalive time nanos";
        this.deadlineNanos.set(Long.MAX_VALUE);
    }
}
