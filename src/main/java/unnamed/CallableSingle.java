/*
 * Runs a Callable once per subscriber and reports the result. A non-null value arrives as
 * onSuccess, null as onComplete, and a thrown error as onError.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Optional2<T> implements Callable<T>
{
    public final Callable<? extends T> callable;
    
    @Override
    public final void subscribeActual(final Observer3<? super T> observer) {
        // The disposable reaches the observer before the callable runs, so the observer can
        // cancel. It is checked again after the call, and once disposed no signal is sent.
        final Disposable disposable = ActionFactory.create(new EmptyAction2());
        observer.onSubscribe(disposable);
        final Disposable guard = disposable;
        if (!guard.isDisposed()) {
            Object call;
            try {
                call = this.callable.call();
            }
            catch (final Throwable t) {
                // Fatal errors are rethrown. A non-fatal error that arrives after disposal goes to
                // ErrorPlugins instead of the observer.
                Exceptions.throwIfFatal(t);
                if (!guard.isDisposed()) {
                    observer.onError(t);
                }
                else {
                    ErrorPlugins.reportError(t);
                }
                return;
            }
            if (!guard.isDisposed()) {
                if (call == null) {
                    observer.onComplete();
                }
                else {
                    observer.onSuccess((T)call);
                }
            }
        }
    }
    
    @Override
    public final T call() throws Exception {
        return this.callable.call();
    }
    
    public CallableSingle(final Callable<? extends T> callable) {
        this.callable = callable;
    }
}
