package unnamed;

/**
 * A connectable source that multicasts the source it holds; ref-counting hands that source on to a
 * MulticastObservable.
 */
public abstract class ConnectableObservable<T> extends SampledSource<T> {
    public final ObservableSource<T> source;

    protected ConnectableObservable(ObservableSource<T> source) {
        this.source = source;
    }
}
