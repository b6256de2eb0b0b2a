package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The Sink that a SingleSourceFlow hands its source: it passes the one value or the first error on
 * to the observer, and nothing once the observer has disposed or a signal has gone through.
 */
public final class SingleFlowSubscriber<T> extends AtomicReference<Disposable> implements Sink<T>, Disposable {
    public final SingleObserver<? super T> downstream;

    public SingleFlowSubscriber(SingleObserver<? super T> downstream) {
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(T value) {
        if (get() == DisposableHelper.DISPOSED) {
            return;
        }
        Disposable upstream = getAndSet(DisposableHelper.DISPOSED);
        if (upstream == DisposableHelper.DISPOSED) {
            return;
        }
        try {
            if (value == null) {
                this.downstream.onError(new NullPointerException("onSuccess called with a null value."));
            } else {
                this.downstream.onSuccess(value);
            }
        } finally {
            if (upstream != null) {
                upstream.dispose();
            }
        }
    }

    @Override
    public void onError(Throwable error) {
        if (!tryOnError(error)) {
            ErrorPlugins.reportError(error);
        }
    }

    /** Like onError, but returns false instead of reporting when the flow is already over. */
    public boolean tryOnError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        if (get() == DisposableHelper.DISPOSED) {
            return false;
        }
        Disposable upstream = getAndSet(DisposableHelper.DISPOSED);
        if (upstream == DisposableHelper.DISPOSED) {
            return false;
        }
        try {
            this.downstream.onError(error);
        } finally {
            if (upstream != null) {
                upstream.dispose();
            }
        }
        return true;
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
