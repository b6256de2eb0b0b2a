/*
 * A message type with no fields. Its a method hands out its default instance, a new instance, a
 * builder and a lazily made parser by request code.
 */
package unnamed;

/** The status of a web window's navigation. */
public final class NavigationStatus extends lhq<NavigationStatus, MessageBuilder2> implements lja {
    public static final NavigationStatus DEFAULT;
    private static volatile ljf<NavigationStatus> PARSER;

    private NavigationStatus() {
    }

    @Override
    protected final Object a(int method, Object obj) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The field list is empty, since the class declares no fields.
                return z(DEFAULT, "", new Object[] {});
            case 3:
                return new NavigationStatus();
            case 4:
                return new MessageBuilder2<>(DEFAULT);
            case 5:
                return DEFAULT;
            case 6:
                // Double-checked: PARSER is volatile and is rechecked under the class lock, so
                // only one parser is ever stored.
                ljf<NavigationStatus> parser = PARSER;
                if (parser == null) {
                    synchronized (NavigationStatus.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new lhl<>(DEFAULT);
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
        // DEFAULT is assigned before lhq.H is called with the same instance.
        NavigationStatus defaultInstance = new NavigationStatus();
        DEFAULT = defaultInstance;
        lhq.H(NavigationStatus.class, defaultInstance);
    }
}
