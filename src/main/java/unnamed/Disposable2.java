/*
 * Observes a secondary source for a ConcurrentSubscriber parent. It keeps that source's Disposable
 * once. On error it disposes the parent's upstream and reports the error downstream through the
 * parent's shared error holder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class Disposable2 extends AtomicReference<Disposable> implements ResultObserver2 {
    public final ConcurrentSubscriber<?> parent;

    public Disposable2(ConcurrentSubscriber<?> parent) {
        this.parent = parent;
    }

    @Override public void onSubscribe(Disposable s) {
        // setOnce keeps only the first Disposable stored in this reference.
        DisposableHelper.setOnce(this, s);
    }

    @Override public void onError(Throwable t) {
        ConcurrentSubscriber<?> p = parent;

        // The parent's upstream is disposed before the error is passed on, so the error is
        // reported after the main source is cut.
        DisposableHelper.dispose(p.upstream);

        EmitterUtils.tryError(p.downstream, t, p, p.errors);
    }

    @Override public void onComplete() {
        ConcurrentSubscriber<?> p = parent;
        
        // Completion reaches downstream only if the parent already finished. Otherwise otherDone
        // leaves it for the parent.
        p.otherDone = true;
        
        if (p.mainDone) {
            EmitterUtils.tryComplete(p.downstream, p, p.errors);
        }
    }
}
