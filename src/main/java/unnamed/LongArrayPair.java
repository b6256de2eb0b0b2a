/*
 * Holds two long arrays as given; the constructor stores the references without copying or
 * checking them.
 */
package unnamed;

public final class LongArrayPair {
    public final long[] first;
    public final long[] second;

    public LongArrayPair(long[] first, long[] second) {
        this.first = first;
        this.second = second;
    }
}
