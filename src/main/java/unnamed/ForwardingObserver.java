/*
 * Relays a main stream to a downstream observer until a companion stream signals, and then ends
 * that output; the companion is an InnerCompletableObserver built around this object. This atomic
 * integer and the shared ErrorHolder are passed with every signal to EmitterUtils, the single
 * point where downstream events from both streams are emitted.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver<T, U> extends AtomicInteger implements Observer2, tgn {
    public final Observer2<? super T> downstream;
    public final AtomicReference<Disposable> upstream;
    public final InnerCompletableObserver innerObserver;
    public final ErrorHolder errors = new ErrorHolder();

    public ForwardingObserver(Observer2<? super T> observer) {
        this.downstream = observer;
        this.upstream = new AtomicReference<>();
        this.innerObserver = new InnerCompletableObserver(this);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps the first upstream; f and g later reach it through this reference.
        DisposableHelper.setOnce(this.upstream, disposable);
    }

    @Override
    public final void onNext(Object t) {
        EmitterUtils.tryEmit(this.downstream, (T) t, this, this.errors);
    }

    @Override
    public final void onError(Throwable th) {
        // The main stream has ended, so the companion is disposed first; otherwise it could keep
        // delivering signals.
        DisposableHelper.dispose(this.innerObserver);
        EmitterUtils.tryError(this.downstream, th, this, this.errors);
    }

    @Override
    public final void onComplete() {
        DisposableHelper.dispose(this.innerObserver);
        EmitterUtils.tryComplete(this.downstream, this, this.errors);
    }

    @Override
    public final void f() {
        // Disposes both subscriptions, but g reports only the main upstream's state.
        DisposableHelper.dispose(this.upstream);
        DisposableHelper.dispose(this.innerObserver);
    }

    @Override
    public final boolean g() {
        return DisposableHelper.isDisposed(this.upstream.get());
    }
}
