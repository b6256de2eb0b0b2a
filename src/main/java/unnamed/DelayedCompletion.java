/*
 * Each subscription gets its own inner observer, which uses one Disposable slot. That slot first
 * holds the source's subscription and, after completion, the scheduled delay task, so disposing
 * cancels whichever of the two is current.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Passes on the source's completion after the delay, on the scheduler; an error goes on at once. */
public final class DelayedCompletion extends DeferredSingle {
    public final CompletionSource source;
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayedCompletion(CompletionSource source, long delay, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(ResultObserver2 observer) {
        source.subscribe(new DelayObserver(observer, this));
    }

    static final class DelayObserver extends AtomicReference<Disposable> implements ResultObserver2, Disposable, Runnable {
        final ResultObserver2 downstream;
        final DelayedCompletion parent;

        DelayObserver(ResultObserver2 downstream, DelayedCompletion parent) {
            this.downstream = downstream;
            this.parent = parent;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // setOnce keeps the first Disposable only, so the downstream sees onSubscribe at most
            // once.
            if (DisposableHelper.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable e) {
            // Errors bypass the scheduler and reach the downstream on the thread that signalled
            // them.
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            // The source has finished, so its Disposable is swapped for the timer's. With a delay
            // of 500 ms, run fires 500 ms later and disposing in between cancels it.
            DisposableHelper.replace(this, parent.scheduler.schedule(this, parent.delay, parent.unit));
        }

        @Override
        public void run() {
            // This runs on the scheduler's thread, not on the source's.
            downstream.onComplete();
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(get());
        }
    }
}
