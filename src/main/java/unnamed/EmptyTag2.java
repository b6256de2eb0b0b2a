/*
 * Singleton placeholder with no state of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyTag2 extends PlaceholderBase2 {
    public static final EmptyTag2 INSTANCE;

    public EmptyTag2() {
        super();
    }

    static {
        INSTANCE = new EmptyTag2();
    }
}
