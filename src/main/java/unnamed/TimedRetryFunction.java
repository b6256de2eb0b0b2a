package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps incoming running stats to an interval stream on a scheduler taken from the holder. Ticks
 * pass through switchMap to a TypedArrayMapper2 built with the short[][][] overload.
 */
public final class TimedRetryFunction<T, R>
    implements Function4 {

    public final SchedulerHolder source;
    public final long delay;
    public final TimeUnit unit;

    public TimedRetryFunction(SchedulerHolder source, long delay, TimeUnit unit) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final Object apply(
        Object input) {

        RunningStats runningStats = (RunningStats) input;
        long delay = this.delay;
        // The start delay equals the period, both taken from this.delay.
        long startDelay = this.delay;
        TimeUnit unit = this.unit;
        Scheduler scheduler = this.source.provider.scheduler();

        return Observable3
            .interval(startDelay, delay, unit, scheduler)
            .switchMap(new TypedArrayMapper2(runningStats, (short[][][]) null));
    }
}
