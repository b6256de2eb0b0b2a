package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitStickerPickerClose extends FieldlessMessage<BitmojiKitStickerPickerClose> {
    public static final BitmojiKitStickerPickerClose DEFAULT_INSTANCE = register(new BitmojiKitStickerPickerClose());
}
