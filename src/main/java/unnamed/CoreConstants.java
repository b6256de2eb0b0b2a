/*
 * Holds the library name string, which is assigned once when the class loads.
 */
package unnamed;

import java.util.HashSet;

public final class CoreConstants {
    public static final String LIBRARY_NAME;

    static {
        new HashSet<String>();
        LIBRARY_NAME = "goog.exo.core";
    }
}
