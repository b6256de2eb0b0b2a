package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppResetPasswordPageView extends FieldlessMessage<BitmojiAppResetPasswordPageView> {
    public static final BitmojiAppResetPasswordPageView DEFAULT_INSTANCE = register(new BitmojiAppResetPasswordPageView());
}
