/*
 * Emits a single Long to each subscriber once the given delay has passed on the given scheduler.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DelayedTimer extends Collections2<Long> {
    public final long delay;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public DelayedTimer(long delay, TimeUnit unit, Scheduler scheduler) {
        this.delay = delay;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(DownstreamSubscriber<? super Long> subscriber) {
        SingleLongEmitter singleLongEmitter = new SingleLongEmitter(subscriber);
        // The subscriber receives the emitter before anything is scheduled, so it holds the
        // emitter before the timed task can run.
        subscriber.onSubscribe(singleLongEmitter);
        // The handle of the scheduled task is placed into the emitter, linking the pending task to
        // it.
        DisposableHelper.trySet(singleLongEmitter, this.scheduler.schedule(singleLongEmitter, this.delay, this.unit));
    }
}
