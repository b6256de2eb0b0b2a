package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * The observer of Observable3.filter: passes on only the items that the predicate accepts. A
 * predicate that throws ends the stream with its error.
 */
public final class FilterObserver2<T> extends MappingSubscriber<T, T> {
    public final Filter2<? super T> predicate;

    public FilterObserver2(Observer2<? super T> downstream, Filter2<? super T> predicate) {
        super(downstream);
        this.predicate = predicate;
    }

    @Override
    public final void onNext(T t) {
        if (this.sourceMode == 0) {
            boolean accepted;
            try {
                accepted = this.predicate.test(t);
            } catch (Throwable e) {
                fail(e);
                return;
            }
            if (accepted) {
                this.downstream.onNext(t);
            }
        } else {
            // In fused mode the items are pulled through poll, which filters them.
            this.downstream.onNext(null);
        }
    }

    @Override
    public final T poll() throws IOException, NoSuchAlgorithmException {
        T t;
        do {
            t = this.queueSubscription.poll();
        } while (t != null && !this.predicate.test(t));
        return t;
    }

    @Override
    public final int resolveIndex(int mode) {
        return requestFusion(mode);
    }
}
