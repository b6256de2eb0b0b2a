/*
 * Holds one push notification delivery record as a generated message with 48 fields of string,
 * double, long and boolean type, each paired with a field-number constant. All behavior runs
 * through dynamicMethod, which returns the schema, a fresh instance, a builder, the shared default
 * instance or the parser, depending on the operation code it is given. The static block creates
 * DEFAULT_INSTANCE when the class initializes. PARSER is created on the first request and then
 * shared.
 */
package unnamed;

public final class PushNotificationDeliveryEvent extends GeneratedMessage2<PushNotificationDeliveryEvent, MessageBuilder3> {
    /**
     * Field numbers run from 1 to 67 with gaps; for example, nothing uses 40, 41 or 43. Each
     * constant pairs with the private field of the matching name, and the name array in
     * dynamicMethod lists those fields in ascending order of these numbers.
     */
    public static final int CAMPAIGN_NAME_FIELD_NUMBER = 31;
    public static final int CONTENT_IDENTIFIER_FIELD_NUMBER = 48;
    public static final PushNotificationDeliveryEvent DEFAULT_INSTANCE;
    public static final int DISPLAY_DELAY_LATENCY_MS_FIELD_NUMBER = 66;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 27;
    public static final int LAST_APP_OPEN_TS_FIELD_NUMBER = 30;
    public static final int LOG_SAMPLE_RATE_FIELD_NUMBER = 45;
    public static final int NOTIFICATION_DELAYED_BY_FIELD_NUMBER = 67;
    public static final int NOTIFICATION_DISPLAY_TS_FIELD_NUMBER = 6;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
    public static final int NOTIFICATION_RECIEVE_TS_FIELD_NUMBER = 5;
    public static final int NOTIFICATION_SEND_TS_FIELD_NUMBER = 4;
    public static final int NOTIFICATION_SOURCE_FIELD_NUMBER = 3;
    public static final int NOTIFICATION_TYPE_FIELD_NUMBER = 2;
    /**
     * Volatile, so a parser published inside the synchronized block is seen by threads that read
     * it without taking the lock.
     */
    private static volatile MessageParser2<PushNotificationDeliveryEvent> PARSER = null;
    public static final int PAYLOAD_SIZE_FIELD_NUMBER = 18;
    public static final int PUSH_NOTIFICATION_RETRY_INFO_FIELD_NUMBER = 39;
    public static final int PUSH_NOTIFICATION_RETRY_VERSION_FIELD_NUMBER = 38;
    public static final int PUSH_RESULT_FIELD_NUMBER = 29;
    public static final int RECIPIENT_APP_PLATFORM_FIELD_NUMBER = 13;
    public static final int RECIPIENT_APP_VERSION_FIELD_NUMBER = 12;
    public static final int RECIPIENT_COUNTRY_FIELD_NUMBER = 14;
    public static final int RECIPIENT_GHOST_GUID_FIELD_NUMBER = 56;
    public static final int RECIPIENT_GHOST_ID_FIELD_NUMBER = 8;
    public static final int RECIPIENT_REGION_FIELD_NUMBER = 15;
    public static final int RETRY_COUNT_FIELD_NUMBER = 20;
    public static final int SAMPLE_REASON_FIELD_NUMBER = 61;
    public static final int SENDER_GHOST_GUID_FIELD_NUMBER = 53;
    public static final int SENDER_GHOST_ID_FIELD_NUMBER = 7;
    public static final int SENDER_ORIGIN_FIELD_NUMBER = 51;
    public static final int SEND_ERROR_CODE_FIELD_NUMBER = 17;
    public static final int SEND_RESULT_EARLY_TERMINATION_REASON_FIELD_NUMBER = 36;
    public static final int SEND_STATUS_CODE_FIELD_NUMBER = 16;
    public static final int STUDY_NAME_FIELD_NUMBER = 26;
    public static final int TARGET_STATUS_FIELD_NUMBER = 28;
    public static final int WITH_BOTH_TESTING_FIELD_NUMBER = 34;
    public static final int WITH_CAMPAIGN_SUCCESS_FIELD_NUMBER = 33;
    public static final int WITH_CLIENT_SHOULD_ACK_FIELD_NUMBER = 35;
    public static final int WITH_HAD_MEMCACHE_TOKEN_FIELD_NUMBER = 21;
    public static final int WITH_INAPP_NOTIFICATION_ENABLED_FIELD_NUMBER = 23;
    public static final int WITH_INCLUDE_IN_BIG_QUERY_FIELD_NUMBER = 32;
    public static final int WITH_RECEIVED_IN_BACKGROUND_FIELD_NUMBER = 37;
    public static final int WITH_RECIPIENT_IS_EMPLOYEE_FIELD_NUMBER = 11;
    public static final int WITH_RETRYABLE_FIELD_NUMBER = 19;
    public static final int WITH_SENDER_IS_EMPLOYEE_FIELD_NUMBER = 10;
    public static final int WITH_SENDER_IS_TEAMSNAPCHAT_FIELD_NUMBER = 9;
    public static final int WITH_SILENT_FIELD_NUMBER = 42;
    public static final int WITH_SOUND_ON_FIELD_NUMBER = 24;
    public static final int WITH_SYSTEM_NOTIFICATION_ENABLED_FIELD_NUMBER = 22;
    public static final int WITH_VIBRATE_ON_FIELD_NUMBER = 25;
    /**
     * Numeric and boolean fields start at 0 or false. The string fields below start as the empty
     * string, so none of them is null on a fresh instance.
     */
    private double displayDelayLatencyMs_;
    private double lastAppOpenTs_;
    private double logSampleRate_;
    private double notificationDisplayTs_;
    private double notificationRecieveTs_;
    private double notificationSendTs_;
    private long payloadSize_;
    private long retryCount_;
    private long sendStatusCode_;
    private boolean withBothTesting_;
    private boolean withCampaignSuccess_;
    private boolean withClientShouldAck_;
    private boolean withHadMemcacheToken_;
    private boolean withInappNotificationEnabled_;
    private boolean withIncludeInBigQuery_;
    private boolean withReceivedInBackground_;
    private boolean withRecipientIsEmployee_;
    private boolean withRetryable_;
    private boolean withSenderIsEmployee_;
    private boolean withSenderIsTeamsnapchat_;
    private boolean withSilent_;
    private boolean withSoundOn_;
    private boolean withSystemNotificationEnabled_;
    private boolean withVibrateOn_;
    private String notificationId_ = "";
    private String notificationType_ = "";
    private String notificationSource_ = "";
    private String senderGhostId_ = "";
    private String recipientGhostId_ = "";
    private String recipientAppVersion_ = "";
    private String recipientAppPlatform_ = "";
    private String recipientCountry_ = "";
    private String recipientRegion_ = "";
    private String sendErrorCode_ = "";
    private String studyName_ = "";
    private String experimentId_ = "";
    private String targetStatus_ = "";
    private String pushResult_ = "";
    private String campaignName_ = "";
    private String sendResultEarlyTerminationReason_ = "";
    private String pushNotificationRetryVersion_ = "";
    private String pushNotificationRetryInfo_ = "";
    private String contentIdentifier_ = "";
    private String senderOrigin_ = "";
    private String senderGhostGuid_ = "";
    private String recipientGhostGuid_ = "";
    private String sampleReason_ = "";
    private String notificationDelayedBy_ = "";

    static {
        // The default instance is built and registered with GeneratedMessage2 once, during class
        // initialization.
        PushNotificationDeliveryEvent defaultInstance = new PushNotificationDeliveryEvent();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessage2.registerDefaultInstance(PushNotificationDeliveryEvent.class, defaultInstance);
    }

    @Override // unnamed.GeneratedMessage2
    public final Object dynamicMethod(int i) {
        // Operation codes start at 1, so i - 1 maps code 1 to case 0. Any code outside 1 to 6,
        // including 0 or a negative value, falls to the parser branch; for example, i = 7 reaches
        // default and returns the shared parser.
        switch (i - 1) {
            case 0:
                // Code 1 returns the constant byte 1, whatever the instance state.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name array holds 48 entries, one per field, ordered by field number from
                // notificationId_ (1) to notificationDelayedBy_ (67).
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"notificationId_", "notificationType_", "notificationSource_", "notificationSendTs_", "notificationRecieveTs_", "notificationDisplayTs_", "senderGhostId_", "recipientGhostId_", "withSenderIsTeamsnapchat_", "withSenderIsEmployee_", "withRecipientIsEmployee_", "recipientAppVersion_", "recipientAppPlatform_", "recipientCountry_", "recipientRegion_", "sendStatusCode_", "sendErrorCode_", "payloadSize_", "withRetryable_", "retryCount_", "withHadMemcacheToken_", "withSystemNotificationEnabled_", "withInappNotificationEnabled_", "withSoundOn_", "withVibrateOn_", "studyName_", "experimentId_", "targetStatus_", "pushResult_", "lastAppOpenTs_", "campaignName_", "withIncludeInBigQuery_", "withCampaignSuccess_", "withBothTesting_", "withClientShouldAck_", "sendResultEarlyTerminationReason_", "withReceivedInBackground_", "pushNotificationRetryVersion_", "pushNotificationRetryInfo_", "withSilent_", "logSampleRate_", "contentIdentifier_", "senderOrigin_", "senderGhostGuid_", "recipientGhostGuid_", "sampleReason_", "displayDelayLatencyMs_", "notificationDelayedBy_"});
            case 3:
                // Code 4 gives a fresh empty instance and code 5 a builder based on the default
                // instance. Code 6 returns the shared default itself.
                return new PushNotificationDeliveryEvent();
            case 4:
                return new MessageBuilder3<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2<PushNotificationDeliveryEvent> parser = PARSER;
                // The unlocked read skips the lock once a parser exists. The second read under the
                // class lock stops two threads from each creating one.
                if (parser == null) {
                    synchronized (PushNotificationDeliveryEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageParser<PushNotificationDeliveryEvent> defaultInstanceBasedParser = new MessageParser<>(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                            parser = defaultInstanceBasedParser;
                        }
                    }
                }
                // Every call after the first returns the same parser object.
                return parser;
        }
    }
}
