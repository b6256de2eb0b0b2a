/*
 * Observer that forwards subscription and success unchanged. On error, it first runs the parent's
 * errorConsumer.
 */
package unnamed;

public final class ErrorHandlingObserver implements SingleObserver {
    public final ErrorHandlingObservable parent;
    public final SingleObserver downstream;

    public ErrorHandlingObserver(ErrorHandlingObservable parent, SingleObserver downstream) {
        this.parent = parent;
        this.downstream = downstream;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.downstream.onSubscribe(disposable);
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess(obj);
    }

    /**
     * If the consumer throws, throwIfFatal rethrows fatal errors; otherwise both throwables are
     * merged into a CompositeException, so downstream still receives onError with the original
     * cause kept.
     */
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
