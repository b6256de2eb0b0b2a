/*
 * Observer that forwards at most the number of items given at construction, then completes
 * downstream and disposes upstream. Once terminated is set, every later signal is blocked. A limit
 * of 0 disposes upstream at once, then hands downstream an empty disposable followed by
 * completion.
 */
package unnamed;

public final class LimitedSubscriber<T> implements Observer2, Disposable {
    public final Observer2<? super T> actual;
    public long requested;
    public Disposable upstream;
    public boolean terminated;

    public LimitedSubscriber(Observer2<? super T> downstream, long request) {
        actual = downstream;
        requested = request;
    }

    @Override
    public final void onSubscribe(Disposable s) {
        if (DisposableHelper.validate(upstream, s)) {
            upstream = s;
            if (requested == 0L) {
                terminated = true;
                s.dispose();
                Observer2<? super T> actual = this.actual;
                actual.onSubscribe(EmptyDisposable2.INSTANCE);
                actual.onComplete();
            } else {
                actual.onSubscribe(this);
            }
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (!terminated) {
            terminated = true;
            upstream.dispose();
            actual.onError(e);
        } else {
            // An error after termination can no longer go downstream, so it is reported to
            // ErrorPlugins instead.
            ErrorPlugins.reportError(e);
        }
    }

    @Override
    public final void onComplete() {
        if (!terminated) {
            terminated = true;
            upstream.dispose();
            actual.onComplete();
        }
    }

    @Override
    public final void onNext(Object o) {
        if (!terminated) {
            // Worked example with limit 2: the first item has r=2 and u=1, so it is forwarded. The
            // second has r=1 and u=0, so it is forwarded and completion follows. A third is
            // ignored because terminated is set. A negative limit never passes r>0, so nothing is
            // forwarded.
            long r = requested;
            long u = r - 1L;
            requested = u;
            if (r > 0L) {
                actual.onNext((T) o);
                if (u == 0L) {
                    onComplete();
                }
            }
        }
    }

    @Override
    public final void dispose() {
        upstream.dispose();
    }

    @Override
    public final boolean isDisposed() {
        return upstream.isDisposed();
    }
}
