package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitSearch extends FieldlessMessage<BitmojiKitSearch> {
    public static final BitmojiKitSearch DEFAULT_INSTANCE = register(new BitmojiKitSearch());
}
