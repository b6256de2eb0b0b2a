package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppStickerTabOpen extends FieldlessMessage<BitmojiAppStickerTabOpen> {
    public static final BitmojiAppStickerTabOpen DEFAULT_INSTANCE = register(new BitmojiAppStickerTabOpen());
}
