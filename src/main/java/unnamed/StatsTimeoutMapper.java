/*
 * Turns each running-stats object into a timer stream on the session's time-source scheduler, and
 * maps every tick with a mapper that holds those stats.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

/** Maps MotionTrackingSession's running stats to their statistic, given every period on its scheduler. */
public final class StatsTimeoutMapper<T, R> implements Function4 {
    public final MotionTrackingSession session;
    public final long period;
    public final TimeUnit unit;

    public StatsTimeoutMapper(MotionTrackingSession session, long period, TimeUnit unit) {
        this.session = session;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object stats) {
        // The initial delay equals the period, so nothing comes at subscription and the first
        // value arrives one full period later.
        return Observable3.interval(this.period, this.period, this.unit, this.session.timeSource.getScheduler())
                .map(new TypedArrayMapper2<>((RunningStats) stats));
    }
}
