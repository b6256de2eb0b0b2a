package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of a subscription that is also a queue its subscriber may fuse with; the inherited integer is
 * free for the subclass. Nothing from outside offers into it.
 */
public abstract class BasicQueueSubscription<T> extends AtomicInteger implements QueueSubscription<T> {
    @Override
    public final boolean offer(T value) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
