package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppStickerSearch extends FieldlessMessage<BitmojiAppStickerSearch> {
    public static final BitmojiAppStickerSearch DEFAULT_INSTANCE = register(new BitmojiAppStickerSearch());
}
