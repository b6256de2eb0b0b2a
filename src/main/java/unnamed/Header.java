/*
 * An envelope header with no fields of its own; its one shared default instance is registered with
 * lhq when the class loads.
 */
package unnamed;

/** The header of an envelope. */
public final class Header extends lhq<Header, lhk> implements lja {
    public static final Header DEFAULT_INSTANCE = new Header();

    static {
        lhq.H(Header.class, DEFAULT_INSTANCE);
    }

    private Header() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Cases count from i = 1: i = 1 gives (byte) 1, i = 4 a new Header, i = 5 an lhk on the
        // default instance, i = 6 the default instance, and any other i gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new Header();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
