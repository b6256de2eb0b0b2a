package unnamed;

/** The stream of the items that share one key. */
public abstract class GroupedObservable<K, T> extends Observable3<T> {
    public final K key;

    protected GroupedObservable(K key) {
        this.key = key;
    }
}
