/*
 * Declares a message type holding one bitmojiAppEventBase_ field, with its operations answered by
 * invokeMethod from an operation number. Results are a flag byte, null, schema info listing the
 * field, a fresh instance, a builder over DEFAULT_INSTANCE, DEFAULT_INSTANCE itself, or a parser
 * created once and then cached. Loading the class registers DEFAULT_INSTANCE with
 * GeneratedMessage2.
 */
package unnamed;

public final class BitmojiAppEventWrapper extends GeneratedMessage2<BitmojiAppEventWrapper,MessageBuilder3> {
    public static final BitmojiAppEventWrapper DEFAULT_INSTANCE=new BitmojiAppEventWrapper();public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER=1;
    @Override public final Object invokeMethod(int i) {
        byte b=1;
        // The switch is on i-1, so i=3 reaches case 2 (schema info) and i=5 reaches case 4
        // (builder); every value other than 1 to 6 returns the parser.
        switch(i-1) {
            case 0:
                return b;
            case 1:
                return null;
            case 2:
                Object[] fieldNames={"bitmojiAppEventBase_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE,"",fieldNames);
            case 3:
                return new BitmojiAppEventWrapper();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<BitmojiAppEventWrapper> defaultInstanceBasedParser=PARSER;
                // The first read skips locking once PARSER is set; the repeated read inside the
                // synchronized block makes a thread that waited reuse the parser another thread
                // just stored.
                if(defaultInstanceBasedParser==null) {
                    synchronized(BitmojiAppEventWrapper.class) {
                        defaultInstanceBasedParser=PARSER;
                        if(defaultInstanceBasedParser==null) {
                            defaultInstanceBasedParser=new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER=defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
        }
    }private static volatile MessageParser2<BitmojiAppEventWrapper> PARSER;private BitmojiEventMetadata bitmojiAppEventBase_;
    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiAppEventWrapper.class,DEFAULT_INSTANCE);
    }
}
