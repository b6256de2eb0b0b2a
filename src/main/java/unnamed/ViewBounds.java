/*
 * Holds four int fields and serves requests to a by ordinal. It returns a byte flag, a four-entry
 * z table, fresh instances, an lhk wrapper, the default instance, or one cached lhl parser.
 */
package unnamed;

public final class ViewBounds extends lhq<ViewBounds, lhk>
        implements lja {

    private ViewBounds() {
    }

    public static final ViewBounds DEFAULT_INSTANCE;

    static {
        ViewBounds instance = new ViewBounds();
        // H gets the instance first, and DEFAULT_INSTANCE is assigned only after H returns.
        lhq.H(ViewBounds.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int presenceBits;
    public int fileSizeKb;
    public int estimatedFileSizeKb;
    public int estimationDataCount;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The four entries are empty strings, passed to z in order together with
                // DEFAULT_INSTANCE.
                Object[] objects = new Object[4];
                objects[0] = "";
                objects[1] = "";
                objects[2] = "";
                objects[3] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ViewBounds();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (ViewBounds.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new lhl(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            }
        }
        // Ordinal 2 and ordinals outside 1 to 7 reach this line and receive null.
        return null;
    }

    private static volatile ljf<ViewBounds> PARSER;
}
