/*
 * Immutable pair of an int index and a long value.
 */
package unnamed;

public final class IntLongPair {
    public final long second;
    public final int index;

    public IntLongPair(int i, long j) {
        this.index = i;
        this.second = j;
    }
}
