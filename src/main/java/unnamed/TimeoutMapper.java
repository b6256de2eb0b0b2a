package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper<T, R> implements ItemFunction {
    public final long timeout;
    public final TimeUnit unit;
    public final EmitterChain scheduler;

    public TimeoutMapper(EmitterChain scheduler, long timeout, TimeUnit unit) {
        this.scheduler = scheduler;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final Object apply(Object o) {
        RunningStats bufferBoundary = (RunningStats) o;
        // Initial delay and period are both this timeout, so the first tick comes one full period
        // after subscribing.
        long timeout = this.timeout;
        // Each tick is mapped through the same bufferBoundary passed in, so every tick of this
        // interval refers to one boundary.
        return Observable3.interval(timeout, timeout, this.unit,
                this.scheduler.scheduler.now())
                .map(new TypedArrayMapper2<>(bufferBoundary, (char[]) null));
    }
}
