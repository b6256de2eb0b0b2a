/*
 * Holds the unmodifiable one-element set of preferred formats, whose only member is
 * FullFrame.INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public final class FormatConstants {
    public static final Set<FullFrame> PREFERRED_FORMATS;

    static {
        PREFERRED_FORMATS = Collections.singleton(FullFrame.INSTANCE);
    }
}
