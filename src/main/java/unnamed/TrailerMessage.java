/*
 * A message with no fields: a shared default instance is registered through lhq.H at class load,
 * and a switch yields new instances, builders or the default by number.
 */
package unnamed;

/** The trailing part of a map holder message. */
public final class TrailerMessage extends lhq<TrailerMessage, lhk> implements lja {
    public static final TrailerMessage DEFAULT_INSTANCE = new TrailerMessage();

    static {
        lhq.H(TrailerMessage.class, DEFAULT_INSTANCE);
    }

    private TrailerMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new TrailerMessage();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            // Other numbers, such as 3 (case 2) or 7, get null.
            default:
                return null;
        }
    }
}
