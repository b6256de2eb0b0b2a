/*
 * Protocol-buffer style message with a single string-to-string map. Its default instance is
 * created and registered when the class loads. dynamicMethod serves numbered requests for field
 * info, instances, builders, the default instance and a lazily created parser.
 */
package unnamed;

public final class StringMapMessage extends ProtoMessageBase<StringMapMessage, MessageBuilder2> implements ProtoMessageOrBuilder {
    public static final StringMapMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<StringMapMessage> PARSER;
    private ProtoMapField<String, String> labels = ProtoMapField.EMPTY_MAP;

    static {
        StringMapMessage stringMapMessage = new StringMapMessage();
        DEFAULT_INSTANCE = stringMapMessage;
        ProtoMessageBase.registerDefaultInstance(StringMapMessage.class, stringMapMessage);
    }

    private StringMapMessage() {
        ProtoRegistry protoRegistry = ProtoRegistry.EMPTY_REGISTRY;
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj) {
        switch (method - 1) {
            case 0:
                // Reports initialization as 1 unconditionally. This class has no memoized byte,
                // and its default branch stores nothing.
                return (byte) 1;
            case 2:
                // The field info array carries StringMapDefaults.DEFAULT_ENTRY, which gives the
                // map's key and value types.
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", StringMapDefaults.DEFAULT_ENTRY});
            case 3:
                return new StringMapMessage();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock gives one shared parser, published
                // through the volatile field.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (StringMapMessage.class) {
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
