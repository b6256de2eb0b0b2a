/*
 * Single that subscribes to a completion source and, when that source completes, succeeds with the
 * fixed value held here.
 */
package unnamed;

public final class JustSource<T> extends Single2<T> {
    public final CompletionSource source;
    public final T value;

    public JustSource(CompletionSource observableSource, T value) {
        this.source = observableSource;
        this.value = value;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> singleObserver) {
        CompletionSource observableSource = this.source;
        // The source must be a DeferredSingle for the cast below; the adapter forwards its
        // subscribe and error signals unchanged.
        ValueObserverAdapter valueObserverAdapter = new ValueObserverAdapter(this, singleObserver);
        ((DeferredSingle) observableSource).subscribe(valueObserverAdapter);
    }
}
