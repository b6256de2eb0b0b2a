package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppStickerPickerViewMoreTap extends FieldlessMessage<BitmojiAppStickerPickerViewMoreTap> {
    public static final BitmojiAppStickerPickerViewMoreTap DEFAULT_INSTANCE = register(new BitmojiAppStickerPickerViewMoreTap());
}
