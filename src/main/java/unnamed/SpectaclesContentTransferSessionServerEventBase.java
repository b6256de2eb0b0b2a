package unnamed;

/** The event base that SnapMetadata holds; no code sets or reads a field of it. */
public final class SpectaclesContentTransferSessionServerEventBase extends GeneratedMessage2<SpectaclesContentTransferSessionServerEventBase, MessageBuilder3> {
    public static final SpectaclesContentTransferSessionServerEventBase DEFAULT_INSTANCE = new SpectaclesContentTransferSessionServerEventBase();
    private static volatile MessageParser2<SpectaclesContentTransferSessionServerEventBase> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(SpectaclesContentTransferSessionServerEventBase.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int method) {
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new MessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3:
                return new SpectaclesContentTransferSessionServerEventBase();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<SpectaclesContentTransferSessionServerEventBase> parser = PARSER;
                if (parser == null) {
                    synchronized (SpectaclesContentTransferSessionServerEventBase.class) {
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
