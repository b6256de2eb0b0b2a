/*
 * Protocol-buffer style message with a bit field, a MessageMapMessage and a StringMapMessage. Its
 * default instance is created and registered when the class loads. dynamicMethod answers the base
 * class's numbered requests for the memoized flag, field info, instances, builders, the default
 * instance and the shared parser.
 */
package unnamed;

public final class TraceBundleMessage extends ProtoMessageBase<TraceBundleMessage, MessageBuilder2> implements ProtoMessageOrBuilder {
    public static final TraceBundleMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<TraceBundleMessage> PARSER;
    private int bits;
    private MessageMapMessage details;
    private StringMapMessage labels;
    /**
     * Starts at 2, a value never written later. The default branch stores 0 for a null argument
     * and 1 otherwise, and case 0 returns the stored byte.
     */
    private byte memoizedIsInitialized = 2;

    static {
        TraceBundleMessage traceBundleMessage = new TraceBundleMessage();
        DEFAULT_INSTANCE = traceBundleMessage;
        ProtoMessageBase.registerDefaultInstance(TraceBundleMessage.class, traceBundleMessage);
    }

    private TraceBundleMessage() {
        ProtobufLists<Object> protobufLists = ProtobufLists.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj) {
        // Method 1 maps to case 0, and method 2 has no case, so it takes the default branch.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new TraceBundleMessage();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = PARSER;
                // The lock and second read make sure only one parser is ever assigned, and the
                // volatile field publishes it.
                if (parser == null) {
                    synchronized (TraceBundleMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                this.memoizedIsInitialized = obj == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
