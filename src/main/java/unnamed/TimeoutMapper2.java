/*
 * Maps a RunningStats sink to a ticking stream on the registry's scheduler, with each tick mapped
 * by a TypedArrayMapper2 bound to that sink.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper2<T, R> implements MapFunction {
    public final Sink3 registry;
    public final TimeUnit unit;
    public final long period;

    public TimeoutMapper2(Sink3 registry, long period, TimeUnit unit, byte[] bArr) {
        this.registry = registry;
        this.period = period;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object obj) {
        RunningStats sink = (RunningStats) obj;
        long period = this.period;
        // The period is used as both the initial delay and the interval, e.g. 5 seconds gives
        // ticks at 5, 10, 15 and so on.
        return Observable3.interval(period, period, this.unit, this.registry.scheduler).map(new TypedArrayMapper2<>(sink, (char[][]) null));
    }
}
