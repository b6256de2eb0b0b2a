/*
 * Message type with nine numbered fields whose generic handling goes through dynamicMethod. By
 * request code, that method returns an initialization flag, the field layout, new instances,
 * builders, the default instance or a parser created on first use. DEFAULT_INSTANCE is registered
 * with GeneratedMessage2 when the class loads.
 */
package unnamed;

public final class SessionMessage extends GeneratedMessage2<unnamed.SessionMessage, MessageBuilder3> {
    private int version_;
    private long createdTime_;
    private long expireTime_;
    private int sessionDepth_;
    /**
     * String fields start empty rather than null.
     */
    private String id_ = "";
    private String sessionId_ = "";
    private String playerId_ = "";
    private SessionData sessionData_;
    private EncryptionData encryptionData_;
    public static final unnamed.SessionMessage DEFAULT_INSTANCE = new unnamed.SessionMessage();
    /**
     * Volatile, so the double-checked creation in dynamicMethod publishes a fully built parser.
     */
    private static volatile MessageParser2<unnamed.SessionMessage> PARSER;
    public static final int ID_FIELD_NUMBER = 1;
    public static final int SESSION_ID_FIELD_NUMBER = 2;
    public static final int PLAYER_ID_FIELD_NUMBER = 3;
    public static final int SESSION_DATA_FIELD_NUMBER = 4;
    public static final int CREATED_TIME_FIELD_NUMBER = 5;
    public static final int EXPIRE_TIME_FIELD_NUMBER = 6;
    public static final int VERSION_FIELD_NUMBER = 7;
    public static final int ENCRYPTION_DATA_FIELD_NUMBER = 8;
    public static final int SESSION_DEPTH_FIELD_NUMBER = 9;

    static {
        GeneratedMessage2.registerDefaultInstance(unnamed.SessionMessage.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke) {
        // Codes 1 to 6 map to cases 0 to 5 after subtracting 1, and any other code falls through
        // to the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2: {
                // Entries from the second one onward name the fields numbered 2 to 9 in order,
                // matching the field-number constants.
                Object[] fields = new Object[]{"", "sessionId_", "playerId_", "sessionData_", "createdTime_", "expireTime_", "version_", "encryptionData_", "sessionDepth_"};
                return new FieldLayoutInfo(DEFAULT_INSTANCE, "", fields);
            }
            case 3:
                return new unnamed.SessionMessage();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default: {
                MessageParser2<unnamed.SessionMessage> parser = PARSER;
                if (parser == null) {
                    synchronized (unnamed.SessionMessage.class) {
                        // Read again under the class lock, so that only one parser is ever created
                        // and stored.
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
}
