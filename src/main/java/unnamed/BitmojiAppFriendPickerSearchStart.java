package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppFriendPickerSearchStart extends FieldlessMessage<BitmojiAppFriendPickerSearchStart> {
    public static final BitmojiAppFriendPickerSearchStart DEFAULT_INSTANCE = register(new BitmojiAppFriendPickerSearchStart());
}
