/*
 * A message type with no fields. Its dispatch method hands the message framework a marker byte,
 * the default instance, fresh instances, a builder, an empty field description and one shared
 * parser. The static block registers the default instance when the class loads.
 */
package unnamed;

/** The value that a property filter compares a property against (PropertyFilter field 5); the app reads none of its fields. */
public final class FilterValue extends GeneratedMessage2<FilterValue, MessageBuilder3> {
    private static volatile MessageParser2<FilterValue> PARSER;
    public static final FilterValue DEFAULT_INSTANCE = new FilterValue();

    static {
        GeneratedMessage2.registerDefaultInstance(FilterValue.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dispatch(int method) {
        // The code is shifted down by one, so dispatch(3) reaches case 2; codes past 6, and 0 or
        // below, fall to the parser branch.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new FilterValue();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                // The volatile field lets later callers skip the lock, and the second read under
                // the lock keeps two threads from each building a parser.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (FilterValue.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }
}
