/*
 * Wraps a source so each subscriber receives its signals through a new ScheduledObserver bound to
 * the given scheduler.
 */
package unnamed;

public final class SchedulingOperator<T> extends SourceWrapper<T, T> {

    public final Scheduler scheduler;

    public SchedulingOperator(Single<T> source, Scheduler scheduler) {
        super(source);

        this.scheduler = scheduler;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(new ScheduledObserver<>(observer, scheduler));
    }

}
