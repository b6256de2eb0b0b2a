/*
 * Holds ZERO, set to 0; loading the class also reads the clock and discards the result.
 */
package unnamed;

public final class StartupConstants {

    public static final int ZERO;

    static {
        ZERO = 0;
        System.currentTimeMillis();
    }
}
