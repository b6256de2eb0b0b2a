/*
 * Single that, on each subscription, subscribes to the source with the observer wrapped in a
 * SafeObserver2, which is also given the onSubscribe consumer.
 */
package unnamed;

public final class SubscribingObservable<T> extends Single2<T> {
    public final Subscribable<T> source;
    public final Consumer4<? super Disposable> onSubscribe;

    public SubscribingObservable(Subscribable<T> observableSource, Consumer4<? super Disposable> consumer) {
        this.source = observableSource;
        this.onSubscribe = consumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        this.source.subscribe(new SafeObserver2<>(singleObserver, this.onSubscribe));
    }
}
