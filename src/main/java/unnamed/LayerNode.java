/*
 * Groups references to ColorSpec, Margin, TextStyle2 and StrokeStyle with an int and a long.
 * Through a it serves numbered requests for the default instance, fresh instances, an lhk wrapper,
 * a z table of six entries and a lazily built lhl parser.
 */
package unnamed;

public final class LayerNode extends lhq<LayerNode, lhk>
        implements lja {

    private LayerNode() {
    }

    public static final LayerNode DEFAULT_INSTANCE;

    static {
        LayerNode instance = new LayerNode();
        // Registration through H happens first, and DEFAULT_INSTANCE is only published afterwards,
        // so the field stays null until H returns.
        lhq.H(LayerNode.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int bitField0;
    /**
     * The constructor sets no fields, so header, margin, timing and stroke are null in every
     * instance returned by case 3.
     */
    public ColorSpec header;
    public Margin margin;
    public TextStyle2 timing;
    public long frameDuration;
    public StrokeStyle stroke;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[6];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                objects[4] = "";
                objects[5] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new LayerNode();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (LayerNode.class) {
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

    private static volatile ljf<LayerNode> PARSER;
}
