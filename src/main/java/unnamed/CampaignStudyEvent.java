/*
 * Message type made of six string fields, all starting as empty strings and numbered 1 to 6 in
 * declaration order. invokeMethod returns, by request code, the byte 1, null, the field layout, a
 * new message, a builder, the registered default, or a parser created once and then shared.
 */
package unnamed;

public final class CampaignStudyEvent extends GeneratedMessage2<CampaignStudyEvent, MessageBuilder3> {
    public static final int CAMPAIGN_EVENT_TYPE_FIELD_NUMBER = 1;
    public static final int CAMPAIGN_LIST_FIELD_NUMBER = 3;
    public static final int CAMPAIGN_RANKING_METADATA_FIELD_NUMBER = 6;
    public static final CampaignStudyEvent DEFAULT_INSTANCE;
    public static final int EXPERIMENT_ID_FIELD_NUMBER = 2;
    public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 5;
    private static volatile MessageParser2<CampaignStudyEvent> PARSER;
    public static final int STUDY_LIST_FIELD_NUMBER = 4;
    private String campaignEventType_ = "";
    private String experimentId_ = "";
    private String campaignList_ = "";
    private String studyList_ = "";
    private String lastKnownCountry_ = "";
    private String campaignRankingMetadata_ = "";

    static {
        CampaignStudyEvent campaignStudyEvent = new CampaignStudyEvent();
        DEFAULT_INSTANCE = campaignStudyEvent;
        // The default is registered against the class object while the class initialises.
        GeneratedMessage2.registerDefaultInstance(CampaignStudyEvent.class, campaignStudyEvent);
    }

    @Override
    public final Object invokeMethod(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // The name order follows the field numbers, from campaignEventType_ as 1 through
                // campaignRankingMetadata_ as 6.
                return new MessageInfo(DEFAULT_INSTANCE, "", new Object[]{"campaignEventType_", "experimentId_", "campaignList_", "studyList_", "lastKnownCountry_", "campaignRankingMetadata_"});
            case 3:
                return new CampaignStudyEvent();
            case 4:
                return new MessageBuilder3(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                MessageParser2 messageParser2 = PARSER;
                // The fast path reads the volatile field without locking. Only a null result takes
                // the class lock and checks again before creating the parser.
                if (messageParser2 == null) {
                    synchronized (CampaignStudyEvent.class) {
                        messageParser2 = PARSER;
                        if (messageParser2 == null) {
                            messageParser2 = new MessageParser<CampaignStudyEvent>(DEFAULT_INSTANCE);
                            PARSER = messageParser2;
                        }
                    }
                }
                return messageParser2;
        }
    }
}
