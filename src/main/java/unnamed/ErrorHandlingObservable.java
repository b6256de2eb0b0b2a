package unnamed;

public final class ErrorHandlingObservable<T> extends ObservableBase<T> {
    public final Consumer<? super Throwable> errorConsumer;
    public final StreamSource<T> source;

    public ErrorHandlingObservable(StreamSource<T> source, Consumer<? super Throwable> errorConsumer) {
        this.source = source;
        this.errorConsumer = errorConsumer;
    }

    @Override
    public final void subscribeActual(StreamObserver<? super T> observer) {
        this.source.subscribe(new ErrorHandlingObserver(this, observer));
    }
}
