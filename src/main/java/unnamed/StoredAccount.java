/*
 * A message for one stored account whose single method, a, returns one result for each request
 * number it is given. The static block builds the default instance and passes it to lhq.H when the
 * class loads.
 */
package unnamed;

/** One account as the account store keeps it: its id, its info and its status number. */
public final class StoredAccount extends lhq<StoredAccount, lhk> implements lja {
    public static final StoredAccount DEFAULT_INSTANCE;
    private static volatile ljf<StoredAccount> PARSER;
    public int bitField;
    public int id;
    public AccountInfo info;
    public int status;
    /**
     * Starts at 2, a value that a never writes. The default branch of a sets it to 0 when obj is
     * null and to 1 otherwise.
     */
    private byte memoizedIsInitialized = 2;

    private StoredAccount() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Each case is the request number less one. For example, request 7 reaches case 6 and
        // returns the parser, and request 2 falls to the default branch.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", "", "", ""});
            case 3:
                return new StoredAccount();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<StoredAccount> parser = PARSER;
                // Double-checked locking: PARSER is read again under the class lock, so two first
                // callers can't each install a parser.
                if (parser == null) {
                    synchronized (StoredAccount.class) {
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
        StoredAccount defaultInstance = new StoredAccount();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(StoredAccount.class, defaultInstance);
    }
}
