/*
 * Protocol-buffer style message with a bit field, a string-to-TraceMessage map and a nested
 * ProtoWrapperMessage. A single default instance is created and registered when the class loads.
 * dynamicMethod answers the base class's numbered requests by returning the memoized flag, field
 * info, new instances, builders, the default instance or the shared parser.
 */
package unnamed;

public final class MessageMapMessage extends ProtoMessageBase<MessageMapMessage, MessageBuilder2> implements ProtoMessageOrBuilder {
    public static final MessageMapMessage DEFAULT_INSTANCE;
    /**
     * Volatile, so the double-checked creation in case 6 publishes a fully built parser to other
     * threads.
     */
    private static volatile ProtoParser<MessageMapMessage> PARSER;
    private int bits;
    private ProtoMapField<String, TraceMessage> entries = ProtoMapField.EMPTY_MAP;
    private ProtoWrapperMessage details;
    /**
     * Starts at 2, a value the default branch never writes. That branch stores 0 for a null
     * argument and 1 otherwise, and case 0 returns the stored byte.
     */
    private byte memoizedIsInitialized = 2;

    static {
        MessageMapMessage messageMapMessage = new MessageMapMessage();
        DEFAULT_INSTANCE = messageMapMessage;
        ProtoMessageBase.registerDefaultInstance(MessageMapMessage.class, messageMapMessage);
    }

    private MessageMapMessage() {
        ProtobufLists<Object> protobufLists = ProtobufLists.EMPTY_LIST;
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj) {
        // The switch is on method minus 1, so method 1 reaches case 0. Method 2 has no case of its
        // own and falls to default.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                // The field info array ends with MessageMapDefaults.DEFAULT_ENTRY, which gives the
                // map's key and value types.
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", MessageMapDefaults.DEFAULT_ENTRY});
            case 3:
                return new MessageMapMessage();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile field once, and locks only when no parser exists yet. The
                // second read inside the lock stops two threads from each creating one.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (MessageMapMessage.class) {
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
