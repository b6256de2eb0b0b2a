package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CampaignPushNotificationReceived extends FieldlessMessage<CampaignPushNotificationReceived> {
    public static final CampaignPushNotificationReceived DEFAULT_INSTANCE = register(new CampaignPushNotificationReceived());
}
