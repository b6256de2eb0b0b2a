/*
 * Observer stage that applies the mapper to each item before passing it downstream, or, in fused
 * mode, to the items that the downstream pulls through poll. The done flag, sourceMode and
 * queueSubscription come from MappingSubscriber.
 */
package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

public final class MapObserver<T, U> extends MappingSubscriber<T, U> {
    public final Function4<? super T, ? extends U> mapper;

    public MapObserver(Observer2<? super U> observer, Function4<? super T, ? extends U> function4) {
        super(observer);
        this.mapper = function4;
    }

    @Override
    public final void onNext(T t) {
        if (!this.done) {
            // With a fusion mode active, the downstream pulls values through poll, so onNext sends
            // only a null signal.
            if (this.sourceMode != 0) {
                this.downstream.onNext(null);
                return;
            }
            U u;
            try {
                u = this.mapper.apply(t);
                Checks2.requireNonNull(u, "The mapper function returned a null value.");
            } catch (Throwable th) {
                fail(th);
                return;
            }
            this.downstream.onNext(u);
        }
    }

    @Override
    public final U poll() throws IOException, NoSuchAlgorithmException {
        T t = this.queueSubscription.poll();
        U u = null;
        // A null from the upstream queue means it is empty and is returned as null without calling
        // the mapper; exceptions from the mapper reach the caller.
        if (t != null) {
            U u2 = mapper.apply(t);
            Checks2.requireNonNull(u2, "The mapper function returned a null value.");
            u = u2;
        }
        return u;
    }

    @Override
    public final int resolveIndex(int i) {
        // Fusion requests are delegated to requestFusion from the base class.
        return requestFusion(i);
    }
}
