package unnamed;

/** Hides a source behind a plain Observable3: subscribers reach the source's items, not the source itself. */
public final class Value<T> extends Observable3<T> {
    public final ObservableSource<T> source;

    public Value(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(Observer2<? super T> observer) {
        source.subscribe(observer);
    }
}
