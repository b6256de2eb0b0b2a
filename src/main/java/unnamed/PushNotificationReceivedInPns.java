package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class PushNotificationReceivedInPns extends FieldlessMessage<PushNotificationReceivedInPns> {
    public static final PushNotificationReceivedInPns DEFAULT_INSTANCE = register(new PushNotificationReceivedInPns());
}
