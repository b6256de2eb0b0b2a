/*
 * Completable-style source that hands a ViewObserver to the listener and turns an exception thrown
 * by the listener into at most one onError.
 */
package unnamed;

public final class SafeSubscribeSource extends DeferredSingle {
    public final ActionListener listener;

    public SafeSubscribeSource(ActionListener actionListener) {
        this.listener = actionListener;
    }

    @Override
    public final void subscribeActual(ResultObserver2 resultObserver2) {
        ViewObserver viewObserver = new ViewObserver(resultObserver2);
        // The observer gets its disposable before the listener runs, so it can dispose early.
        resultObserver2.onSubscribe(viewObserver);
        try {
            this.listener.onEvent(viewObserver);
            return;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            Object current = viewObserver.get();
            DisposableHelper disposed = DisposableHelper.DISPOSED;
            if (current != disposed) {
                // getAndSet swaps in DISPOSED, and only a caller that saw another prior value
                // passes the error on; the previous disposable is disposed in finally, even if
                // onError throws.
                Disposable andSet = viewObserver.getAndSet(disposed);
                if (andSet != disposed) {
                    try {
                        viewObserver.observer.onError(e);
                    } finally {
                        if (andSet != null) {
                            andSet.dispose();
                        }
                    }
                    return;
                }
            }
            // If the observer was already disposed, the error goes to ErrorPlugins instead.
            ErrorPlugins.onError(e);
            return;
        }
    }
}
