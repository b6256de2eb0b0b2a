/*
 * Message class for one account's stored fields: strings that default to empty, plus
 * isPseudonymous and a bitField of set-field bits. The shared DEFAULT_INSTANCE is built in the
 * static block. It serves as the empty info, the prototype for builders and the source of the
 * lazily created parser. Every message operation arrives through a(), which picks its action from
 * the method number.
 */
package unnamed;

/**
 * Stored information about an account.
 */
public final class AccountInfo extends lhn<AccountInfo, lhm> implements lho {
    public static final AccountInfo DEFAULT_INSTANCE;
    private static volatile ljf<AccountInfo> PARSER;
    /**
     * Writers OR in one bit per field they set; SyncAccountsCallable uses 64 with accountType, 1
     * with name, 2 with email and 4 with photoUrl.
     */
    public int bitField;
    public boolean isPseudonymous;
    /**
     * Starts at 2, which a() keeps until its default branch stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    public String name = "";
    public String email = "";
    public String photoUrl = "";
    public String displayName = "";
    public String avatarUrl = "";
    public String accountType = "";

    private AccountInfo() {
    }

    /** The info of an account, or the empty info when no account is signed in. */
    public static AccountInfo from(Account2 account) {
        return account == null ? DEFAULT_INSTANCE : account.info;
    }

    @Override
    protected final Object a(int method, Object obj) {
        ljf<AccountInfo> parser;
        // Cases are the method number minus one, so method 1 reads the flag and method 7 returns
        // the parser.
        switch (method - 1) {
            case 0:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 2:
                Object[] objArr = new Object[8];
                objArr[0] = "";
                objArr[1] = "";
                objArr[2] = "";
                objArr[3] = "";
                objArr[4] = "";
                objArr[5] = "";
                objArr[6] = "";
                objArr[7] = "";
                return z(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new AccountInfo();
            case 4:
                return new lhm(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is volatile and read again under the class lock, so racing callers share
                // one lhl instead of each creating its own.
                parser = PARSER;
                if (parser == null) {
                    synchronized (AccountInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any method number not matched above stores 0 when obj is null and 1 otherwise.
                if (obj == null) {
                    method = 0;
                } else {
                    method = 1;
                }
                this.memoizedIsInitialized = (byte) method;
                return null;
        }
    }

    static {
        // DEFAULT_INSTANCE is set before lhq.H receives it, so from() and the cases returning it
        // never see null.
        AccountInfo defaultInstance = new AccountInfo();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(AccountInfo.class, defaultInstance);
    }
}
