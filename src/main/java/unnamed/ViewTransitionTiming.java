/*
 * A message that holds a transition's timestamp and index next to bitField0. It has a shared
 * default instance and a lazily made parser, which the a(int, Object) switch hands out alongside
 * new instances and new lhk builders over the default.
 */
package unnamed;

/**
 * When a view transition happened and which one, its index less one (see SetViewTransitionFunction).
 */
public final class ViewTransitionTiming extends lhq<ViewTransitionTiming, lhk> implements lja {
    public static final ViewTransitionTiming DEFAULT_INSTANCE;
    private static volatile ljf<ViewTransitionTiming> PARSER;
    public int bitField0;
    public long timestamp;
    public int index;

    private ViewTransitionTiming() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // Here z is given an array of three entries alongside the descriptor string, where
                // the field-less messages pass an empty array.
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new ViewTransitionTiming();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<ViewTransitionTiming> parser = PARSER;
                // PARSER is volatile and is read again under the class lock. So two threads racing
                // here build at most one lhl, and both return it.
                if (parser == null) {
                    synchronized (ViewTransitionTiming.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }

    static {
        ViewTransitionTiming defaultInstance = new ViewTransitionTiming();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ViewTransitionTiming.class, defaultInstance);
    }
}
