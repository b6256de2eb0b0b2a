/*
 * Protocol-buffer style message with no fields. Its default instance is registered when the class
 * loads, and dynamicMethod serves requests for instances, builders, the default instance and a
 * lazily created parser.
 */
package unnamed;

public final class TraceMessage extends ProtoMessageBase<TraceMessage, MessageBuilder2> implements ProtoMessageOrBuilder {
    public static final TraceMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<TraceMessage> PARSER;

    static {
        TraceMessage traceMessage = new TraceMessage();
        DEFAULT_INSTANCE = traceMessage;
        ProtoMessageBase.registerDefaultInstance(TraceMessage.class, traceMessage);
    }

    private TraceMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                // Always reports 1 because there is nothing to check, and the default branch
                // stores nothing.
                return (byte) 1;
            case 2:
                // Passes a null field array, which matches a message with no fields.
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", (Object[]) null);
            case 3:
                return new TraceMessage();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock leaves one parser, visible to all
                // threads through the volatile field.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (TraceMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultProtoParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                return null;
        }
    }
}
