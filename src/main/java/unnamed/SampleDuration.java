/*
 * Holds one long value in a message type whose operations the base class reaches through a, by
 * operation number; DEFAULT_INSTANCE is the shared default.
 */
package unnamed;

/** The duration of a trace record's sample. */
public final class SampleDuration extends lhq<SampleDuration, lhk> implements lja {
    public static final SampleDuration DEFAULT_INSTANCE = new SampleDuration();
    public long value;

    static {
        lhq.H(SampleDuration.class, DEFAULT_INSTANCE);
    }

    private SampleDuration() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Only cases 0, 3, 4 and 5 answer. Every other number yields null, unlike RotatedBox,
        // which also answers 2 and 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new SampleDuration();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
