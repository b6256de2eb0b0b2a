package unnamed;

/** The count of the source's items, as a stream of one Long. */
public final class LongSourceAdapter<T> extends Observable3<Long> {
    public final ObservableSource<T> source;

    public LongSourceAdapter(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public final void subscribeActual(Observer2<? super Long> observer) {
        this.source.subscribe(new LongObserverAdapter(observer));
    }
}
