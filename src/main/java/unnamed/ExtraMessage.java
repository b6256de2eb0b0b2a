/*
 * Keeps one shared default ExtraMessage, passed to lhq.H when the class loads; a(int, Object)
 * picks its result by switching on i less one.
 */
package unnamed;

/** The extra part of a map holder message. */
public final class ExtraMessage extends lhq<ExtraMessage, lhk> implements lja {
    public static final ExtraMessage DEFAULT_INSTANCE = new ExtraMessage();

    static {
        lhq.H(ExtraMessage.class, DEFAULT_INSTANCE);
    }

    private ExtraMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Only i of 1, 4, 5 and 6 gives a value; any other i returns null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ExtraMessage();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
