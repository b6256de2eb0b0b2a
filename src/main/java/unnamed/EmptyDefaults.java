/*
 * Provides one shared EmptyDefaults in INSTANCE that adds nothing to ValidationUtil.
 */
package unnamed;

public final class EmptyDefaults extends ValidationUtil {

    public static final EmptyDefaults INSTANCE = new EmptyDefaults();
}
