package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * What a Consumer5 gets to push items into an Observable3.create stream. The emitter itself holds
 * the stream's resource, so DisposableHelper can set one into it.
 */
public abstract class Emitter<T> extends AtomicReference<Disposable> {
    public abstract void onNext(T value);

    public abstract void onError(Throwable error);

    public abstract void onComplete();

    /**
     * Like onError, but returns false instead of reporting when the stream is already over.
     */
    public abstract boolean tryOnError(Throwable error);

    /**
     * Disposed when the stream ends or the observer disposes.
     */
    public abstract void setDisposable(Disposable d);

    /**
     * Run when the stream ends or the observer disposes.
     */
    public abstract void setCancellable(Action2 cancellable);

    public abstract boolean isDisposed();
}
