/*
 * Holds NO_FLAGS, set to zero when the class initializes.
 */
package unnamed;

import java.util.logging.Logger;

public final class Defaults3 {
    public static final int NO_FLAGS;

    static {
        Logger.getLogger(Defaults3.class.getName());
        NO_FLAGS = 0;
    }
}
