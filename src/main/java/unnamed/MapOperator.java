/*
 * Mapping stage that applies mapper to each item and rejects null results. In normal mode onNext
 * maps the item and forwards it, and any throw from the mapper goes to fail. In fused mode
 * (non-zero sourceMode) onNext only forwards null, and the mapped values come from poll, which
 * maps items taken from the queue. requestFusion defers to transitiveFusion.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class MapOperator<T, U> extends ForwardingSubscriber3<T, U> {

    public final Function4<? super T, ? extends U> mapper;

    public MapOperator(DownstreamSubscriber<? super U> downstream, Function4<? super T, ? extends U> mapper) {
        super(downstream);
        this.mapper = mapper;
    }

    @Override
    public final U poll() throws IOException, NoSuchAlgorithmException {
        T poll = this.queue.poll();
        // An empty queue yields null, which poll passes on to mean no item is ready.
        if (poll != null) {
            U apply = this.mapper.apply(poll);
            Checks2.requireNonNull(apply, "The mapper function returned a null value.");
            return apply;
        }
        return null;
    }

    @Override
    public final int requestFusion(int mode) {
        return transitiveFusion(mode);
    }

    @Override
    public final void onNext(Object t) {
        U apply;
        // Items that arrive after done is set are dropped.
        if (this.done) {
            return;
        }
        // In fused mode the item stays in the queue; the null onNext only signals downstream to
        // pull through poll.
        if (this.sourceMode != 0) {
            this.downstream.onNext(null);
            return;
        }
        try {
            apply = this.mapper.apply((T) t);
            Checks2.requireNonNull(apply, "The mapper function returned a null value.");
        } catch (Throwable th) {
            fail(th);
            return;
        }
        this.downstream.onNext((U) apply);
    }
}
