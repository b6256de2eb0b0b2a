/*
 * A generated message holding one list of consent flags, with an a() that answers a few numbered
 * requests using the default instance.
 */
package unnamed;

/** Consent flags that are asked for together. */
public final class ConsentFlagSet extends lhq<ConsentFlagSet, lhk> implements lja {
    public static final ConsentFlagSet DEFAULT_INSTANCE = new ConsentFlagSet();
    public lhz<ConsentFlag> flag = (lhz<ConsentFlag>) (lhz) lji.b;

    static {
        // The field initializer runs before this static block, so lhq.H receives the built default
        // instance, never null.
        lhq.H(ConsentFlagSet.class, DEFAULT_INSTANCE);
    }

    private ConsentFlagSet() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Codes 1, 4, 5 and 6 give the marker byte, a new set, an lhk builder and the default;
        // every other code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConsentFlagSet();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
