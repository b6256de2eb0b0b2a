package unnamed;

/** The encryption data that SessionMessage holds; no code sets or reads a field of it. */
public final class EncryptionData extends GeneratedMessage2<EncryptionData, MessageBuilder3> {
    public static final EncryptionData DEFAULT_INSTANCE = new EncryptionData();
    private static volatile MessageParser2<EncryptionData> PARSER;

    static {
        GeneratedMessage2.registerDefaultInstance(EncryptionData.class, DEFAULT_INSTANCE);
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
                return new EncryptionData();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<EncryptionData> parser = PARSER;
                if (parser == null) {
                    synchronized (EncryptionData.class) {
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
