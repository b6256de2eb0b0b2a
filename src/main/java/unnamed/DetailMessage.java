/*
 * One shared default instance is made when the class loads and handed to lhq.H; the message
 * declares no fields of its own.
 */
package unnamed;

/** The detail part of a large message. */
public final class DetailMessage extends lhq<DetailMessage, lhk> implements lja {
    public static final DetailMessage DEFAULT_INSTANCE = new DetailMessage();

    static {
        lhq.H(DetailMessage.class, DEFAULT_INSTANCE);
    }

    private DetailMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // With i as 1, a answers the byte 1. With 4 it answers a new message, with 5 a new lhk
        // over the default, and with 6 the default itself; otherwise null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new DetailMessage();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
