/*
 * Folds a long into an int by XORing its high and low halves, as Long.hashCode does.
 */
package unnamed;

public final class LongHash {
    public static int hashLong(long value) {
        return (int)(value ^ value >>> 32);
    }
}
