package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppWelcomePageView extends FieldlessMessage<BitmojiAppWelcomePageView> {
    public static final BitmojiAppWelcomePageView DEFAULT_INSTANCE = register(new BitmojiAppWelcomePageView());
}
