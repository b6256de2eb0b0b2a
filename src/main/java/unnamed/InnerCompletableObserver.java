/*
 * Companion observer for ForwardingObserver: any signal from its stream ends the parent's output.
 * A first item or a completion completes the downstream, and an error fails it; in each case the
 * parent's main upstream is disposed first. Its own subscription is this atomic reference's value,
 * which the parent disposes when it terminates or is disposed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class InnerCompletableObserver extends AtomicReference<Disposable> implements Observer2 {
    public final ForwardingObserver parent;

    public InnerCompletableObserver(ForwardingObserver forwardingObserver) {
        this.parent = forwardingObserver;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final void onNext(Object t) {
        // One item is enough. This subscription is dropped at once, then the main one, and then
        // completion is emitted through the parent's shared counter and error holder.
        DisposableHelper.dispose(this);
        ForwardingObserver forwardingObserver = this.parent;
        DisposableHelper.dispose(forwardingObserver.upstream);
        EmitterUtils.tryComplete(forwardingObserver.downstream, forwardingObserver, forwardingObserver.errors);
    }

    @Override
    public final void onError(Throwable th) {
        ForwardingObserver forwardingObserver = this.parent;
        // Error and completion do not dispose this observer itself, because its stream has already
        // signalled its end.
        DisposableHelper.dispose(forwardingObserver.upstream);
        EmitterUtils.tryError(forwardingObserver.downstream, th, forwardingObserver, forwardingObserver.errors);
    }

    @Override
    public final void onComplete() {
        ForwardingObserver forwardingObserver = this.parent;
        DisposableHelper.dispose(forwardingObserver.upstream);
        EmitterUtils.tryComplete(forwardingObserver.downstream, forwardingObserver, forwardingObserver.errors);
    }
}
