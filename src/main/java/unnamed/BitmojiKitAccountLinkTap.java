package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitAccountLinkTap extends FieldlessMessage<BitmojiKitAccountLinkTap> {
    public static final BitmojiKitAccountLinkTap DEFAULT_INSTANCE = register(new BitmojiKitAccountLinkTap());
}
