package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Runs the source with a timer that fires one unit after subscription.
 */
public final class ObservableTimer<T> extends Single2<T> {
    public final Subscribable<T> source;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ObservableTimer(Subscribable<T> source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(SingleObserver<? super T> observer) {
        TimeoutObserver timeoutObserver = new TimeoutObserver<>(observer, this.unit);
        // The downstream receives the timeout observer before the timer is armed or the source
        // subscribed.
        observer.onSubscribe(timeoutObserver);
        DisposableHelper.replace(timeoutObserver.timer, this.scheduler.schedule(timeoutObserver, 1L, this.unit));
        // The source is subscribed last, so the timer is already armed when items arrive.
        this.source.subscribe(timeoutObserver);
    }
}
