/*
 * A message type with no fields. Its default instance is passed to lhq.H, with its class, when the
 * class loads.
 */
package unnamed;

/** A value kept in a map holder message. */
public final class MapValue extends lhq<MapValue, lhk> implements lja {
    public static final MapValue DEFAULT_INSTANCE = new MapValue();

    static {
        lhq.H(MapValue.class, DEFAULT_INSTANCE);
    }

    private MapValue() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The code is shifted down by one: i = 4 reaches case 3 and returns a new MapValue, and i
        // = 6 returns the shared default. Codes that match no case return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 3:
                return new MapValue();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
