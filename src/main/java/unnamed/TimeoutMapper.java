package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Maps each stats value to a repeating timer. The constructor used sets the kind: the operation's
 * one (EmitterChain, ImageProcessor3) maps each tick of an interval on the operation's scheduler,
 * and the ViewPoolStateInternal one (with the byte[] marker) drives frame sends.
 */
public final class TimeoutMapper<T, R> implements Function4 {
    public final long timeout;
    public final TimeUnit unit;
    public final ComponentRegistry scheduler;
    public ViewPoolStateInternal this$0;
    public long this$0$sendFrameTimeoutSeconds;
    public TimeUnit this$0$timeUnit;
    // Chosen by the constructor used; selects what apply returns.
    private int kind;

    public TimeoutMapper(EmitterChain scheduler, long timeout, TimeUnit unit) {
        this.scheduler = scheduler.scheduler;
        this.timeout = timeout;
        this.unit = unit;
    }

    public TimeoutMapper(ImageProcessor3 processor, long timeout, TimeUnit unit) {
        this.scheduler = processor.scheduler;
        this.timeout = timeout;
        this.unit = unit;
    }

    public TimeoutMapper(ViewPoolStateInternal owner, long sendFrameTimeoutSeconds, TimeUnit timeUnit, byte[] marker) {
        this.kind = 1;
        this.scheduler = null;
        this.timeout = sendFrameTimeoutSeconds;
        this.unit = timeUnit;
        this.this$0 = owner;
        this.this$0$sendFrameTimeoutSeconds = sendFrameTimeoutSeconds;
        this.this$0$timeUnit = timeUnit;
    }

    @Override
    public final Object apply(Object o) {
        switch (this.kind) {
            case 0: {
                RunningStats bufferBoundary = (RunningStats) o;
                // Initial delay and period are both this timeout, so the first tick comes one full period
                // after subscribing.
                long timeout = this.timeout;
                // Each tick is mapped through the same bufferBoundary passed in, so every tick of this
                // interval refers to one boundary.
                return Observable3.interval(timeout, timeout, this.unit,
                        this.scheduler.getScheduler())
                        .map(new TypedArrayMapper2<>(bufferBoundary, (char[]) null));
            }
            default: {
                RunningStats stats = (RunningStats) o;
                long timeout = this.this$0$sendFrameTimeoutSeconds;
                // The same value is used as initial delay and period, so the first tick comes one full
                // timeout later. switchMap drops the previous inner stream on every tick.
                return Observable3.interval(timeout, timeout, this.this$0$timeUnit, this.this$0.scheduler.getScheduler()).switchMap(new TypedArrayMapper2<>(stats, (char[][][]) null));
            }
        }
    }
}
