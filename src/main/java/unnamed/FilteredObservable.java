package unnamed;

/** Passes on only the items of the source that the predicate accepts. */
public final class FilteredObservable<T> extends SourceWrapper<T, T> {
    public final Filter2<? super T> predicate;

    public FilteredObservable(Single<T> source, Filter2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> observer) {
        this.source.subscribe(new FilterObserver2<>(observer, this.predicate));
    }
}
