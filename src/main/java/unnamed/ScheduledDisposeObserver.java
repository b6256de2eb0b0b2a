/*
 * Forwards events downstream until disposed, and on dispose schedules the upstream's disposal on
 * the given scheduler. The inherited boolean is the disposed flag. Once it is set, next and
 * complete events are dropped and errors go to ErrorPlugins instead of downstream.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ScheduledDisposeObserver<T> extends AtomicBoolean implements Observer2, Disposable {
    public Disposable upstream;
    public final Observer2<? super T> downstream;
    public final Scheduler scheduler;

    public ScheduledDisposeObserver(Observer2<? super T> observer, Scheduler scheduler) {
        this.downstream = observer;
        this.scheduler = scheduler;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // Only an upstream accepted by validate is stored and announced. Downstream receives this
        // wrapper rather than the upstream, so its dispose goes through the scheduler.
        if (DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        // Errors after disposal cannot reach downstream, so they are reported globally instead.
        if (get()) {
            ErrorPlugins.reportError(throwable);
        } else {
            this.downstream.onError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        if (get()) {
            return;
        }
        this.downstream.onComplete();
    }

    @Override
    public final void onNext(Object obj) {
        if (get()) {
            return;
        }
        this.downstream.onNext((T) obj);
    }

    @Override
    public final boolean isDisposed() {
        return get();
    }

    @Override
    public final void dispose() {
        // compareAndSet lets only the first dispose schedule a DisposeRunnable; later calls do
        // nothing.
        if (compareAndSet(false, true)) {
            this.scheduler.scheduleDirect(new DisposeRunnable(this));
        }
    }
}
