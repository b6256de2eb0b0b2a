/*
 * Subscribes each observer to the source through an EachCallbackObserver, which carries the
 * onNext, onError and onComplete callbacks. A new wrapper is built on every subscription.
 */
package unnamed;

public final class DoOnEachObservable<T> extends SourceWrapper<T, T> {

    public final Action onCompleteAction;
    public final Consumer4<? super Throwable> onErrorAction;
    public final Consumer4<? super T> onNextAction;

    public DoOnEachObservable(StreamSource<T> source, Consumer4<? super T> onNext, Consumer4<? super Throwable> onError, Action onComplete) {
        super(source);
        this.onNextAction = onNext;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new EachCallbackObserver<>(observer, this.onNextAction, this.onErrorAction, this.onCompleteAction));
    }
}
