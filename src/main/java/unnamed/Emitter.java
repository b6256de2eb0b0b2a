package unnamed;

/**
 * What a Consumer5 gets to push items into an Observable3.create stream.
 */
public interface Emitter<T> {
    void onNext(T value);

    void onError(Throwable error);

    void onComplete();

    /**
     * Like onError, but returns false instead of reporting when the stream is already over.
     */
    boolean tryOnError(Throwable error);

    /**
     * Disposed when the stream ends or the observer disposes.
     */
    void setDisposable(Disposable d);

    /**
     * Run when the stream ends or the observer disposes.
     */
    void setCancellable(Action2 cancellable);

    boolean isDisposed();
}
