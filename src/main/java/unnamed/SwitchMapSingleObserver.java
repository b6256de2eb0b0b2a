/*
 * Inner observer of a switch-map parent: it stores the latest value and asks the parent to drain.
 * On termination it acts only while it is still the parent's current inner, claimed by swapping
 * that reference to null; a superseded inner's completion is ignored and its error is reported
 * globally.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SwitchMapSingleObserver<R> extends AtomicReference<Disposable> implements Observer3<R> {
    public volatile R value;
    public final SwitchMapSubscriber<?, R> source;

    public SwitchMapSingleObserver(SwitchMapSubscriber<?, R> subscriber) {
        this.source = subscriber;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public final void onNext(R value) {
        this.value = value;
        this.source.drain();
    }

    @Override
    public final void onError(Throwable e) {
        SwitchMapSubscriber<?, R> parent = this.source;
        if (parent.current.compareAndSet(this, null) && ExceptionHelper.addThrowable(parent.errors, e)) {
            boolean delayErrors = parent.delayErrors;
            // A counted error stops the upstream and the other inner before the final drain.
            parent.upstream.dispose();
            parent.disposeInner();
            parent.drain();
            return;
        }
        ErrorPlugins.reportError(e);
    }

    @Override
    public final void onComplete() {
        SwitchMapSubscriber<?, R> parent = this.source;
        if (parent.current.compareAndSet(this, null)) {
            parent.drain();
        }
    }
}
