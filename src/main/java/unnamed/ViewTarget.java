/*
 * A message type with no fields of its own. Its class holds one shared default instance and a
 * parser that is made on first request. The a(int, Object) switch hands these out, along with a
 * new instance or a new lhk over the default. The static block builds the default when the class
 * loads.
 */
package unnamed;

/** The view that a logged event targets, carried as the timing extension of its EventInfo. */
public final class ViewTarget extends lhq<ViewTarget, lhk> implements lja {
    public static final ViewTarget DEFAULT_INSTANCE;
    private static volatile ljf<ViewTarget> PARSER;

    private ViewTarget() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The switch is on method less one. So method 1 gives the byte 1 and method 7 gives the
        // parser. Method 2 lands on the absent case 1 and gives null, as does any value past 7.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ViewTarget();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<ViewTarget> parser = PARSER;
                if (parser == null) {
                    synchronized (ViewTarget.class) {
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
        ViewTarget defaultInstance = new ViewTarget();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ViewTarget.class, defaultInstance);
    }
}
