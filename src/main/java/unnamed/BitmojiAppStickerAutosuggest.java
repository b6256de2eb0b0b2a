package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppStickerAutosuggest extends FieldlessMessage<BitmojiAppStickerAutosuggest> {
    public static final BitmojiAppStickerAutosuggest DEFAULT_INSTANCE = register(new BitmojiAppStickerAutosuggest());
}
