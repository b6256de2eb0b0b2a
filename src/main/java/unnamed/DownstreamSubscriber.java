package unnamed;

/**
 * Receives a stream whose items it requests through the Subscription: onSubscribe first, then
 * onNext up to the requested count, then at most one of onError or onComplete.
 */
public interface DownstreamSubscriber<T> {
    void onSubscribe(Subscription s);

    void onNext(T t);

    void onError(Throwable t);

    void onComplete();
}
