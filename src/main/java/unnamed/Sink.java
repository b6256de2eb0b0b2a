package unnamed;

/**
 * The emitter that a single-result source's body gets: it delivers the one value or the error,
 * unless the subscriber has disposed.
 */
public interface Sink<T> {
    void onSuccess(T t);

    void onError(Throwable t);

    /** Like onError, but returns false instead of reporting the error when the flow is already over. */
    boolean tryOnError(Throwable t);

    boolean isDisposed();
}
