/*
 * Holds settings-like primitives and a list of ShapeState items. Through a it answers numbered
 * requests: it returns a byte flag, a fourteen-entry z table in which ShapeState.class is the only
 * non-string entry, fresh instances, an lhk wrapper, the default instance, or a parser that is
 * created once and reused.
 */
package unnamed;

public final class RenderConfig extends lhq<RenderConfig, lhk>
        implements lja {
    private RenderConfig() {
    }

    public static final RenderConfig DEFAULT_INSTANCE;
    static {
        RenderConfig instance = new RenderConfig();
        lhq.H(RenderConfig.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int presence;
    public boolean antialias;
    public boolean vsync;
    public int quality;
    public int maxDepth;
    public boolean debug;
    public long endTime;
    public int threadCount;
    /**
     * Every new instance starts with items pointing at the single static lji.b object, cast to
     * lhz<ShapeState>, so all fresh instances share that one starting value.
     */
    public lhz<ShapeState> items = (lhz<ShapeState>) (lhz) lji.b;
    public long startTime;
    public int layerCount;
    public float scale;
    public boolean vignette;

    @Override
    @SuppressWarnings({"unchecked", "fallthrough"})
    protected final Object a(int ordinal, Object rest) {
        // Ordinal 1 reaches case 0 and returns the byte 1. Ordinal 2 matches no case and returns
        // null, as do values outside 1 to 7.
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[14];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                objects[6] = "";
                objects[7] = "";
                // Slot 8 carries ShapeState.class, the element type declared for items. Every
                // other slot holds an empty string.
                objects[8] = ShapeState.class;
                objects[9] = "";
                objects[10] = "";
                objects[11] = "";
                objects[12] = "";
                objects[13] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new RenderConfig();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                // The field is read once into a local, so the volatile field is touched only once
                // on the fast path.
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (RenderConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
        }
        return null;
    }

    private static volatile ljf<RenderConfig> PARSER;
}
