/*
 * Maps each RunningStats to an interval observable that first ticks after one timeout period and
 * then every period on the owner's scheduler, each tick mapped by a TypedArrayMapper2 built around
 * those stats.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutMapper4<T, R> implements Function4 {
    public final Sink3 owner;
    public final long timeout;
    public final TimeUnit unit;

    @Override
    public final Object apply(Object object) {
        RunningStats stats = (RunningStats) object;
        return Observable3.interval(timeout, timeout, unit, owner.scheduler).map(new TypedArrayMapper2<>(stats, (float[][]) null));
    }

    public TimeoutMapper4(Sink3 owner, long time, TimeUnit timeunit, byte[] marker) {
        this.owner = owner;
        timeout = time;
        unit = timeunit;
    }
}
