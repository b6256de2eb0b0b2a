/*
 * Folds a long into an int by XORing its high and low 32-bit halves.
 */
package unnamed;

public class LongHashes {
    public static int hash(long longval) {
        return (int)(longval ^ (longval >>> 32));
    }
}
