package unnamed;

import java.util.Queue;

/** One item of a shared stream, with the queue that keeps it for the listeners that come later. */
public final class QueuedItem<T> {
    public final T value;
    public final Queue<QueuedItem<T>> queue;

    public QueuedItem(T value, Queue<QueuedItem<T>> queue) {
        this.value = value;
        this.queue = queue;
    }
}
