package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiKitStickerPickerOpen extends FieldlessMessage<BitmojiKitStickerPickerOpen> {
    public static final BitmojiKitStickerPickerOpen DEFAULT_INSTANCE = register(new BitmojiKitStickerPickerOpen());
}
