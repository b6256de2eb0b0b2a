/*
 * Maps incoming running stats to a repeating interval stream on a scheduler taken from the source.
 * Each tick goes through switchMap to a TypedArrayMapper2 bound to those stats. A new stream is
 * built on every apply.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledRetryFunction<T, R>
    implements Function4 {

    public final SchedulerSource scheduler;
    public final long delay;
    public final TimeUnit unit;

    public ScheduledRetryFunction(SchedulerSource scheduler, long delay, TimeUnit unit) {
        this.scheduler = scheduler;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final Object apply(
        Object input) {

        RunningStats runningStats = (RunningStats) input;
        long delay = this.delay;
        // The start delay and the period are both this.delay.
        long startDelay = this.delay;
        TimeUnit unit = this.unit;
        Scheduler scheduler = this.scheduler.provider.scheduler();

        return Observable3
            .interval(startDelay, delay, unit, scheduler)
            .switchMap(new TypedArrayMapper2(runningStats, (int[][][]) null));
    }
}
