/*
 * Disposable wrapper that postpones disposing its source: dispose schedules an ActionWrapper
 * around this wrapper on the given scheduler after delay in unit, while isDisposed reports the
 * source's state directly.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedDisposable implements Disposable {
    public final Disposable source;
    public final Scheduler scheduler;
    public final long delay;
    public final TimeUnit unit;

    public DelayedDisposable(Disposable source, Scheduler scheduler, long delay, TimeUnit unit) {
        this.source = source;
        this.scheduler = scheduler;
        this.delay = delay;
        this.unit = unit;
    }

    @Override
    public final boolean isDisposed() {
        return this.source.isDisposed();
    }

    @Override
    public final void dispose() {
        // If the source is already disposed, nothing is scheduled; each call made before that
        // schedules another action.
        if(!this.source.isDisposed()) {
            Scheduler scheduler = this.scheduler;
            ActionWrapper action = new ActionWrapper(this);
            scheduler.schedule(new RunnableAdapter((Function0) action, (byte[]) null), this.delay, this.unit);
        }
    }
}
