package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CampaignPushNotificationDisplay extends FieldlessMessage<CampaignPushNotificationDisplay> {
    public static final CampaignPushNotificationDisplay DEFAULT_INSTANCE = register(new CampaignPushNotificationDisplay());
}
