/*
 * Wraps a single-value observer so that a cleanup action runs after downstream receives success or
 * error, or when the subscription is disposed. The inherited atomic integer moves from 0 to 1 on
 * the first of these, so the action runs at most once even if dispose races with a result.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class DoFinallySubscriber<T> extends AtomicInteger implements SingleObserver, Disposable {
    public final SingleObserver<? super T> downstream;
    public final Action finallyAction;
    public Disposable upstream;

    public DoFinallySubscriber(SingleObserver<? super T> actual, Action onFinally) {
        downstream = actual;
        finallyAction = onFinally;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        // Only when validate accepts d is it stored. Downstream then receives this wrapper, not d,
        // so its disposal passes through dispose and triggers the action.
        if (DisposableHelper.validate(upstream, d)) {
            upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object value) {
        // Downstream is notified before the cleanup action runs.
        downstream.onSuccess((T) value);
        runFinally();
    }

    @Override
    public final void onError(Throwable e) {
        downstream.onError(e);
        runFinally();
    }

    @Override
    public final void dispose() {
        upstream.dispose();
        runFinally();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }

    public final void runFinally() {
        if (compareAndSet(0, 1)) {
            try {
                finallyAction.run();
            } catch (Throwable e) {
                // After throwIfFatal, a failure from the action goes to ErrorPlugins and is not
                // rethrown to the caller.
                Exceptions.throwIfFatal(e);
                ErrorPlugins.reportError(e);
            }
        }
    }
}
