/*
 * Wraps a single-value observer so that disposing it first runs a one-shot cancel action and then
 * disposes the upstream; values and errors pass straight through. The action is stored as this
 * atomic reference's own value: the constructor sets it and f swaps it to null.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class CancellableObserver<T> extends AtomicReference<qbp> implements pcq, tgn {
    public final pcq<? super T> downstream;
    public tgn upstream;

    public CancellableObserver(pcq<? super T> singleObserver, qbp action) {
        this.downstream = singleObserver;
        // lazySet is enough because the object is not yet shared. The getAndSet in f later makes
        // the action run at most once, even under concurrent disposal.
        lazySet(action);
    }

    @Override
    public final void b(tgn disposable) {
        // Only the first valid upstream is accepted. The downstream receives this wrapper, so its
        // disposals route through f.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.b(this);
        }
    }

    @Override
    public final void c(Throwable th) {
        this.downstream.c(th);
    }

    @Override
    public final void bK(Object t) {
        this.downstream.bK((T) t);
    }

    @Override
    public final void f() {
        // Runs the cancel action at most once, then disposes upstream
        qbp action = getAndSet(null);
        if (action != null) {
            try {
                action.a();
            } catch (Throwable th) {
                // A failing action is not propagated: fatal throwables are rethrown, others are
                // reported, and upstream disposal still follows.
                Exceptions.throwIfFatal(th);
                ErrorPlugins.report(th);
            }
            // Upstream disposal sits inside the null check, so a second call to f does nothing. f
            // and g expect b to have stored an upstream already.
            this.upstream.f();
        }
    }

    @Override
    public final boolean g() {
        return this.upstream.g();
    }
}
