package unnamed;

public final class EmptyMessage2 extends GeneratedMessageLite2<EmptyMessage2, GeneratedBuilder> {
    public static final EmptyMessage2 DEFAULT_INSTANCE = new EmptyMessage2();
    private static volatile MessageParser<EmptyMessage2> PARSER;

    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyMessage2();
            case 4:
                return new GeneratedBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser<EmptyMessage2> messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (EmptyMessage2.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
        }
    }

    static {
        GeneratedMessageLite2.registerDefaultInstance(EmptyMessage2.class, DEFAULT_INSTANCE);
    }
}
