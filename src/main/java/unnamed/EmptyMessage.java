package unnamed;

public final class EmptyMessage extends GeneratedMessage2<EmptyMessage, MessageBuilder3> {
    public static final EmptyMessage DEFAULT_INSTANCE;
    private static volatile ProtoParser<EmptyMessage> PARSER;

    static {
        EmptyMessage empty1Test = new EmptyMessage();
        DEFAULT_INSTANCE = empty1Test;
        GeneratedMessage2.registerDefaultInstance(EmptyMessage.class, empty1Test);
    }

    @Override
    public final Object dynamicMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                EmptyMessage empty1Test = DEFAULT_INSTANCE;
                return new MessageInfo(empty1Test, "\u0000\u0000", null);
            case 3:
                return new EmptyMessage();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                ProtoParser parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
