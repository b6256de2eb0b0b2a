package unnamed;

/**
 * A class for performing modular arithmetic with ints.
 *
 */
public final class IntModMath {

    /**
     * Returns the value x mod m. Unlike {@code x % m}, the result is not negative when m is
     * positive.
     *
     * @param x a value
     * @param m a modulus, expected to be > 0
     * @throws ArithmeticException if m == 0
     */
    public static final int positiveMod(int x, int m) {
        int mod = x % m;
        // Java's % keeps the sign of x, so a negative remainder is lifted once: -3 % 5 is -3,
        // giving 2.
        return mod >= 0 ? mod : mod + m;
    }
}
