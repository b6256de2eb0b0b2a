/*
 * Maps each RunningStats to a tick stream on the container's scheduler. The stream is started with
 * the period for both delay arguments, and every tick is mapped through a ValueWrapper that holds
 * those stats and a null array.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimedTickMapper<T, R> implements Function4 {
    public final Container container;
    public final long period;
    public final TimeUnit unit;

    public TimedTickMapper(Container container, long j, TimeUnit timeUnit) {
        this.container = container;
        this.period = j;
        this.unit = timeUnit;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStats stats = (RunningStats) obj;
        long period = this.period;
        return Observable3.interval(period, period, this.unit, this.container.schedulers.scheduler()).map(new ValueWrapper<>(stats, (float[]) null));
    }
}
