/*
 * Protocol buffer message class carrying a tag string and a list of RotatedBox values. The base
 * class lhq reaches every per-message operation through a(int, Object), which hands out the
 * schema, new instances, builders and the shared parser. DEFAULT_INSTANCE is registered at class
 * load and serves as the prototype for them.
 */
package unnamed;

public final class PanelArgument extends lhq<PanelArgument, lhk> implements lja {
    /**
     * volatile and filled lazily in a() under the class lock, so every caller sees one shared
     * parser.
     */
    private static volatile ljf<PanelArgument> parser;
    public static final PanelArgument DEFAULT_INSTANCE = new PanelArgument();
    public String tag = "";
    public lhz<RotatedBox> extensions = (lhz<RotatedBox>) (lhz) lji.b;

    static {
        lhq.H(PanelArgument.class, DEFAULT_INSTANCE);
    }

    private PanelArgument() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Dispatches on i - 1. 0 returns byte 1, 2 the schema from z over the field info array, 3
        // a fresh instance, 4 a builder, 5 the default instance and 6 the parser. Other values,
        // such as 1, return null. For example, i = 7 lands in case 6.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", RotatedBox.class};
                return z(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new PanelArgument();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf parser2 = parser;
                if (parser2 == null) {
                    synchronized (PanelArgument.class) {
                        parser2 = parser;
                        if (parser2 == null) {
                            parser2 = new lhl<>(DEFAULT_INSTANCE);
                            parser = parser2;
                        }
                    }
                }
                return parser2;
            default:
                return null;
        }
    }
}
