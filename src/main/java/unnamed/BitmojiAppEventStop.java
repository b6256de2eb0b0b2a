/*
 * Stop-event message whose only field is the metadata message under field number 1. Dispatch
 * answers each numbered request from the base class. It returns a byte 1 or a null, the schema
 * listing the single field by name, a new instance, a builder or the default instance. For every
 * other number it returns a parser that is created once and then cached in PARSER.
 */
package unnamed;

public final class BitmojiAppEventStop extends GeneratedMessage2<BitmojiAppEventStop, MessageBuilder3> {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final BitmojiAppEventStop DEFAULT_INSTANCE;
    private static volatile MessageParser2<BitmojiAppEventStop> PARSER;
    private BitmojiEventMetadata bitmojiAppEventBase_;

    @Override
    public final Object dispatch(int method) {
        MessageParser2<BitmojiAppEventStop> parser;
        // Request minus one picks the case, so request 4 gives a new instance, request 6 the
        // default instance, and request 7 or 0 the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] fieldNames = {"bitmojiAppEventBase_"};
                BitmojiAppEventStop bitmojiAppEventStop = DEFAULT_INSTANCE;
                return new MessageInfo(bitmojiAppEventStop, "", fieldNames);
            case 3:
                return new BitmojiAppEventStop();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Locking happens only when the volatile read finds no parser. The repeat read
                // under the class lock ensures the first stored parser wins, and every later call
                // returns that same object.
                MessageParser2<BitmojiAppEventStop> cached = PARSER;
                parser = cached;
                if (cached == null) {
                    synchronized (BitmojiAppEventStop.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser2 created = new MessageParser(DEFAULT_INSTANCE);
                            parser = created;
                            PARSER = created;
                        }
                    }
                }
                return parser;
        }
    }

    static {
        // Creating and registering the default instance here ties it to class loading, before any
        // caller can reach dispatch.
        BitmojiAppEventStop bitmojiAppEventStop = new BitmojiAppEventStop();
        DEFAULT_INSTANCE = bitmojiAppEventStop;
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventStop.class, bitmojiAppEventStop);
    }
}
