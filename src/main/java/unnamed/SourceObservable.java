/*
 * Single that, on subscribe, wraps the observer and the source in a SubscribeObserver and
 * subscribes it to the scheduler cast to CompletionSource. A scheduler of any other type throws
 * ClassCastException.
 */
package unnamed;

public final class SourceObservable<T> extends Single2<T> {
    public final Subscribable<T> source;
    public final ObservableSource scheduler;

    public SourceObservable(Subscribable<T> source, ObservableSource scheduler) {
        this.source = source;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        ((CompletionSource) this.scheduler).subscribe(new SubscribeObserver<>(observer, this.source));
    }
}
