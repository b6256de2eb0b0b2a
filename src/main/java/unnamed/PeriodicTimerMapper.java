/*
 * Turns its argument into an interval Observable on the monitor's scheduler and maps each tick
 * through a TypedArrayMapper2 built from that argument.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicTimerMapper<T, R> implements Function4 {
    public final MemoryMonitor scheduler;
    public final long period;
    public final TimeUnit unit;

    public PeriodicTimerMapper(MemoryMonitor scheduler, long period, TimeUnit unit) {
        this.scheduler = scheduler;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public Object apply(Object o) {
        RunningStats startPeriodicRefresh = (RunningStats) o;
        // The initial delay equals the period, so the first tick comes one period after
        // subscription, not at once.
        long delay = period;
        return Observable3.interval(delay, delay, unit, scheduler.scheduler.getScheduler()).map(new TypedArrayMapper2<>(startPeriodicRefresh, (short[]) null));
    }
}
