/*
 * Wraps a source so that each subscriber receives it through a new DistinctUntilChangedObserver,
 * created per subscription and using the stored comparer.
 */
package unnamed;

public final class DistinctUntilChangedObservable<T, K> extends SourceWrapper<T, T> {
    public final EqualityChecker<? super K, ? super K> comparer;

    public DistinctUntilChangedObservable(Single<T> source, EqualityChecker<? super K, ? super K> equalityChecker) {
        super(source);
        this.comparer = equalityChecker;
    }

    @Override
    public final void subscribeActual(Observer2<? super T> obs) {
        this.source.subscribe(new DistinctUntilChangedObserver<>(obs, this.comparer));
    }
}
