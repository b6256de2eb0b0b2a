/*
 * Single shared instance of an empty class, held in INSTANCE.
 */
package unnamed;

public final class EmptyHolder6 {
    public static final EmptyHolder6 INSTANCE = new EmptyHolder6();
}
