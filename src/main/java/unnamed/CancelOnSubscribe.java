/*
 * Builds a ConcurrentSubscriber for each observer, hands it to the observer, then subscribes it to
 * the source. After that, the subscriber's otherObserver is subscribed to the dispatcher. Both
 * subscriptions happen after onSubscribe, so the observer already holds the subscriber when
 * signals start.
 */
package unnamed;

public final class CancelOnSubscribe<T> extends SourceWrapper<T, T> {
    public final CompletionSource dispatcher;

    public CancelOnSubscribe(Observable3<T> src, CompletionSource dispatcher) {
        super(src);
        this.dispatcher = dispatcher;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ConcurrentSubscriber subscriber = new ConcurrentSubscriber<>(observer);
        observer.onSubscribe(subscriber);
        this.source.subscribe(subscriber);
        CompletionSource signalSource = this.dispatcher;
        Disposable2 otherObserver = subscriber.otherObserver;
        ((DeferredSingle) signalSource).subscribe(otherObserver);
    }
}
