package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitPreviewIconChange extends FieldlessMessage<BitmojiKitPreviewIconChange> {
    public static final BitmojiKitPreviewIconChange DEFAULT_INSTANCE = register(new BitmojiKitPreviewIconChange());
}
