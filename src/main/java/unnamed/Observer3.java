package unnamed;

/**
 * Receives at most one item: onSubscribe first, then one of onNext (also reached as onSuccess),
 * onError or onComplete.
 */
public interface Observer3<T> {
    void onSubscribe(Disposable d);

    void onNext(T t);

    void onError(Throwable e);

    void onComplete();

    default void onSuccess(T t) {
        onNext(t);
    }
}
