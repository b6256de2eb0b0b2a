/*
 * Wraps a single-value observer so that a callback runs on the subscription before it is passed
 * on, and a failing callback becomes an error.
 */
package unnamed;

public final class SafeObserver2<T> implements SingleObserver<T>
{

    public final SingleObserver<? super T> downstream;

    public final Consumer4<? super Disposable> onSubscribeAction;

    public boolean done;

    public SafeObserver2(SingleObserver<? super T> downstream, Consumer4<? super Disposable> onSubscribe) {
        this.downstream = downstream;
        this.onSubscribeAction = onSubscribe;
    }

    public void onSuccess(T value) {
        // After a failed subscribe, a late success is dropped.
        if (done) {
            return;
        }

        downstream.onSuccess(value);
    }

    public void onError(Throwable e) {
        if (done) {
            // After a failed subscribe, a late error is reported through ErrorPlugins instead of
            // going downstream.
            ErrorPlugins.reportError(e);
            return;
        }

        downstream.onError(e);
    }

    public void onSubscribe(Disposable d) {
        try {
            onSubscribeAction.accept(d);
        } catch (Throwable ex) {
            // A non-fatal failure disposes the upstream and sets done, and downstream gets an
            // empty disposable and then the error, so onSubscribe still comes before onError.
            Exceptions.throwIfFatal(ex);
            done = true;
            d.dispose();
            SingleObserver<? super T> actual = downstream;
            actual.onSubscribe(EmptyDisposable2.INSTANCE);
            actual.onError(ex);
            return;
        }
        downstream.onSubscribe(d);
    }
}
