/*
 * Unbounded linked queue in which producers append by atomically swapping tail and then linking
 * the old tail node to the new one, and a consumer advances head along those links. head always
 * sits on a node whose value is already taken, so head equal to tail means empty. poll reads and
 * moves head without compare-and-set, so it expects one consumer thread at a time.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class NonBlockingQueue<T> implements ValueSupplier<T> {

    public final AtomicReference<LinkedNode<T>> tail = new AtomicReference<>();
    public final AtomicReference<LinkedNode<T>> head = new AtomicReference<>();

    @SuppressWarnings({"unchecked", "rawtypes"})
    public NonBlockingQueue() {
        // Head and tail both start on the same empty stub node.
        LinkedNode stub = new LinkedNode();
        head.lazySet(stub);
        LinkedNode andSet = tail.getAndSet(stub);
    }

    @Override
    public void clear() {
        // Polls until poll returns null or the queue reads empty.
        while (poll() != null && !isEmpty()) {
        }
    }

    @Override
    public boolean isEmpty() {
        return head.get() == tail.get();
    }

    @Override
    public T poll() {
        final AtomicReference<LinkedNode<T>> currentHead = head;
        final LinkedNode<T> h = currentHead.get();
        // A node's own reference is its link to the next node, set by offer.
        LinkedNode<T> t = h.get();
        if (t != null) {
            T result = t.value;
            // Clearing the value lets the consumed node serve as the new head without still
            // holding the element.
            t.value = null;
            currentHead.lazySet(t);
            return result;
        } else if (h == tail.get()) {
            return null;
        }

        // A producer has swapped the tail but not linked its node yet; wait for the link.
        do {
            t = h.get();
        } while (t == null);
        T result = t.value;
        t.value = null;
        currentHead.lazySet(t);
        return result;
    }

    @Override
    public boolean offer(T value) {
        // Null is refused because poll uses null to report an empty queue.
        if (value == null) {
            throw new NullPointerException("Null is not a valid element");
        }
        final LinkedNode<T> next = new LinkedNode<>(value);
        // getAndSet gives each producer a distinct predecessor even under contention; until
        // lazySet links it, poll spins on that node.
        tail.getAndSet(next)
                .lazySet(next);
        return true;
    }

}
