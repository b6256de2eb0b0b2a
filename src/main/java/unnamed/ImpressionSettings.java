/*
 * Carries no fields of its own. The a method dispatches on method minus one and returns the
 * default instance, a fresh instance, an lhk over the default, or one lazily built parser.
 */
package unnamed;

/** The impression settings that a node of the visual element tree carries. */
public final class ImpressionSettings extends lhq<ImpressionSettings, lhk> implements lja {
    public static final ImpressionSettings DEFAULT_INSTANCE;
    private static volatile ljf<ImpressionSettings> PARSER;

    private ImpressionSettings() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Unlike the impression messages, this passes z an empty object array, and the
                // class declares no instance fields.
                return z(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ImpressionSettings();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<ImpressionSettings> parser = PARSER;
                // The lock is taken only while PARSER is still null, and the second read inside
                // the lock keeps a racing thread from replacing the first lhl.
                if (parser == null) {
                    synchronized (ImpressionSettings.class) {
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
                return null;
        }
    }

    static {
        ImpressionSettings defaultInstance = new ImpressionSettings();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ImpressionSettings.class, defaultInstance);
    }
}
