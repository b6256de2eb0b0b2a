/*
 * Single observer that forwards success and error downstream and disposes its upstream on the
 * given scheduler. The inherited reference holds the upstream until dispose swaps in DISPOSED. The
 * previous value is then kept in upstream, and this object is scheduled as a Runnable to dispose
 * it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements Runnable, SingleObserver, Disposable {
    public Disposable upstream;
    public final SingleObserver<? super T> downstream;
    public final Scheduler scheduler;

    public SubscribeOnObserver(SingleObserver<? super T> singleObserver, Scheduler scheduler) {
        this.downstream = singleObserver;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce accepts only the first upstream. Downstream then gets this object as its handle.
        if (DisposableHelper.setOnce(this, disposable)) {
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        this.downstream.onSuccess((T) obj);
    }

    @Override
    public final void onError(Throwable th) {
        this.downstream.onError(th);
    }

    @Override
    public final void dispose() {
        DisposableHelper disposableHelper = DisposableHelper.DISPOSED;
        Disposable andSet = (Disposable) getAndSet(disposableHelper);
        // Only the first dispose sees a value other than DISPOSED, so the upstream's disposal is
        // scheduled once.
        if (andSet != disposableHelper) {
            this.upstream = andSet;
            this.scheduler.scheduleDirect(this);
        }
    }

    @Override
    public final boolean isDisposed() {
        return DisposableHelper.isDisposed((Disposable) get());
    }

    @Override
    public final void run() {
        // Runs on the scheduler and disposes the upstream that dispose captured just before
        // scheduling.
        this.upstream.dispose();
    }
}
