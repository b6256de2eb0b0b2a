/*
 * Immutable pairing of an int index with a long value, both fixed at construction.
 */
package unnamed;

public final class IndexedLong {

    public final int index;

    public final long value;

    public IndexedLong(int index, long value) {
        this.index = index;
        this.value = value;
    }
}
