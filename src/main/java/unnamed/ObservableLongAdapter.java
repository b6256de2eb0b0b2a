package unnamed;

/**
 * Adapts an {@link ObservableSource} into a {@link Long} observable that is also a
 * {@link ValueProvider}.
 */
public final class ObservableLongAdapter<T> extends Observable3<Long> implements
        ValueProvider {

    public final ObservableSource<T> source;

    public ObservableLongAdapter(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public Observable3<Long> invoke() {
        // Each call returns a new adapter over the same source; nothing is cached.
        return new LongSourceAdapter<>(source);
    }

    @Override
    public void subscribeActual(Observer2<? super Long> observer) {
        // Each subscription wraps the observer and subscribes to the source afresh.
        source.subscribe(new LongObserverAdapter(observer));
    }
}
