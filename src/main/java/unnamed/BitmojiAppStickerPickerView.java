package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppStickerPickerView extends FieldlessMessage<BitmojiAppStickerPickerView> {
    public static final BitmojiAppStickerPickerView DEFAULT_INSTANCE = register(new BitmojiAppStickerPickerView());
}
