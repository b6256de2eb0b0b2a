/*
 * A message with no fields whose a method answers four request codes: 1 gives byte 1, 4 a new
 * instance, 5 an lhk builder and 6 the default.
 */
package unnamed;

/** The message that TripleMessage holds in its first and third fields. */
public final class NestedMessage extends lhq<NestedMessage, lhk> implements lja {
    /**
     * Built in the field initializer, which runs before the static block hands it to lhq.H.
     */
    public static final NestedMessage DEFAULT_INSTANCE = new NestedMessage();

    static {
        lhq.H(NestedMessage.class, DEFAULT_INSTANCE);
    }

    private NestedMessage() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new NestedMessage();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
