package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Groups a lock object fixed at construction with an attempt count and the task currently
 * scheduled, both left for callers to change.
 */
public final class ScheduledFutureHolder {
    public int attempts;
    public final Object lock;
    public ScheduledFuture<?> scheduledTask;
    public ScheduledFutureHolder(Object obj) {
        this.lock=obj;
    }
}
