package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Inner observer of a SwitchSingleMapObserver: keeps the current inner source's value for the
 * parent's drain. The AtomicReference holds its own subscription so the parent can dispose it.
 */
public final class SwitchInnerObserver<R> extends AtomicReference<Disposable> implements SingleObserver<R> {
    public final SwitchSingleMapObserver<?, R> parent;
    public volatile R item;

    public SwitchInnerObserver(SwitchSingleMapObserver<?, R> parent) {
        this.parent = parent;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onSuccess(R value) {
        this.item = value;
        this.parent.drain();
    }

    @Override
    public final void onError(Throwable e) {
        SwitchSingleMapObserver<?, R> p = this.parent;
        // Only the current inner may fail the parent; a replaced one reports to the global handler.
        if (p.inner.compareAndSet(this, null) && ExceptionHelper.addThrowable(p.errors, e)) {
            p.upstream.dispose();
            p.disposeInner();
            p.drain();
            return;
        }
        RxJavaPlugins.onError(e);
    }
}
