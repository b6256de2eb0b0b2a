/*
 * A single that fails every subscriber: each subscription calls the callable for the error, and if
 * the callable itself throws, that throwable is sent instead, once fatal errors have been
 * rethrown.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ErrorObservable<T> extends Single2<T> {

    public final Callable<? extends Throwable> throwableCallable;

    public ErrorObservable(Callable<? extends Throwable> errorSupplier) {
        this.throwableCallable = errorSupplier;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        Throwable e;
        try {
            e = throwableCallable.call();
        } catch (Throwable exc) {
            e = exc;
            Exceptions.throwIfFatal(e);
        }

        // onSubscribe must come before onError; an empty disposable is passed because there is
        // nothing to cancel.
        observer.onSubscribe(EmptyDisposable2.INSTANCE);
        observer.onError(e);
    }
}
