/*
 * Protocol-buffer style message holding a bit field and a ProtoItemList. Its default instance is
 * created and registered when the class loads, and dynamicMethod serves numbered requests for
 * instances, builders, field info and a lazily created shared parser.
 */
package unnamed;

public final class ProtoWrapperMessage extends ProtoMessageBase<ProtoWrapperMessage, MessageBuilder2> implements ProtoMessageOrBuilder {
    public static final ProtoWrapperMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<ProtoWrapperMessage> PARSER;
    private int bits;
    private ProtoItemList items;
    /**
     * Starts at 2, a value never written later. The default branch stores 0 for a null argument
     * and 1 otherwise, and case 0 returns the stored byte.
     */
    private byte memoizedIsInitialized = 2;

    static {
        ProtoWrapperMessage protoWrapperMessage = new ProtoWrapperMessage();
        DEFAULT_INSTANCE = protoWrapperMessage;
        ProtoMessageBase.registerDefaultInstance(ProtoWrapperMessage.class, protoWrapperMessage);
    }

    private ProtoWrapperMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object obj) {
        // Cases are keyed by method minus 1, so method 1 reads the memoized byte and method 2
        // falls to default.
        switch (method - 1) {
            case 0:
                return this.memoizedIsInitialized;
            case 2:
                return ProtoMessageBase.newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 3:
                return new ProtoWrapperMessage();
            case 4:
                return new MessageBuilder2<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked creation under the class lock yields one parser per class, and
                // the volatile field makes it visible to every thread.
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (ProtoWrapperMessage.class) {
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
