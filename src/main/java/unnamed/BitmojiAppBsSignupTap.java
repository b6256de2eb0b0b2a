package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppBsSignupTap extends FieldlessMessage<BitmojiAppBsSignupTap> {
    public static final BitmojiAppBsSignupTap DEFAULT_INSTANCE = register(new BitmojiAppBsSignupTap());
}
