/*
 * Maps each RunningStats to an interval stream on the sink's scheduler. The initial delay and the
 * period both equal the stored period, and each tick is mapped through a TypedArrayMapper2 bound
 * to those stats.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class PeriodicPollMapper<T, R> implements Function4 {
    public final Sink3 sink;
    public final long period;
    public final TimeUnit unit;

    public PeriodicPollMapper(Sink3 sink, long period, TimeUnit timeUnit, byte[] marker) {
        this.sink = sink;
        this.period = period;
        this.unit = timeUnit;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStats stats = (RunningStats) obj;
        long period = this.period;
        return Observable3.interval(period, period, this.unit, this.sink.scheduler).map(new TypedArrayMapper2<>(stats, (boolean[][]) null));
    }
}
