package unnamed;

/**
 * Record with no fields. It exists as a value type: one DEFAULT_INSTANCE is registered through
 * lhq.H, and a(int, Object) answers numbered requests, counted from 1, with a constant initialized
 * byte, the z table, new instances, an lhk wrapping the default, the default itself, or a lazily
 * built parser.
 */
public final class Marker extends lhq<Marker, lhk> implements lja {

    public static final Marker DEFAULT_INSTANCE;

    static {
        Marker marker = new Marker();
        DEFAULT_INSTANCE = marker;
        lhq.H(Marker.class, marker);
    }

    private Marker() {
        lji<Object> emptyList = lji.b;
    }

    private static volatile ljf<Marker> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // A null table, since Marker declares no fields.
                return z(DEFAULT_INSTANCE, "", null);
            case 3:
                return new Marker();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Marker> parser = PARSER;
                // Double-checked locking on the volatile PARSER. Threads that arrive at the same
                // time still get one shared parser.
                if (parser == null) {
                    synchronized (Marker.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            default:
                // Request 2 and unknown numbers return null and change nothing.
                return null;
        }
    }
}
