/*
 * Generated message type with four string fields: a notification id, user features as JSON text, a
 * server ranking id and a scoring model name. When the class loads, it registers a default
 * instance with GeneratedMessage2. It answers the runtime's requests through handleOperation,
 * using the same operation-code mapping as LensStudioEvent.
 */
package unnamed;

public final class NotificationScoringRequest extends GeneratedMessage2<NotificationScoringRequest, MessageBuilder3>
{
    public static final NotificationScoringRequest DEFAULT_INSTANCE;
    /**
     * The field numbers are 1 notification id, 2 user features JSON, 3 server ranking id and 4
     * scoring model name. The descriptor lists the fields in that same order.
     */
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser2<NotificationScoringRequest> PARSER = null;
    public static final int SCORING_MODEL_NAME_FIELD_NUMBER = 4;
    public static final int SERVER_RANKING_ID_FIELD_NUMBER = 3;
    public static final int USER_FEATURES_JSON_FIELD_NUMBER = 2;
    private String notificationId_;
    private String scoringModelName_;
    private String serverRankingId_;
    private String userFeaturesJson_;
    
    static {
        GeneratedMessage2.registerDefault(NotificationScoringRequest.class, DEFAULT_INSTANCE = new NotificationScoringRequest());
    }
    
    /**
     * Every string field starts non-null, including on the default instance.
     */
    public NotificationScoringRequest() {
        this.notificationId_ = "";
        this.userFeaturesJson_ = "";
        this.serverRankingId_ = "";
        this.scoringModelName_ = "";
    }
    
    // Answers the message runtime's per-operation requests (schema, new instance, builder, parser, ...).
    @Override
    public final Object handleOperation(final int i) {
        // Codes are shifted down by one. 1 returns byte 1, 2 returns null, 3 the descriptor, 4 a
        // new message, 5 a builder on the default instance and 6 the default instance; any other
        // code returns the shared parser.
        switch (i - 1) {
            default: {
                MessageParser2<NotificationScoringRequest> parser;
                // Double-checked creation: the unlocked read covers the common case, and the read
                // under the class lock keeps concurrent first calls from storing two parsers.
                if ((parser = NotificationScoringRequest.PARSER) == null) {
                    synchronized (NotificationScoringRequest.class) {
                        parser = NotificationScoringRequest.PARSER;
                        if (parser == null) {
                            parser = new InstanceParser<>(NotificationScoringRequest.DEFAULT_INSTANCE);
                            NotificationScoringRequest.PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            }
            case 5: {
                return NotificationScoringRequest.DEFAULT_INSTANCE;
            }
            case 4: {
                return new MessageBuilder3<>(NotificationScoringRequest.DEFAULT_INSTANCE);
            }
            case 3: {
                return new NotificationScoringRequest();
            }
            case 2: {
                // Field names are listed in field-number order, matching the constants above.
                final Object[] array = { "notificationId_", "userFeaturesJson_", "serverRankingId_", "scoringModelName_" };
                return new szz(NotificationScoringRequest.DEFAULT_INSTANCE, "", array);
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
        }
    }
}
