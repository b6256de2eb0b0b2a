/*
 * A message with no fields whose a method gives its default instance, a new instance or an lhk
 * builder by request code.
 */
package unnamed;

/** The flags message that TripleMessage holds in its second field. */
public final class NestedFlags extends lhq<NestedFlags, lhk> implements lja {
    public static final NestedFlags DEFAULT_INSTANCE = new NestedFlags();

    static {
        lhq.H(NestedFlags.class, DEFAULT_INSTANCE);
    }

    private NestedFlags() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Only codes 1, 4, 5 and 6 are handled; every other code gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedFlags();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
