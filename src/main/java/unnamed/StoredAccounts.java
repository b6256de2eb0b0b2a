/*
 * Keeps the account map keyed by integer id and the next id to hand out. It follows
 * StoredAccount's pattern: one method, a, that dispatches on a request number, a parser made on
 * first use, and a default instance registered when the class loads.
 */
package unnamed;

/** The account store's data: every stored account by its id, and the id that the next one gets. */
public final class StoredAccounts extends lhq<StoredAccounts, lhk> implements lja {
    public static final StoredAccounts DEFAULT_INSTANCE;
    private static volatile ljf<StoredAccounts> PARSER;
    public int bitField;
    /**
     * Every new instance starts out pointing at the static liu.a, until mutableAccounts replaces
     * this field.
     */
    public liu<Integer, StoredAccount> accounts = liu.a;
    public int nextAccountId;
    private byte memoizedIsInitialized = 2;

    private StoredAccounts() {
    }

    /** The accounts map, first copied into a changeable one if it has been made unchangeable. */
    public final liu<Integer, StoredAccount> mutableAccounts() {
        if (!this.accounts.b) {
            // Storing the result back in the field means later calls skip this step and all
            // callers get the same map.
            this.accounts = this.accounts.c();
        }
        return this.accounts;
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Request 1 gives the memoized flag, 4 a new StoredAccounts, 6 the default instance and 7
        // the parser. Request 2, and any number below 1 or above 7, sets the flag.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
            case 3:
                return new StoredAccounts();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<StoredAccounts> parser = PARSER;
                if (parser == null) {
                    synchronized (StoredAccounts.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }

    static {
        StoredAccounts defaultInstance = new StoredAccounts();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(StoredAccounts.class, defaultInstance);
    }
}
