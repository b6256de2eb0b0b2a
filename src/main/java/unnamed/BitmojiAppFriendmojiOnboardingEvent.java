package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppFriendmojiOnboardingEvent extends FieldlessMessage<BitmojiAppFriendmojiOnboardingEvent> {
    public static final BitmojiAppFriendmojiOnboardingEvent DEFAULT_INSTANCE = register(new BitmojiAppFriendmojiOnboardingEvent());
}
