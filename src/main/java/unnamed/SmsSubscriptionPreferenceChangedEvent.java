package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class SmsSubscriptionPreferenceChangedEvent extends FieldlessMessage<SmsSubscriptionPreferenceChangedEvent> {
    public static final SmsSubscriptionPreferenceChangedEvent DEFAULT_INSTANCE = register(new SmsSubscriptionPreferenceChangedEvent());
}
