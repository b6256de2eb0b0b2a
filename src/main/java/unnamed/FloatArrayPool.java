/*
 * Pool of float arrays shared through INSTANCE: obtain() pops the most recently recycled array or
 * allocates a new 16-element one, and recycle() pushes an array back, both under the pool's lock.
 */
package unnamed;

import java.util.ArrayList;

public final class FloatArrayPool implements ArrayPool {

    public static final FloatArrayPool INSTANCE = new FloatArrayPool();

    public final ArrayList<float[]> pool;
    public int createdCount;

    public FloatArrayPool() {
        pool = new ArrayList<>();
    }

    public void recycle(float[] instance) {
        synchronized (pool) {
            pool.add(instance);
        }
    }

    public float[] obtain() {
        synchronized (pool) {
            if (pool.size() > 0) {
                // A reused array comes back with whatever contents it had when it was recycled.
                return pool.remove(pool.size() - 1);
            } else {
                // Only fresh allocations are counted, not reuses from the pool.
                createdCount++;
                if (createdCount >= 10) {
                    new Throwable();
                }
                return new float[16];
            }
        }
    }

}
