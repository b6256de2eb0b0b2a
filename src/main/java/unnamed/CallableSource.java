/*
 * Turns a Callable into a single-value Observable3. Each subscription calls it once and hands the
 * result to a ScalarDisposable for delivery. Failures go to the observer while it is subscribed,
 * or to ErrorPlugins once it is disposed. The class also implements Callable, so callers can pull
 * the value directly under the same null check.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class CallableSource<T> extends Observable3<T> implements Callable<T> {

    public final Callable<? extends T> callable;

    public CallableSource(final Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void subscribeActual(final Observer2<? super T> observer) {
        final ScalarDisposable deferred = new ScalarDisposable<>(observer);
        observer.onSubscribe(deferred);

        // The observer may dispose inside onSubscribe; in that case the callable is never invoked.
        if (deferred.isDisposed()) {
            return;
        }
        final T value;
        try {
            value = this.callable.call();
            // A null result counts as an error and goes through the catch below like any thrown
            // exception.
            Checks2.requireNonNull(value, "Callable returned null");
        } catch (final Throwable ex) {
            // After the throwIfFatal screen, the error reaches onError only while the subscription
            // is live; after disposal it goes to ErrorPlugins.reportError instead.
            Exceptions.throwIfFatal(ex);
            if (!deferred.isDisposed()) {
                observer.onError(ex);
            } else {
                ErrorPlugins.reportError(ex);
            }
            return;
        }
        deferred.complete(value);
    }

    @Override
    public final T call() throws Exception {
        final T result = this.callable.call();
        Checks2.requireNonNull(result, "The callable returned a null value");
        return result;
    }
}
