package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppNavigationButtonTap extends FieldlessMessage<BitmojiAppNavigationButtonTap> {
    public static final BitmojiAppNavigationButtonTap DEFAULT_INSTANCE = register(new BitmojiAppNavigationButtonTap());
}
