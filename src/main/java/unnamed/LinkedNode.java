package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A node of NonBlockingQueue: the value it holds and, as its reference, the node after it.
 */
public final class LinkedNode<T> extends AtomicReference<LinkedNode<T>> {
    public T value;

    public LinkedNode() {
    }

    public LinkedNode(T value) {
        this.value = value;
    }
}
