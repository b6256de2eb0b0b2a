/*
 * Holds one flag, whether the account store's migration has run, as a message with one shared
 * default instance made in the static block. The dispatch method a hands back, by a numeric code,
 * the pieces that the base class asks for.
 */
package unnamed;

/** The state of the account store's migration from the shared preferences, kept in its own store. */
public final class AccountStoreMigrationState extends lhq<AccountStoreMigrationState, lhk> implements lja {
    public static final AccountStoreMigrationState DEFAULT_INSTANCE;
    private static volatile ljf<AccountStoreMigrationState> PARSER;
    /** Whether the accounts of the old shared preferences have been moved into the account store. */
    public boolean migrated;

    private AccountStoreMigrationState() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The case is the code minus one: 0 gives the byte 1, 3 a new empty instance, 4 a new lhk
        // around the default instance, 5 the default instance, and 6 the parser. Every other code
        // gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {});
            case 3:
                return new AccountStoreMigrationState();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The volatile field is read once outside the lock and again inside it, so
                // concurrent first calls make only one lhl and every caller gets that same one.
                ljf<AccountStoreMigrationState> parser = PARSER;
                if (parser == null) {
                    synchronized (AccountStoreMigrationState.class) {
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
        AccountStoreMigrationState instance = new AccountStoreMigrationState();
        DEFAULT_INSTANCE = instance;
        lhq.H(AccountStoreMigrationState.class, instance);
    }
}
