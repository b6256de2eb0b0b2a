package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppNotificationEvent extends FieldlessMessage<BitmojiAppNotificationEvent> {
    public static final BitmojiAppNotificationEvent DEFAULT_INSTANCE = register(new BitmojiAppNotificationEvent());
}
