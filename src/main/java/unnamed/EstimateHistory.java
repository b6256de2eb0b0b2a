/*
 * Holds the persisted estimate history: a ResolutionSizeRecord list for each of back and front,
 * plus one LegacyEstimateHistory per facing. The static block registers DEFAULT_INSTANCE with lhq,
 * and a(int, Object) answers each request selected by its int argument.
 * SaveEstimateHistoryCallable builds new instances from DEFAULT_INSTANCE.m() and swaps the
 * estimator's stored copy instead of editing one in place.
 */
package unnamed;

public final class EstimateHistory extends lhq<EstimateHistory, lhk> implements lja {
    private static volatile ljf<EstimateHistory> PARSER;
    public LegacyEstimateHistory backHistory;
    /**
     * Both record lists start from the shared lji.b value, not from a list of their own.
     */
    public lhz<ResolutionSizeRecord> backRecords = (lhz<ResolutionSizeRecord>) (lhz) lji.b;
    private int bitField0;
    public LegacyEstimateHistory frontHistory;
    public lhz<ResolutionSizeRecord> frontRecords = (lhz<ResolutionSizeRecord>) (lhz) lji.b;
    public static final EstimateHistory DEFAULT_INSTANCE = new EstimateHistory();

    static {
        lhq.H(EstimateHistory.class, DEFAULT_INSTANCE);
    }

    private EstimateHistory() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // Requests are offset by one: i of 1 returns byte 1, 3 the field table, 4 a new instance,
        // 5 a builder, 6 the default and 7 the parser. An i of 2, or any other value, gives null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The seven-slot table passed to z carries ResolutionSizeRecord.class at slots 4
                // and 6, matching the two record lists.
                Object[] objArr = new Object[7];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = ResolutionSizeRecord.class;
                objArr[5] = "";
                objArr[6] = ResolutionSizeRecord.class;
                return z(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new EstimateHistory();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking. The volatile read skips
                // the lock once the parser is set, and the second read inside the lock keeps two
                // threads from each creating one.
                ljf messageLiteParser = PARSER;
                if (messageLiteParser == null) {
                    synchronized (EstimateHistory.class) {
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
