/*
 * Protobuf-lite style message with five string fields, each starting as "". The static block
 * creates the default instance and registers it with the base class. dynamicMethod dispatches on
 * an operation code to return an initialization flag, schema info, a new instance, a builder, the
 * default instance or a shared parser.
 */
package unnamed;

public final class LensRankingEvent extends GeneratedMessageLite2<LensRankingEvent, GeneratedBuilder> {
    public static final int CANDIDATE_FEATURES_JSON_FIELD_NUMBER = 4;
    public static final LensRankingEvent DEFAULT_INSTANCE;
    public static final int MISCHIEF_ID_FIELD_NUMBER = 2;
    public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
    private static volatile MessageParser<LensRankingEvent> PARSER = null;
    public static final int SCORING_MODEL_NAME_FIELD_NUMBER = 6;
    public static final int SERVER_RANKING_ID_FIELD_NUMBER = 5;
    private String candidateFeaturesJson_ = "";
    private String mischiefId_ = "";
    private String notificationId_ = "";
    private String scoringModelName_ = "";
    private String serverRankingId_ = "";

    static {
        LensRankingEvent lensRankingEvent = new LensRankingEvent();
        DEFAULT_INSTANCE = lensRankingEvent;
        GeneratedMessageLite2.registerDefaultInstance(LensRankingEvent.class, lensRankingEvent);
    }

    @Override
    public final Object dynamicMethod(int i) {
        // Codes are shifted to 0-based: 1 gives byte 1, 2 gives null, 3 the schema, 4 a new
        // message, 5 a builder, 6 the default instance, and any other code the parser.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Field names are listed in field-number order 2 through 6, matching the constants
                // above.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"mischiefId_", "notificationId_", "candidateFeaturesJson_", "serverRankingId_", "scoringModelName_"});
            case 3:
                return new LensRankingEvent();
            case 4:
                return new GeneratedBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                // Double-checked locking on the volatile PARSER: an unlocked read first, then a
                // re-read under the class lock, so racing threads create only one parser and all
                // of them see it.
                MessageParser<LensRankingEvent> parser = PARSER;
                if (parser == null) {
                    synchronized (LensRankingEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultMessageParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
        }
    }
}
