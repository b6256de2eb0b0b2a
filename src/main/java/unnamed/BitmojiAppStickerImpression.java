package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppStickerImpression extends FieldlessMessage<BitmojiAppStickerImpression> {
    public static final BitmojiAppStickerImpression DEFAULT_INSTANCE = register(new BitmojiAppStickerImpression());
}
