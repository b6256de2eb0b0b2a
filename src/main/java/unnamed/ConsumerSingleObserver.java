/*
 * Adapts a pair of callbacks for a single value to the observer interface. onSubscribe stores the
 * upstream Disposable in this AtomicReference. Either terminal signal first marks the reference
 * disposed, then runs the matching consumer, and any non-fatal exception that consumer throws goes
 * to ErrorPlugins instead of the caller.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerSingleObserver<T> extends AtomicReference<Disposable> implements SingleObserver, Disposable {
    public final Consumer4<? super T> onSuccess;
    public final Consumer4<? super Throwable> onError;

    public ConsumerSingleObserver(Consumer4<? super T> onSuccess, Consumer4<? super Throwable> onError) {
        this.onSuccess = onSuccess;
        this.onError = onError;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.set(this, d);
    }

    @Override
    public final void onSuccess(Object t) {
        // Marking the reference disposed before the callback runs makes isDisposed return true
        // inside the consumer.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onSuccess.accept((T) t);
        } catch (Throwable t2) {
            Exceptions.throwIfFatal(t2);
            ErrorPlugins.reportError(t2);
        }
    }

    @Override
    public final void onError(Throwable e) {
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onError.accept(e);
        } catch (Throwable ex) {
            Exceptions.throwIfFatal(ex);
            // Wraps both the original error and the handler's own failure, so neither is lost.
            ErrorPlugins.reportError(new CompositeException(e, ex));
        }
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }
}
