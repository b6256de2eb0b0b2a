/*
 * Deprecated per-facing history that EstimateHistory still carries in frontHistory and
 * backHistory. It holds a bit field, a memoized state and an lhv of values. It answers the same
 * a(int, Object) requests as the other history types, with a three-slot field table.
 */
package unnamed;

@Deprecated
public final class LegacyEstimateHistory extends lhq<LegacyEstimateHistory, lhk> implements lja {
    private static volatile ljf<LegacyEstimateHistory> PARSER;
    public static final LegacyEstimateHistory DEFAULT_INSTANCE = new LegacyEstimateHistory();
    public int bitField0;
    private int memoizedState;
    /**
     * Starts as the shared lhr.b value.
     */
    public lhv legacyValues = lhr.b;

    static {
        lhq.H(LegacyEstimateHistory.class, DEFAULT_INSTANCE);
    }

    private LegacyEstimateHistory() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Same offset-by-one mapping as EstimateHistory: 1 gives byte 1, 3 the table, 4 an
        // instance, 5 a builder, 6 the default and 7 the parser; anything else gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = new Object[3];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                return z(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new LegacyEstimateHistory();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Lazy double-checked creation that locks on this class, so it is separate from
                // the other types' parsers.
                ljf messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (LegacyEstimateHistory.class) {
                        messageLiteParser = PARSER;
                        if (messageLiteParser == null) {
                            messageLiteParser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = messageLiteParser;
                        }
                    }
                }
                return messageLiteParser;
            default:
                return null;
        }
    }
}
