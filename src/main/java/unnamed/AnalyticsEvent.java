/*
 * A message type with sixteen scalar fields (strings, an int enum-like type, a double timestamp, a
 * boolean and an int status), all held privately. The static block registers the shared default
 * instance with GeneratedMessage2. All other machinery goes through dynamicMethod, which the base
 * class calls with a small integer code. That code selects an initialization byte, the field
 * layout, a fresh instance, a builder, the default instance, or a parser created lazily and
 * shared.
 */
package unnamed;

public final class AnalyticsEvent extends GeneratedMessage2<AnalyticsEvent, MessageBuilder> {

  /**
   * The field-number constants are declared alphabetically, not in number order; number 2 is not
   * used by any field.
   */
  public static final int CAMPAIGN_ID_FIELD_NUMBER = 5;
  public static final int CAMPAIGN_NAME_FIELD_NUMBER = 6;
  public static final int CATEGORIES_FIELD_NUMBER = 7;
  public static final int CONFIRMATION_STATUS_FIELD_NUMBER = 17;
  public static final int CONTEXT_ID_FIELD_NUMBER = 11;
  public static final int EMAIL_DOMAIN_FIELD_NUMBER = 3;
  public static final int EVENT_ID_FIELD_NUMBER = 1;
  public static final int EVENT_TIMESTAMP_FIELD_NUMBER = 10;
  public static final int EXPERIMENT_ID_FIELD_NUMBER = 13;
  public static final int LAST_KNOWN_COUNTRY_FIELD_NUMBER = 14;
  private static volatile MessageParser2<AnalyticsEvent> PARSER;
  public static final int REASON_FIELD_NUMBER = 8;
  public static final int STUDY_NAME_FIELD_NUMBER = 12;
  public static final int TARGET_STATUS_FIELD_NUMBER = 16;
  public static final int TYPE_FIELD_NUMBER = 4;
  public static final int URL_FIELD_NUMBER = 9;
  public static final int WITH_UNIVERSAL_HOLDOUT_FIELD_NUMBER = 15;
  /**
   * This initializer runs before the static block below because static initializers execute in
   * textual order, so the instance being registered is never null.
   */
  public static final AnalyticsEvent DEFAULT_INSTANCE = new AnalyticsEvent();
  private int confirmationStatus_;
  private double eventTimestamp_;
  private int type_;
  private boolean withUniversalHoldout_;
  /**
   * Every string field starts as "" rather than null, so an unset field reads as empty on the
   * default instance and on new instances.
   */
  private String eventId_ = "";
  private String emailDomain_ = "";
  private String campaignId_ = "";
  private String campaignName_ = "";
  private String categories_ = "";
  private String reason_ = "";
  private String url_ = "";
  private String contextId_ = "";
  private String studyName_ = "";
  private String experimentId_ = "";
  private String lastKnownCountry_ = "";
  private String targetStatus_ = "";

  static {
    GeneratedMessage2.registerDefaultInstance(AnalyticsEvent.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int i) {
    // Codes are 1-based: i = 1 gives the byte 1, i = 2 gives null, and i = 3 to 6 give layout,
    // instance, builder and default. Any other value falls to the default branch and returns the
    // parser.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
        return null;
      case 2:
        // The names follow ascending field number (1, 3, 4, …, 17), so their positions match the
        // declared numbers rather than the field declarations.
        return new MessageLayoutInfo(DEFAULT_INSTANCE, "", new Object[] {"eventId_", "emailDomain_", "type_", "campaignId_", "campaignName_", "categories_", "reason_", "url_", "eventTimestamp_", "contextId_", "studyName_", "experimentId_", "lastKnownCountry_", "withUniversalHoldout_", "targetStatus_", "confirmationStatus_"});
      case 3:
        return new AnalyticsEvent();
      case 4:
        return new MessageBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        // Double-checked locking: the volatile PARSER is read once without a lock, then read again
        // inside the class lock. Concurrent first callers therefore end up sharing one parser.
        MessageParser2 parser = PARSER;
        if (parser == null) {
          synchronized (AnalyticsEvent.class) {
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
