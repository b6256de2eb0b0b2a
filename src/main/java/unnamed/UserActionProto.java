/*
 * Holds one action value and a word of presence bits, and its a method answers numbered requests
 * with a new instance, a new lhk on the default instance, the default instance itself or the
 * lazily built parser. The static block makes and registers that default instance with lhq.H.
 */
package unnamed;

/**
 * A user action's code less one.
 */
public final class UserActionProto extends lhq<UserActionProto, lhk> implements lja {
    public static final UserActionProto DEFAULT_INSTANCE;
    private static volatile ljf<UserActionProto> PARSER;
    public int presenceBits;
    public int action;

    private UserActionProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The cases run on method less one, so method 1 gives the byte 1, and method 2, 0 or
        // anything past 7 gives null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new UserActionProto();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ljf<UserActionProto> parser = PARSER;
                if (parser == null) {
                    synchronized (UserActionProto.class) {
                        // The second read under the class lock makes two racing threads share one
                        // parser; PARSER is volatile, so the stored parser is seen whole.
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
        UserActionProto defaultInstance = new UserActionProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(UserActionProto.class, defaultInstance);
    }
}
