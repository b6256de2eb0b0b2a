/*
 * Wraps the observer in a SafeObserver4, gives it that wrapper at once, and only then schedules
 * subscription to the source on the scheduler. The scheduled task's Disposable is stored in the
 * wrapper's tasks reference through setOnce.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Subscribes to the source on the specified Scheduler.
 *
 * @param <T> the upstream value type
 */
public final class SubscribeOnOperator<T> extends UpstreamSubscriber2<T, T> {

    public final Scheduler scheduler;

    public SubscribeOnOperator(sym<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(final Observer3<? super T> observer) {
        SafeObserver4 parent = new SafeObserver4<>(observer);

        // Runs on the calling thread, so the observer holds its disposable before any work runs on
        // the scheduler.
        observer.onSubscribe(parent);

        DisposableHelper.setOnce((AtomicReference) parent.tasks,
                this.scheduler.scheduleDirect(new RunnableSubscriber<>(parent, this.source)));
    }
}
