package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The items of a replay connection, kept as a linked list of AtomicValueNode: the held reference
 * is the head, an empty node whose successors are the values, then the terminal signal. When size
 * passes limit the observer moves the head on, so the oldest value is dropped.
 */
public final class ReplayBuffer<T> extends AtomicReference<Object> {
    public AtomicValueNode tail;
    public int size;
    public final int limit;

    /** An unbounded buffer: no value is ever dropped. */
    public ReplayBuffer(byte[] unused) {
        this.limit = Integer.MAX_VALUE;
        this.tail = new AtomicValueNode(null);
        set(this.tail);
    }

    /** A buffer that keeps the last limit values only, such as one for replayLatest. */
    public ReplayBuffer(int limit) {
        this.limit = limit;
        this.tail = new AtomicValueNode(null);
        set(this.tail);
    }

    public final void add(AtomicValueNode node) {
        this.tail.set(node);
        this.tail = node;
        this.size++;
    }

    /** Called after the terminal node was added; the list keeps it for late observers. */
    public final void complete() {
    }

    /**
     * Hands the observer the nodes after the last one it got. Calls that come while another runs
     * for the same observer are counted, and the running call goes round again for them.
     */
    @SuppressWarnings("unchecked")
    public final void replay(ObserverSubscription<T> output) {
        if (output.getAndIncrement() != 0) {
            return;
        }
        int missed = 1;
        while (true) {
            AtomicValueNode node = (AtomicValueNode) output.value;
            if (node == null) {
                node = (AtomicValueNode) get();
                output.value = node;
            }
            while (true) {
                if (output.cancelled) {
                    output.value = null;
                    return;
                }
                AtomicValueNode next = node.get();
                if (next == null) {
                    break;
                }
                Object o = next.value;
                if (o == NotificationLite.COMPLETE) {
                    output.value = null;
                    output.observer.onComplete();
                    return;
                }
                if (o instanceof CancelSignal) {
                    output.value = null;
                    output.observer.onError(((CancelSignal) o).error);
                    return;
                }
                output.observer.onNext((T) o);
                node = next;
            }
            output.value = node;
            missed = output.addAndGet(-missed);
            if (missed == 0) {
                break;
            }
        }
    }
}
