package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * Hands on the items that pass predicate; each dropped item is asked for again from upstream, so
 * the downstream's request is still met.
 */
public final class PredicateFilterSubscriber<T> extends ForwardingSubscriber3<T, T> {
    public final Filter2<? super T> predicate;

    public PredicateFilterSubscriber(DownstreamSubscriber<? super T> downstream, Filter2<? super T> predicate) {
        super(downstream);
        this.predicate = predicate;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onNext(Object value) {
        if (this.done) {
            return;
        }
        // In a fused mode the item waits in the queue, and onNext only tells downstream to poll.
        if (this.sourceMode != 0) {
            this.downstream.onNext(null);
            return;
        }
        boolean passes;
        try {
            passes = this.predicate.test((T) value);
        } catch (Throwable e) {
            fail(e);
            return;
        }
        if (passes) {
            this.downstream.onNext((T) value);
        } else {
            this.upstream.request(1L);
        }
    }

    @Override
    public final int requestFusion(int mode) {
        return transitiveFusion(mode);
    }

    @Override
    public final T poll() throws IOException, NoSuchAlgorithmException {
        QueueSubscription<T> queue = this.queue;
        while (true) {
            T value = queue.poll();
            if (value == null || this.predicate.test(value)) {
                return value;
            }
            // A dropped item in async mode is asked for again.
            if (this.sourceMode == 2) {
                queue.request(1L);
            }
        }
    }
}
