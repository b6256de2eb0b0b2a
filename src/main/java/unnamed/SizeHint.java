/*
 * Holds two int fields and answers requests to a by ordinal. It returns a byte flag, a two-entry z
 * table, fresh instances, an lhk wrapper, the default instance, or one parser created lazily.
 */
package unnamed;

public final class SizeHint extends lhq<SizeHint, lhk>
        implements lja {
    private SizeHint() {}

    public static final SizeHint DEFAULT_INSTANCE;

    static {
        SizeHint instance = new SizeHint();
        lhq.H(SizeHint.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int minWidth;
    public int minHeight;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        // Ordinal 3 maps to case 2 and ordinal 7 to case 6. Ordinal 2 and unlisted values return
        // null.
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // Both entries are empty strings, and z receives them with DEFAULT_INSTANCE.
                Object[] objects = new Object[2];
                objects[0] = "";
                objects[1] = "";
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new SizeHint();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (SizeHint.class) {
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

    private static volatile ljf<SizeHint> PARSER;
}
