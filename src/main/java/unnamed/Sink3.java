package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * A lens-core request executor of one session scope, as its helpers see it: the running statistics
 * of everyone awaiting its completion times, the scheduler those statistics are reported on, and
 * the scope whose lens core its deferred calls wait for.
 */
public final class Sink3 {
    public final List<RunningStats> items = new CopyOnWriteArrayList<>();
    public final Scheduler scheduler;
    /** The session scope: a deferred call waits until its lens core is attached, and not after it is disposed. */
    public final MultiComponentScope scope;

    /** The executor's share in a session scope: it reports on the scheduler of the scope's registry. */
    public Sink3(MultiComponentScope scope, short[][] unused) {
        this.scope = scope;
        this.scheduler = scope.popup.getScheduler();
    }
}
