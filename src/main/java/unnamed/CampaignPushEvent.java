/*
 * Defines a message with twenty-two fields numbered 1 to 22 and a default instance that is
 * registered at class load. The constructor starts every string field empty. handleOperation
 * answers the runtime's numbered requests: field-name info, a fresh empty event, a builder on the
 * default instance, the default instance itself or a lazily created shared parser.
 */
package unnamed;

public final class CampaignPushEvent extends GeneratedMessage2<CampaignPushEvent, MessageBuilder3> {
   /**
    * The field numbers run 1 to 22 with no gaps. The name list in handleOperation gives the fields
    * in this same order, so campaignEventType_ is field 1.
    */
   public static final int CAMPAIGN_EVENT_TYPE_FIELD_NUMBER = 1;
   public static final int CAMPAIGN_NAME_FIELD_NUMBER = 11;
   public static final int CHAT_TEAMSNAP_ID_FIELD_NUMBER = 19;
   public static final int EXPERIMENT_ID_FIELD_NUMBER = 10;
   public static final int FILTER_LENS_ID_FIELD_NUMBER = 20;
   public static final int FRIEND_GHOST_IDS_FIELD_NUMBER = 21;
   public static final int GROWTH_NOTIFICATION_CHANNEL_TYPE_FIELD_NUMBER = 22;
   public static final int LAST_APP_OPEN_TS_FIELD_NUMBER = 12;
   public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 16;
   public static final int LAST_STORY_VIEW_TS_FIELD_NUMBER = 13;
   public static final int NOTIFICATION_ID_FIELD_NUMBER = 3;
   public static final int NOTIFICATION_METADATA_FIELD_NUMBER = 14;
   public static final int NOTIFICATION_RESULT_FIELD_NUMBER = 4;
   public static final int PUSH_TYPE_FIELD_NUMBER = 5;
   public static final int RANKING_MODE_FIELD_NUMBER = 8;
   public static final int SAMPLING_TAG_FIELD_NUMBER = 6;
   public static final int SNAP_TEAMSNAP_ID_FIELD_NUMBER = 18;
   public static final int STORY_PUSH_TYPE_FIELD_NUMBER = 17;
   public static final int STUDY_NAME_FIELD_NUMBER = 9;
   public static final int TARGET_STATUS_FIELD_NUMBER = 2;
   public static final int UNINSTALLED_APP_PLATFORM_FIELD_NUMBER = 15;
   /**
    * The default instance is assigned in the static block below, before anything can request it.
    */
   public static final CampaignPushEvent DEFAULT_INSTANCE;
   public static final int WITH_UNIVERSAL_HOLDOUT_FIELD_NUMBER = 7;
   private static volatile MessageParser2<CampaignPushEvent> PARSER;
   /**
    * Fifteen of the fields are strings. Four ints, two doubles and one boolean make up the other
    * seven.
    */
   private String campaignEventType_;
   private String campaignName_;
   private String chatTeamsnapId_;
   private double lastAppOpenTs_;
   private String lastKnownCountry_;
   private double lastStoryViewTs_;
   private int notificationResult_;
   private String notificationId_;
   private String notificationMetadata_;
   private int rankingMode_;
   private String experimentId_;
   private String filterLensId_;
   private String friendGhostIds_;
   private int growthNotificationChannelType_;
   private String snapTeamsnapId_;
   private int storyPushType_;
   private String studyName_;
   private String targetStatus_;
   private String uninstalledAppPlatform_;
   private boolean withUniversalHoldout_;
   private String pushType_;
   private String samplingTag_;

   static {
      CampaignPushEvent instance = new CampaignPushEvent();
      DEFAULT_INSTANCE = instance;
      GeneratedMessage2.registerDefaultInstance(CampaignPushEvent.class, instance);
   }

   /**
    * All fifteen string fields start as "" rather than null. The int, double and boolean fields
    * keep Java's defaults of 0, 0.0 and false.
    */
   public CampaignPushEvent() {
      this.notificationId_ = "";
      this.pushType_ = "";
      this.samplingTag_ = "";
      this.studyName_ = "";
      this.targetStatus_ = "";
      this.experimentId_ = "";
      this.campaignName_ = "";
      this.notificationMetadata_ = "";
      this.uninstalledAppPlatform_ = "";
      this.lastKnownCountry_ = "";
      this.snapTeamsnapId_ = "";
      this.chatTeamsnapId_ = "";
      this.filterLensId_ = "";
      this.friendGhostIds_ = "";
      this.campaignEventType_ = "";
   }

   // Answers the message runtime's requests, selected by operation index.
   public final Object handleOperation(int operation) {
      // Code n selects case n-1. Code 1 gives 1, code 2 gives null, code 3 the field-name info,
      // code 4 a fresh empty event, code 5 a new builder and code 6 the default instance. Any
      // other code gives the shared parser.
      switch(operation - 1) {
      case 0:
         return (byte) 1;
      case 1:
         return null;
      case 2:
         // The names run in field-number order, from campaignEventType_ (1) to
         // growthNotificationChannelType_ (22). Adding a field means placing its name at the
         // position of its number.
         Object[] fieldNames = new Object[]{"campaignEventType_", "targetStatus_", "notificationId_", "notificationResult_", "pushType_", "samplingTag_", "withUniversalHoldout_", "rankingMode_", "studyName_", "experimentId_", "campaignName_", "lastAppOpenTs_", "lastStoryViewTs_", "notificationMetadata_", "uninstalledAppPlatform_", "lastKnownCountry_", "storyPushType_", "snapTeamsnapId_", "chatTeamsnapId_", "filterLensId_", "friendGhostIds_", "growthNotificationChannelType_"};
         return new MessageInfo(DEFAULT_INSTANCE, "", fieldNames);
      case 3:
         return new CampaignPushEvent();
      case 4:
         return new MessageBuilder3(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         // The volatile read avoids locking after first use. The second check under the class lock
         // stops two threads from each creating a parser.
         MessageParser2 parser = PARSER;
         if (parser == null) {
            synchronized (CampaignPushEvent.class) {
               parser = PARSER;
               if (parser == null) {
                  parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                  PARSER = parser;
               }
            }
         }
         return parser;
      }
   }
}
