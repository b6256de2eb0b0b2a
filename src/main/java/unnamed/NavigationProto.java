/*
 * Holds a web navigation's url, display url, type and user flag, along with bitField0_. Its
 * default instance, builder and parser are served through the request codes of a.
 */
package unnamed;

/** A navigation of a web window: its URL, the URL it shows, its type and whether the user started it. */
public final class NavigationProto extends lhq<NavigationProto, MessageBuilder2> implements lja {
    public static final NavigationProto DEFAULT_INSTANCE;
    private static volatile ljf<NavigationProto> PARSER;
    public int bitField0_;
    public String url_ = "";
    public String displayUrl_ = "";
    public int type;
    public boolean userInitiated;

    private NavigationProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // Codes 1, 3, 4, 5, 6 and 7 are handled, and any other code gives null; code 3 passes z
        // the default instance and the field names in order.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "url_", "displayUrl_", "type", "userInitiated"});
            case 3:
                return new NavigationProto();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // The parser is made once: PARSER is volatile and is read again under the class
                // lock, so two threads racing here cannot each publish their own.
                ljf<NavigationProto> parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationProto.class) {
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
        NavigationProto defaultInstance = new NavigationProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(NavigationProto.class, defaultInstance);
    }
}
