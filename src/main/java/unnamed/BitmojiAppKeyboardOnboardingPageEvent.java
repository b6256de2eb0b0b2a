package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppKeyboardOnboardingPageEvent extends FieldlessMessage<BitmojiAppKeyboardOnboardingPageEvent> {
    public static final BitmojiAppKeyboardOnboardingPageEvent DEFAULT_INSTANCE = register(new BitmojiAppKeyboardOnboardingPageEvent());
}
