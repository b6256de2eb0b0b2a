package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitAccountLinkSuccess extends FieldlessMessage<BitmojiKitAccountLinkSuccess> {
    public static final BitmojiKitAccountLinkSuccess DEFAULT_INSTANCE = register(new BitmojiKitAccountLinkSuccess());
}
