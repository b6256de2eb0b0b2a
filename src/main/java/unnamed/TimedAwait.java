/*
 * Each apply call turns a RunningStats into an interval stream on the tracker's scheduler, with
 * every tick mapped through a TypedArrayMapper2 bound to those stats.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Maps OfflineMotionTracker's running stats to their statistic, given every period on its scheduler. */
public final class TimedAwait<T, R> implements Function4 {
    public final OfflineMotionTracker tracker;
    public final long period;
    public final TimeUnit unit;

    public TimedAwait(OfflineMotionTracker tracker, long period, TimeUnit unit) {
        this.tracker = tracker;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object stats) {
        // Initial delay and spacing are both period, so the first tick comes one period after
        // subscription.
        return Observable3.interval(this.period, this.period, this.unit, this.tracker.scheduler.getScheduler())
                .map(new TypedArrayMapper2<>((RunningStats) stats));
    }
}
