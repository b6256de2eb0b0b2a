package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * What a lens-core request executor shares with its helpers: the running statistics of everyone
 * awaiting its completion times, and the scheduler those statistics are reported on.
 */
public final class Sink3 {
    public final List<RunningStats> items = new CopyOnWriteArrayList<>();
    public final Scheduler scheduler;

    public Sink3(Scheduler scheduler) {
        this.scheduler = scheduler;
    }

    /** The executor's share in a session scope: it reports on the scope's scheduler. */
    public Sink3(ScopeConfig config, short[][] unused) {
        this(config.scheduler);
    }
}
