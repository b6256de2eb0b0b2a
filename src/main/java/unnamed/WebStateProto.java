/*
 * Message class holding a web window's state fields, with one dispatch method a that answers each
 * numbered request with the initialized flag, the field layout, a new empty instance, a builder,
 * the shared default instance or the parser.
 */
package unnamed;

/** The state of a web window: its URL, load status and progress, failure and navigation. */
public final class WebStateProto extends lhq<WebStateProto, MessageBuilder2> implements lja {
    public static final WebStateProto DEFAULT_INSTANCE;
    private static volatile ljf<WebStateProto> PARSER;
    public int bitField0_;
    public String url = "";
    public int loadStatus;
    public LoadError failure;
    public NavigationProto navigation;
    public int progress;
    public int navigationStatus;

    private WebStateProto() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        // The request number is shifted down by one before matching; 2 gives the field layout,
        // whose names must follow the fields' declaration order, and any number without a case
        // gets null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return z(DEFAULT_INSTANCE, "", new Object[] {"bitField0_", "url", "loadStatus", "failure", "navigation", "progress", "navigationStatus"});
            case 3:
                return new WebStateProto();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // PARSER is read once into a local, then checked again under the class lock, so
                // only one parser is ever stored.
                ljf<WebStateProto> parser = PARSER;
                if (parser == null) {
                    synchronized (WebStateProto.class) {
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
        WebStateProto defaultInstance = new WebStateProto();
        DEFAULT_INSTANCE = defaultInstance;
        lhq.H(WebStateProto.class, defaultInstance);
    }
}
