package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class PushNotificationReceivedInExtension extends FieldlessMessage<PushNotificationReceivedInExtension> {
    public static final PushNotificationReceivedInExtension DEFAULT_INSTANCE = register(new PushNotificationReceivedInExtension());
}
