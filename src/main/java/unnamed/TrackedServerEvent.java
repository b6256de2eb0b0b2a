/*
 * A message type with no fields: its one shared default instance is registered with
 * GeneratedMessage2 at class load, and invoke hands out its parser, new instances, builders and
 * field info by number.
 */
package unnamed;

/** The tracked server event that a SpectaclesLog carries in its first field; it holds no fields of its own. */
public final class TrackedServerEvent extends GeneratedMessage2<TrackedServerEvent, MessageBuilder3> {
    public static final TrackedServerEvent DEFAULT_INSTANCE = new TrackedServerEvent();
    private static volatile MessageParser2<TrackedServerEvent> PARSER;

    @Override
    public final Object invoke(int methodToInvoke) {
        // The number is shifted down by one, so invoke(4) reaches case 3 and returns a new event,
        // and numbers without a case, such as 7 or 0, fall to default and get the parser.
        switch(methodToInvoke - 1) {
            default: {
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized(TrackedServerEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            }
            case 3:
                return new TrackedServerEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 1:
                return null;
            case 0:
                return (byte)1;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", null);
        }
    }

    static {
        GeneratedMessage2.registerDefaultInstance(TrackedServerEvent.class, DEFAULT_INSTANCE);
    }
}
