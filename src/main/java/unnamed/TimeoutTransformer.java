/*
 * Maps each RunningStats to an interval stream on the upstream executor's scheduler, with both the
 * initial delay and the period set to timeout. Each tick is mapped through a TypedArrayMapper2
 * bound to those stats.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class TimeoutTransformer<T, R> implements sio {
    public final DefaultTextureProcessor upstream;
    public final long timeout;
    public final TimeUnit unit;

    public TimeoutTransformer(DefaultTextureProcessor bridge, long timeout, TimeUnit unit, byte[] bs) {
        this.upstream = bridge;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final Object a(Object stats) {
        RunningStats runningStats = (RunningStats) stats;
        return Observable3.interval(this.timeout, this.timeout, this.unit, this.upstream.executor.getScheduler()).map(new TypedArrayMapper2<>(runningStats, (boolean[]) null));
    }
}
