package unnamed;

/**
 * Record holding a list of Stats. One DEFAULT_INSTANCE is registered through lhq.H. a(int, Object)
 * answers numbered requests, counted from 1, with a constant initialized byte, the z table, new
 * instances, an lhk wrapping the default, the default itself, or a parser built lazily.
 */
public final class StatsList extends lhq<StatsList, lhk> implements lja {

    public static final StatsList DEFAULT_INSTANCE;

    static {
        StatsList statsList = new StatsList();
        DEFAULT_INSTANCE = statsList;
        lhq.H(StatsList.class, statsList);
    }

    public lhz<Stats> entries;

    private StatsList() {
        // lji.b is declared for Object elements, so the raw lhz cast in the middle is what allows
        // it to be assigned as lhz<Stats>. All new lists share that one instance.
        this.entries = (lhz<Stats>) (lhz) lji.b;
    }

    private static volatile ljf<StatsList> PARSER = null;

    @Override
    protected final Object a(int methodToInvoke, Object arg0) {
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2: {
                // The table names Stats.class, the element type of entries.
                Object[] objArr = new Object[]{"", Stats.class};
                return z(DEFAULT_INSTANCE, "", objArr);
            }
            case 3:
                return new StatsList();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6: {
                ljf<StatsList> parser = PARSER;
                // Double-checked locking, so only one parser is ever built and stored.
                if (parser == null) {
                    synchronized (StatsList.class) {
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
}
