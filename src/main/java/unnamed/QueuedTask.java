/*
 * Pooled item that, on release, resets itself and puts itself back in its BufferPool's available
 * array under the pool lock, then calls signalAvailable.
 */
package unnamed;

public final class QueuedTask extends OffsetTimelineDelegate {
    public final BufferPool pool;

    public QueuedTask(BufferPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        BufferPool pool = this.pool;
        synchronized (pool.lock) {
            reset();
            pool.availableItems[pool.availableCount++] = this;
            pool.signalAvailable();
        }
    }
}
