package unnamed;

/**
 * A change observer that a view registers with an Observable2 for as long as it is attached: it
 * hands each change to the wrapped observer. The scheduler is the one of the view's peer that it was
 * made for.
 */
public final class TracedObserver<T> implements ValueChangeListener<T> {
    public final Scheduler scheduler;
    public final ValueChangeListener<T> observer;

    public TracedObserver(Scheduler scheduler, ValueChangeListener<T> observer) {
        this.scheduler = scheduler;
        this.observer = observer;
    }

    @Override
    public final void onChanged(T prevValue, T value) {
        observer.onChanged(prevValue, value);
    }

    @Override
    public final String toString() {
        return "TracedObserver(" + observer + ")";
    }
}
