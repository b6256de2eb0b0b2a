/*
 * Maps each RunningStats value to a repeating interval stream on the given scheduler, with each
 * tick mapped by a TypedArrayMapper2 bound to that value. The polygon argument is not used.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper5<T, R> implements sio {
    public final Sink3 scheduler;
    public final long timeout;
    public final TimeUnit unit;

    public TimeoutMapper5(Sink3 scheduler, long timeout, TimeUnit unit, byte[] polygon) {
        this.scheduler = scheduler;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final Object a(Object val) {
        RunningStats captured = (RunningStats) val;
        long t = timeout;
        // The same value serves as initial delay and period, so even the first tick waits one full
        // timeout.
        return Observable3.interval(t, t, unit,
                scheduler.scheduler).map(
                new TypedArrayMapper2<>(captured, (float[][][]) null));
    }
}
