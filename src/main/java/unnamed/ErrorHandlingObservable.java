/*
 * Single that subscribes its source with an ErrorHandlingObserver, which passes errors to
 * errorConsumer before sending them on to the downstream observer.
 */
package unnamed;

public final class ErrorHandlingObservable<T> extends Single2<T> {
    public final Consumer4<? super Throwable> errorConsumer;
    public final Subscribable<T> source;

    public ErrorHandlingObservable(Subscribable<T> source, Consumer4<? super Throwable> errorConsumer) {
        this.source = source;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        this.source.subscribe(new ErrorHandlingObserver(this, observer));
    }
}
