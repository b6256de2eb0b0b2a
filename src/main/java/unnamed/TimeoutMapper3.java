/*
 * Function that turns a RunningStats input into an interval stream on the computation scheduler.
 * timeout is used for both time arguments of that stream, and each tick is mapped through a
 * TypedArrayMapper2 bound to that stats object.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper3<T, R> implements Function4 {
    public final SchedulerComponent source;
    public final long timeout;
    public final TimeUnit timeUnit;

    public TimeoutMapper3(SchedulerComponent source, long timeout, TimeUnit timeUnit) {
        this.source = source;
        this.timeout = timeout;
        this.timeUnit = timeUnit;
    }

    @Override
    public final Object apply(Object input) {
        RunningStats runningStats = (RunningStats) input;
        Observable3 timeout = Observable3.interval(this.timeout, this.timeout, timeUnit, this.source.schedulers.computation());
        return timeout.map(new TypedArrayMapper2<>(runningStats, (short[][]) null));
    }
}
