/*
 * Subscribes the source with an observer that also holds a fallback source, and gives that same
 * observer to downstream as its handle.
 */
package unnamed;

public final class ResultObservable<R> extends Observable3<R> {
    public final DeferredSingle source;
    public final ObservableSource<? extends R> fallback;

    public ResultObservable(DeferredSingle source, ObservableSource<? extends R> fallback) {
        this.source = source;
        this.fallback = fallback;
    }

    @Override
    public final void subscribeActual(Observer2<? super R> observer) {
        ConcatSwitchObserver concatObserver = new ConcatSwitchObserver(observer, fallback);
        // onSubscribe is called before the source is subscribed, so downstream holds the handle
        // before any signal arrives.
        observer.onSubscribe(concatObserver);
        ((DeferredSingle) this.source).subscribe(concatObserver);
    }
}
