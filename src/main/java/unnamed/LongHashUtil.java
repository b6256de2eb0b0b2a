/*
 * Folds a long to an int by xoring its high and low 32-bit halves; for example, 0x100000001 gives
 * 0.
 */
package unnamed;

public class LongHashUtil {
    public static int hashLong(long j) {
        return (int) (j ^ (j >>> 32));
    }
}
