/*
 * Maps each RunningStats input to an observable that ticks every timeout period on the source's
 * scheduler, with the first tick after one period. Each tick is mapped through a TypedArrayMapper2
 * built with that input.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimerMapper<T, R> implements Function4 {
    public final Sink3 source;
    public final long timeout;
    public final TimeUnit unit;

    public TimerMapper(Sink3 source, long timeout, TimeUnit unit, byte[] unused) {
        this.source = source;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object t) {
        RunningStats eventKeyValues = (RunningStats) t;
        return Observable3.interval(this.timeout, this.timeout, this.unit, this.source.scheduler).map(new TypedArrayMapper2<>(eventKeyValues));
    }
}
