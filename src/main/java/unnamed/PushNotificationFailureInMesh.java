package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class PushNotificationFailureInMesh extends FieldlessMessage<PushNotificationFailureInMesh> {
    public static final PushNotificationFailureInMesh DEFAULT_INSTANCE = register(new PushNotificationFailureInMesh());
}
