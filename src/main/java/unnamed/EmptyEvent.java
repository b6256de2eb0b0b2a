package unnamed;

public final class EmptyEvent extends GeneratedMessage2<EmptyEvent, MessageBuilder3> {
    public static final EmptyEvent DEFAULT_INSTANCE;
    private static volatile MessageParser2<EmptyEvent> PARSER;

    static {
        EmptyEvent emptyEvent = new EmptyEvent();
        DEFAULT_INSTANCE = emptyEvent;
        GeneratedMessage2.registerDefaultInstance(EmptyEvent.class, emptyEvent);
    }

    @Override
    public final Object invokeMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new EmptyEvent();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                if (messageParser2 == null) {
                    synchronized (EmptyEvent.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<EmptyEvent>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
