/*
 * Converts a 1-based index to 0-based; for example, 3 becomes 2.
 */
package unnamed;

public final class IndexUtils {
    public static int toZeroBasedIndex(int n) {
        n -= 1;
        return n;
    }
}
