/*
 * Message type carrying per-event client metadata: several string ids, avatar version and style,
 * sequence counters, three double timestamps, device model, address, locale and one boolean flag.
 * Each field's number is given by its constant. buildDynamic hands the runtime the field layout,
 * instances, a builder and a lazily built parser, the same way the two wrapper messages do.
 */
package unnamed;

public final class BitmojiEventMetadata extends GeneratedMessage2<BitmojiEventMetadata, MessageBuilder3> {
    /**
     * The constants are listed alphabetically rather than by number; together they cover field
     * numbers 1 through 18 with no gaps.
     */
    public static final int AVATAR_ID_FIELD_NUMBER = 4;
    public static final int AVATAR_STYLE_FIELD_NUMBER = 6;
    public static final int AVATAR_VERSION_FIELD_NUMBER = 5;
    public static final int BITMOJI_APP_NAME_FIELD_NUMBER = 1;
    public static final int CLIENT_SEQUENCE_ID_FIELD_NUMBER = 9;
    public static final int CLIENT_TS_FIELD_NUMBER = 11;
    public static final int CLIENT_UPLOAD_TS_FIELD_NUMBER = 12;
    public static final int DEVICE_MODEL_FIELD_NUMBER = 14;
    public static final int EXPERIMENT_IDS_FIELD_NUMBER = 7;
    public static final int FIRST_UPLOAD_ATTEMPT_TS_FIELD_NUMBER = 13;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 2;
    public static final int IP_ADDRESS_FIELD_NUMBER = 15;
    public static final int LOCALE_FIELD_NUMBER = 16;
    public static final int LOGIN_SESSION_ID_FIELD_NUMBER = 18;
    public static final int MAX_CLIENT_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 10;
    private static volatile MessageParser2<BitmojiEventMetadata> PARSER;
    public static final int RAW_AVATAR_ID_FIELD_NUMBER = 17;
    public static final int SESSION_ID_FIELD_NUMBER = 8;
    public static final int WITH_SNAPCHAT_INSTALLED_FIELD_NUMBER = 3;
    public static final BitmojiEventMetadata DEFAULT_INSTANCE = new BitmojiEventMetadata();
    private int avatarStyle_;
    private long avatarVersion_;
    private int bitmojiAppName_;
    private long clientSequenceId_;
    private double clientTs_;
    private double clientUploadTs_;
    private double firstUploadAttemptTs_;
    private long maxClientSequenceIdOnInstance_;
    private boolean withSnapchatInstalled_;
    /**
     * String fields start as empty strings rather than null, so reading an unset field never gives
     * null.
     */
    private String installationId_ = "";
    private String avatarId_ = "";
    private String experimentIds_ = "";
    private String sessionId_ = "";
    private String deviceModel_ = "";
    private String ipAddress_ = "";
    private String locale_ = "";
    private String rawAvatarId_ = "";
    private String loginSessionId_ = "";

    static {
        GeneratedMessage2.registerDefaultInstance(BitmojiEventMetadata.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object buildDynamic(int method) {
        // Method codes are shifted by one. For example, method 1 reaches case 0 and returns byte
        // 1, and method 7 reaches default and returns the parser.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // After the leading entry, the backing-field names follow ascending field number,
                // from installationId_ (2) to loginSessionId_ (18).
                Object[] fields = new Object[]{"", "installationId_", "withSnapchatInstalled_", "avatarId_", "avatarVersion_", "avatarStyle_", "experimentIds_", "sessionId_", "clientSequenceId_", "maxClientSequenceIdOnInstance_", "clientTs_", "clientUploadTs_", "firstUploadAttemptTs_", "deviceModel_", "ipAddress_", "locale_", "rawAvatarId_", "loginSessionId_"};
                return new MessageInfo(DEFAULT_INSTANCE, "", fields);
            case 3:
                return new BitmojiEventMetadata();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked creation: the volatile read avoids locking once the parser
                // exists, and the re-read under the lock keeps racing threads from storing two
                // parsers.
                MessageParser2 parser = PARSER;
                if (parser == null) {
                    synchronized (BitmojiEventMetadata.class) {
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
