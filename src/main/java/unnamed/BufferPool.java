package unnamed;

/**
 * The output buffers that a decoder lends out. A released buffer goes back into availableItems
 * under lock, and signalAvailable wakes a decode thread that waits on lock for a free buffer.
 */
public abstract class BufferPool {
    public final Object lock = new Object();
    public final QueuedTask[] availableItems = new QueuedTask[2];
    public int availableCount;

    protected BufferPool() {
        for (; availableCount < availableItems.length; availableCount++) {
            availableItems[availableCount] = new QueuedTask(this);
        }
    }

    /** Called with lock held. */
    public final void signalAvailable() {
        lock.notify();
    }
}
