package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitShare extends FieldlessMessage<BitmojiKitShare> {
    public static final BitmojiKitShare DEFAULT_INSTANCE = register(new BitmojiKitShare());
}
