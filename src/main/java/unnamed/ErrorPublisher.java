/*
 * Fails at once: each subscriber gets an empty disposable through onSubscribe, then onError with
 * the stored error, and never an item.
 */
package unnamed;

public final class ErrorPublisher<T> extends Optional2<T> {
    public final Throwable error;

    public ErrorPublisher(Throwable error) {
        this.error = error;
    }

    @Override
    public final void subscribeActual(Observer3<? super T> observer) {
        observer.onSubscribe(EmptyDisposable2.INSTANCE);
        observer.onError(this.error);
    }
}
