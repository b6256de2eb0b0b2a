/*
 * Holds three int fields and overrides a, which maps a numbered request to one result: a byte
 * flag, a table built by z, a fresh instance, an lhk around the default instance, the default
 * instance itself, or one shared lhl parser. Most branches read DEFAULT_INSTANCE, so they rely on
 * the static block having finished.
 */
package unnamed;

public final class BorderStyle extends lhq<BorderStyle, lhk>
        implements lja {

    private BorderStyle() {
    }

    public static final BorderStyle DEFAULT_INSTANCE;

    static {
        BorderStyle instance = new BorderStyle();
        // H receives the new instance before DEFAULT_INSTANCE is assigned, so DEFAULT_INSTANCE is
        // still null while H runs.
        lhq.H(BorderStyle.class, instance);
        DEFAULT_INSTANCE = instance;
    }

    public int width;
    public int radius;
    public int style;

    @Override
    @SuppressWarnings("unchecked")
    protected final Object a(int ordinal, Object arg) {
        // The switch tests ordinal minus one. Ordinal 1 reaches case 0 and ordinal 7 reaches case
        // 6. Ordinal 2 has no case, so it ends at return null, as does any value outside 1 to 7.
        switch (ordinal - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                Object[] objects = new Object[5];
                objects[0] = "";
                objects[1] = "";
                objects[2] = ArrayTypes.BYTE_ARRAY;
                objects[3] = "";
                objects[4] = EnumValidator.CHAR_BYTE_PAIR_VERIFIER;
                return z(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new BorderStyle();
            case 4:
                return new lhk(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf parser = PARSER;
                if (parser == null) {
                    synchronized (BorderStyle.class) {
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

    private static volatile ljf<BorderStyle> PARSER;
}
