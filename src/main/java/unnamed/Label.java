package unnamed;

/**
 * Record of an int sequence and a String text, set to 0 and empty in the private constructor. The
 * static initializer builds one DEFAULT_INSTANCE and registers it through lhq.H. a(int, Object)
 * answers numbered requests, counted from 1, with an initialized byte, the z table, new instances,
 * an lhk wrapping the default, the default itself, or a shared parser.
 */
public final class Label extends lhq<Label, lhk> implements lja {

    public static final Label DEFAULT_INSTANCE;

    static {
        Label label = new Label();
        DEFAULT_INSTANCE = label;
        lhq.H(Label.class, label);
    }

    public int sequence;
    public String text;

    private Label() {
        lji<Object> emptyList = lji.b;
        this.sequence = 0;
        this.text = "";
    }

    private static volatile ljf<Label> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                // Always 1, because this record keeps no stored flag.
                return (byte) 1;
            case 2: {
                Object[] objArr = new Object[]{"", ""};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new Label();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<Label> parser = PARSER;
                // Double-checked locking: once the parser exists no lock is taken, and the locked
                // re-read makes sure only one parser is ever assigned.
                if (parser == null) {
                    synchronized (Label.class) {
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
                // Request 2 and unknown requests end here, return null and change nothing.
                return null;
        }
    }
}
