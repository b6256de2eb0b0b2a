package unnamed;

/**
 * A stream that is also the subscriber feeding it: subscribeActual(Subscription) receives the
 * upstream's subscription, onNext/onError/onComplete its signals, and subscribe(DownstreamSubscriber)
 * takes its own subscribers. SerializedSubscriber is one.
 */
public abstract class StreamSubject<T> implements Source<T> {

    public abstract void subscribeActual(Subscription s);

    public abstract void onNext(T t);

    public abstract void onError(Throwable t);

    public abstract void onComplete();

    /** Subscribes the subscriber to this stream. */
    public final void subscribeObserver(DownstreamSubscriber<? super T> subscriber) {
        subscribe(subscriber);
    }
}
