package unnamed;

public final class ErrorHandlingObserver implements StreamObserver {
    public final ErrorHandlingObservable parent;
    public final StreamObserver downstream;

    public ErrorHandlingObserver(ErrorHandlingObservable parent, StreamObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onNext(Object obj) {
        this.downstream.onNext(obj);
    }

    @Override
    public final void onError(Throwable th) {
        try {
            this.parent.errorConsumer.accept(th);
        } catch (Throwable th2) {
            Exceptions.throwIfFatal(th2);
            th = new CompositeException(th, th2);
        }
        this.downstream.onError(th);
    }
}
