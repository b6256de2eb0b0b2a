/*
 * Subscriber that passes on only the items its predicate accepts. Pushed items go through
 * tryOnNext, and onNext requests one replacement from upstream for each item not taken. poll pulls
 * from the queue subscription and skips rejected items itself.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class PredicateFilterOperator<T> extends BaseOperatorSubscriber<T, T> {
    public final Filter2<? super T> predicate;

    public PredicateFilterOperator(ItemSubscriber<? super T> itemSubscriber, Filter2<? super T> filter2) {
        super(itemSubscriber);
        this.predicate = filter2;
    }

    public final int negotiateFusion(int bits) {
        return this.requestFusion(bits);
    }

    @Override
    public final boolean tryOnNext(T object) {
        if (this.done) {
            return false;
        }
        // With a nonzero source mode the item is not tested, and downstream gets null instead.
        if (this.sourceMode != 0) {
            return this.downstream.tryOnNext(null);
        }
        boolean verifies;
        try {
            verifies = this.predicate.test(object);
        }
        catch (Throwable throwable) {
            // A throwing predicate ends the stream through fail, and returning true keeps onNext
            // from requesting more.
            this.fail(throwable);
            return true;
        }
        return verifies && this.downstream.tryOnNext(object);
    }

    @Override
    public final void onNext(T object) {
        if (!this.tryOnNext(object)) {
            this.upstream.request(1L);
        }
    }

    @Override
    public final T poll() throws IOException, NoSuchAlgorithmException {
        QueueSubscription<T> queueSubscription = this.queueSubscription;
        Filter2<? super T> filter2 = this.predicate;
        while (true) {
            // Loops until an item passes the predicate or the queue yields null.
            T object = queueSubscription.poll();
            if (object == null) {
                return null;
            }
            if (filter2.test(object)) {
                return object;
            }
            // rejected items are replaced by a request in synchronous fusion mode
            if (this.sourceMode == 2) {
                queueSubscription.request(1L);
            }
        }
    }
}
