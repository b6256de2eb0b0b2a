package unnamed;

/**
 * A node of WorkerPoolExecutor: either a queued task (value the Runnable, index -1) or an entry of
 * its idle-worker stack (value the next node or a marker, index the worker's or a count).
 */
public final class PoolNode {
    public Object value;
    public int index;

    public PoolNode(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
