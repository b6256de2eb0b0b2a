/*
 * Hands out counter holders for a given count, reusing pooled ones where it can.
 */
package unnamed;

public class PoolFactory {
    public static final CountedResettable obtain(int i) {
        // Zero returns the shared EmptyCounted instance. Any other count, such as 5, goes into a
        // pooled CounterHolder, or a new one when the pool is empty.
        if (i == 0) {
            return EmptyCounted.INSTANCE;
        }
        CounterHolder acquire = CounterRegistry.POOL.acquire();
        if (acquire == null) {
            acquire = new CounterHolder();
        }
        acquire.value = i;
        return acquire;
    }
}
