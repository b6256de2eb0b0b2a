package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CampaignPushNotificationSuccess extends FieldlessMessage<CampaignPushNotificationSuccess> {
    public static final CampaignPushNotificationSuccess DEFAULT_INSTANCE = register(new CampaignPushNotificationSuccess());
}
