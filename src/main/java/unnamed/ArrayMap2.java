package unnamed;

/** A small map kept in sorted arrays of hashes: androidx's ArrayMap under the name that the code uses. */
public class ArrayMap2<K, V> extends androidx.collection.ArrayMap<K, V> {

    public ArrayMap2() {
    }

    public ArrayMap2(int capacity) {
        super(capacity);
    }
}
