/*
 * Provides one shared EmptyHolder2 instance, created at class initialization; the type adds
 * nothing to WireFormat.
 */
package unnamed;

public final class EmptyHolder2 extends WireFormat {
    public static final EmptyHolder2 INSTANCE;

    static {
        INSTANCE = new EmptyHolder2();
    }
}
