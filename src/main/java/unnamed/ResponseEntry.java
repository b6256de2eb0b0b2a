/*
 * ResponseEntry is a generated message with one field, details; its method a answers numbered
 * requests with its initialized flag, field layout, a new instance, a builder, the default
 * instance or one shared parser.
 */
package unnamed;

/** An entry of a lens response, with its details. */
public final class ResponseEntry extends lhq<ResponseEntry, MessageBuilder2> implements lja {
    public static final ResponseEntry DEFAULT_INSTANCE;
    private static volatile ljf<ResponseEntry> PARSER;
    public EntryDetails details;

    private ResponseEntry() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The request number is shifted down by one, so request 1 lands on case 0 and request 7 on
        // case 6; requests 2 and any unknown number give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"details"});
            case 3:
                return new ResponseEntry();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made lazily with double-checked locking: the volatile PARSER is
                // read again under the class lock, so racing threads store only one parser.
                ljf<ResponseEntry> parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseEntry.class) {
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
        // The default instance exists from class initialization, before any request can ask for
        // it.
        ResponseEntry defaultInstance = new ResponseEntry();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(ResponseEntry.class, defaultInstance);
    }
}
