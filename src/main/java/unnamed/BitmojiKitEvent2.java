package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitEvent2 extends FieldlessMessage<BitmojiKitEvent2> {
    public static final BitmojiKitEvent2 DEFAULT_INSTANCE = register(new BitmojiKitEvent2());
}
