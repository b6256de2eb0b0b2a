package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

/** The running stats that an executor adds its call times to (as MemoryMonitor.listeners). */
public final class SubscriptionDisposableTarget {
    public final CopyOnWriteArrayList<RunningStats> universe = new CopyOnWriteArrayList<>();
}
