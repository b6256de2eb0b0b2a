/*
 * A message type with one string field, clientId, and a presence bit field. The static block
 * builds its default instance and registers it with lhq before anything reads it.
 */
package unnamed;

/**
 * The client that logs a capture request: its id, the session id of the settings (see SettingsUpdateFunction).
 */
public final class ClientInfo extends lhq<ClientInfo, lhk> implements lja {
    public static final ClientInfo DEFAULT_INSTANCE;
    private static volatile ljf<ClientInfo> PARSER;
    public int bitField0;
    public String clientId = "";

    private ClientInfo() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Dispatches on the given code minus one; any code not listed returns null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"", ""});
            case 3:
                return new ClientInfo();
            case 4:
                return new lhk<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking. The volatile read skips
                // the lock once PARSER is set, and the second read inside the lock keeps two
                // threads from each making a parser.
                ljf<ClientInfo> parser = PARSER;
                if (parser == null) {
                    synchronized (ClientInfo.class) {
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
        ClientInfo defaultInstance = new ClientInfo();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ClientInfo.class, defaultInstance);
    }
}
