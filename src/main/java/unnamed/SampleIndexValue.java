/*
 * Holds one int value in a message type whose operations the base class reaches through a, by
 * operation number; DEFAULT_INSTANCE is the shared default.
 */
package unnamed;

/** The index of a trace record's sample. */
public final class SampleIndexValue extends lhq<SampleIndexValue, lhk> implements lja {
    public static final SampleIndexValue DEFAULT_INSTANCE = new SampleIndexValue();
    public int value;

    static {
        lhq.H(SampleIndexValue.class, DEFAULT_INSTANCE);
    }

    private SampleIndexValue() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Only cases 0, 3, 4 and 5 answer. Every other number yields null, unlike RotatedBox,
        // which also answers 2 and 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SampleIndexValue();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
