/*
 * Defers creating the source until subscription: each subscribe calls the supplier again and
 * subscribes the observer to the source it returns.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DeferredObservable<T> extends Observable3<T> {
    public final Callable<? extends ObservableSource<? extends T>> observableSupplier;

    public DeferredObservable(Callable<? extends ObservableSource<? extends T>> observableSupplier) {
        this.observableSupplier = observableSupplier;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        ObservableSource<? extends T> t;
        try {
            Object supplied = this.observableSupplier.call();
            // A null result becomes an error, which is caught below and delivered to the observer.
            Checks2.requireNonNull(supplied, "null ObservableSource supplied");
            t = (ObservableSource<? extends T>) supplied;
        } catch (Throwable error) {
            Exceptions.throwIfFatal(error);
            // onSubscribe comes first so the observer holds a disposable before onError.
            observer.onSubscribe(EmptyDisposable2.INSTANCE);
            observer.onError(error);
            return;
        }
        t.subscribe(observer);
    }
}
