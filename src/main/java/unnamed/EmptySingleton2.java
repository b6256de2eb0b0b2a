/*
 * Provides one shared INSTANCE of a CloseHelper subclass that adds no members of its own.
 */
package unnamed;

public final class EmptySingleton2 extends CloseHelper {
    public static final EmptySingleton2 INSTANCE = new EmptySingleton2();
}
