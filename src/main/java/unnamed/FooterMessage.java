/*
 * A message type with no fields, whose default instance is handed to lhq.H as the class loads.
 * a(int, Object) answers only requests 1, 4, 5 and 6 (the byte 1, a new instance, an lhk over the
 * default, the default itself), so requests 3 and 7 return null here.
 */
package unnamed;

/** The footer part of a large message. */
public final class FooterMessage extends lhq<FooterMessage, lhk> implements lja {
    public static final FooterMessage DEFAULT_INSTANCE = new FooterMessage();

    static {
        lhq.H(FooterMessage.class, DEFAULT_INSTANCE);
    }

    private FooterMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new FooterMessage();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
