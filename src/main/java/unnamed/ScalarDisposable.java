package unnamed;

/**
 * Delivers the one value of a source that computes it after onSubscribe: complete hands it on and
 * completes, unless the observer disposed first. A fused observer (mode 2) gets onNext(null) and
 * polls the value. The int holds the state: 0 idle, 2 done, 4 disposed, 8 fused and empty, 16
 * fused with the value ready, 32 fused and consumed.
 */
public class ScalarDisposable<T> extends BasicFuseableObserver<T> {
    public final Observer2<? super T> downstream;
    public T value;

    public ScalarDisposable(Observer2<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public final int requestFusion(int mode) {
        if ((mode & 2) != 0) {
            lazySet(8);
            return 2;
        }
        return 0;
    }

    public final void complete(T value) {
        int state = get();
        if ((state & 54) != 0) {
            return;
        }
        if (state == 8) {
            this.value = value;
            lazySet(16);
            this.downstream.onNext(null);
        } else {
            lazySet(2);
            this.downstream.onNext(value);
        }
        if (get() != 4) {
            this.downstream.onComplete();
        }
    }

    public final void error(Throwable error) {
        // After done or dispose the observer takes no error, so it goes to the global handler.
        if ((get() & 54) != 0) {
            ErrorPlugins.reportError(error);
            return;
        }
        lazySet(2);
        this.downstream.onError(error);
    }

    @Override
    public final T poll() {
        if (get() == 16) {
            T v = this.value;
            this.value = null;
            lazySet(32);
            return v;
        }
        return null;
    }

    @Override
    public final boolean isEmpty() {
        return get() != 16;
    }

    @Override
    public final void clear() {
        lazySet(32);
        this.value = null;
    }

    @Override
    public void dispose() {
        set(4);
        this.value = null;
    }

    @Override
    public final boolean isDisposed() {
        return get() == 4;
    }
}
