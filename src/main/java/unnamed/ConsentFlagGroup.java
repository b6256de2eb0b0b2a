/*
 * A generated message holding a list of consent flags and one ConsentFlagSet. a() answers only the
 * requests for a marker byte, a new instance, an lhk builder and the default instance.
 */
package unnamed;

/** A group of consent flags, with a set of flags that goes with them. */
public final class ConsentFlagGroup extends lhq<ConsentFlagGroup, lhk> implements lja {
    public static final ConsentFlagGroup DEFAULT_INSTANCE = new ConsentFlagGroup();
    /**
     * The list starts as lji.b, cast through the raw lhz type to fit lhz<ConsentFlag>.
     */
    public lhz<ConsentFlag> groupFlag = (lhz<ConsentFlag>) (lhz) lji.b;
    public ConsentFlagSet flagSet;

    static {
        lhq.H(ConsentFlagGroup.class, DEFAULT_INSTANCE);
    }

    private ConsentFlagGroup() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Only codes 1, 4, 5 and 6 have answers; every other code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new ConsentFlagGroup();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
