/*
 * A message with seconds_ and nanos_, a dispatch method for numbered requests, a lazily built
 * shared parser, and static setters that TimestampUtils.fromMillis uses.
 */
package unnamed;

/** A point in time as a message: whole seconds since the epoch and the nanoseconds past them. */
public final class TimestampProto extends GeneratedMessageLite2<TimestampProto, GeneratedBuilder> {
    public static final TimestampProto DEFAULT_INSTANCE;
    private static volatile MessageParser<TimestampProto> PARSER;
    public long seconds_;
    public int nanos_;

    static {
        TimestampProto timestampProto = new TimestampProto();
        DEFAULT_INSTANCE = timestampProto;
        GeneratedMessageLite2.registerDefaultInstance(TimestampProto.class, timestampProto);
    }

    @Override // unnamed.GeneratedMessageLite2
    public final Object dispatch(int i) {
        // By i minus one: 0 gives byte 1, 1 null, 2 a MessageInfo naming both fields, 3 a new
        // instance, 4 a builder and 5 the default; every other value, negatives included, returns
        // the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"seconds_", "nanos_"});
            case 3:
                return new TimestampProto();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // PARSER is volatile and re-read under the class lock, so concurrent first calls
                // store a single DefaultMessageParser.
                MessageParser<TimestampProto> parser = PARSER;
                if (parser == null) {
                    synchronized (TimestampProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }

    /**
     * The setters write the field with no range check; TimestampUtils.checkValid is where seconds
     * and nanos are bounded.
     */
    public static void setSeconds(TimestampProto timestampProto, long seconds) {
        timestampProto.seconds_ = seconds;
    }

    public static void setNanos(TimestampProto timestampProto, int nanos) {
        timestampProto.nanos_ = nanos;
    }
}
