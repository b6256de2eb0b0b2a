/*
 * Subscribes to its source on the given scheduler instead of on the caller's thread.
 */
package unnamed;

public final class SubscribeOnObservable<T> extends SourceWrapper<T, T> {
    public final Scheduler scheduler;

    public SubscribeOnObservable(Single<T> source, Scheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> s) {
        SubscriptionObserver<T> subscriber = new SubscriptionObserver<>(s);
        // Downstream gets its handle before the task is scheduled, and the scheduled task's handle
        // is stored in that same subscriber.
        s.onSubscribe(subscriber);
        DisposableHelper.set(subscriber, this.scheduler.scheduleDirect(new SubscribeTask2(this, subscriber)));
    }
}
