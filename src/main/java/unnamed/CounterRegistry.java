package unnamed;

import androidx.core.util.Pools;

/**
 * Recycles the CounterHolders that PoolFactory hands out: reset gives a holder back, obtain takes
 * one before making a new one.
 */
public final class CounterRegistry {
    public static final Pools.SynchronizedPool<CounterHolder> POOL = new Pools.SynchronizedPool<>(16);

    private CounterRegistry() {
    }
}
