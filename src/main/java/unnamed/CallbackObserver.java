/*
 * Terminal observer that marks itself disposed on success, item, error or completion, then hands
 * itself to the Dispatcher2 it was built with. The AtomicReference it extends holds the upstream
 * Disposable, set once in onSubscribe and replaced by DISPOSED on any terminal signal. Values are
 * ignored. Only an error reaches errorConsumer, and only completion runs completeAction.
 * clearUpstream takes the dispatcher out with getAndSet(null), so whichever terminal path or
 * dispose runs first dispatches, and later calls do nothing.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver extends AtomicReference<Disposable> implements Disposable, SingleObserver, Observer3, ResultObserver2 {
    public final Consumer4<? super Throwable> errorConsumer;
    public final Action completeAction;
    public final AtomicReference<Dispatcher2> upstream;

    public CallbackObserver(Dispatcher2 d, Consumer4<? super Throwable> onError, Action onComplete) {
        errorConsumer = onError;
        completeAction = onComplete;
        upstream = new AtomicReference<Dispatcher2>(d);
    }

    public final void clearUpstream() {
        Dispatcher2 d = upstream.getAndSet(null);
        if (d != null) {
            d.dispatch(this);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onSuccess(Object value) {
        Object current = get();
        if (current != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
        }
        clearUpstream();
    }

    @Override
    public void onNext(Object value) {
        onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {

        Object current = get();
        if (current != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            Consumer4<? super Throwable> f = errorConsumer;
            // With no consumer, the error is wrapped in UnimplementedErrorException and sent to
            // ErrorPlugins.
            if (f == null) {
                UnimplementedErrorException wrapOrThrow = new UnimplementedErrorException(error);
                ErrorPlugins.reportError(wrapOrThrow);
            } else {
                // The consumer gets the error; what it throws is reported beside it as a composite.
                try {
                    f.accept(error);
                } catch (Throwable composite) {
                    Exceptions.throwIfFatal(composite);
                    composite = new CompositeException(error, composite);
                    ErrorPlugins.reportError(composite);
                }
            }
        } else {
            // Once disposed, the error has nowhere to go, so it is reported straight to
            // ErrorPlugins.
            ErrorPlugins.reportError(error);
        }
        clearUpstream();
    }

    @Override
    public void onComplete() {
        if (get() != DisposableHelper.DISPOSED) {
            lazySet(DisposableHelper.DISPOSED);
            try {
                completeAction.run();
            } catch (Throwable ex) {
                // throwIfFatal rethrows a fatal throwable. Any other failure of completeAction is
                // reported, and clearUpstream still runs afterwards.
                Exceptions.throwIfFatal(ex);
                ErrorPlugins.reportError(ex);
            }
        }
        clearUpstream();

    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        clearUpstream();
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
