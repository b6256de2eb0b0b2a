package unnamed;

import java.io.IOException;
import java.security.NoSuchAlgorithmException;

/**
 * The observer of distinctUntilChanged: passes on an item only when the comparer finds it unequal to
 * the item before it. A comparer that throws ends the stream with its error.
 */
public final class DistinctUntilChangedObserver<T, K> extends MappingSubscriber<T, T> {
    public final EqualityChecker<? super K, ? super K> comparer;
    public K last;
    public boolean hasValue;

    public DistinctUntilChangedObserver(Observer2<? super T> downstream, EqualityChecker<? super K, ? super K> comparer) {
        super(downstream);
        this.comparer = comparer;
    }

    @Override
    public final void onNext(T t) {
        if (this.done) {
            return;
        }
        if (this.sourceMode != 0) {
            // In fused mode the items are pulled through poll, which compares them.
            this.downstream.onNext(t);
            return;
        }
        try {
            if (isRepeat(t)) {
                return;
            }
        } catch (Throwable e) {
            fail(e);
            return;
        }
        this.downstream.onNext(t);
    }

    @Override
    public final T poll() throws IOException, NoSuchAlgorithmException {
        T t;
        do {
            t = this.queueSubscription.poll();
        } while (t != null && isRepeat(t));
        return t;
    }

    @Override
    public final int resolveIndex(int mode) {
        return requestFusion(mode);
    }

    @SuppressWarnings("unchecked")
    private boolean isRepeat(T t) {
        K key = (K) t;
        boolean repeat = this.hasValue && this.comparer.isEqual(this.last, key);
        this.last = key;
        this.hasValue = true;
        return repeat;
    }
}
