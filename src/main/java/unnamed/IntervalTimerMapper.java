/*
 * Turns each incoming RunningStats into a periodic stream. It builds an interval observable on the
 * scheduler from scheduler.config, with initial delay and period both equal to interval, and
 * switch-maps it through a TypedArrayMapper2 built around those stats.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class IntervalTimerMapper<T, R> implements Function4 {
    public final FilterRemover scheduler;
    public final long interval;
    public final TimeUnit unit;
    
    public IntervalTimerMapper(FilterRemover scheduler, long interval, TimeUnit unit) {
        this.scheduler = scheduler;
        this.interval = interval;
        this.unit = unit;
    }
    
    @Override
    public final Object apply(Object beats) {
        RunningStats durationType = (RunningStats) beats;
        long midInterval = interval;
        Observable3 currentInterval = Observable3.interval(midInterval, midInterval, unit,
            scheduler.config
              .getScheduler());
        return currentInterval.switchMap(new TypedArrayMapper2<>(
            durationType, (byte[]) null, (byte[]) null));
    }
}
