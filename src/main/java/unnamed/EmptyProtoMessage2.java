package unnamed;

public final class EmptyProtoMessage2 extends GeneratedMessage2<EmptyProtoMessage2, MessageBuilder3> {
    public static final EmptyProtoMessage2 DEFAULT_INSTANCE;
    private static volatile MessageParser2<EmptyProtoMessage2> PARSER = null;

    static {
        EmptyProtoMessage2 defaultInstance = new EmptyProtoMessage2();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(EmptyProtoMessage2.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyProtoMessage2();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<EmptyProtoMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoMessage2.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser<EmptyProtoMessage2> defaultInstanceBasedParser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                return parser;
        }
    }
}
