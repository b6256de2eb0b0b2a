package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppFriendPickerFriendSelect extends FieldlessMessage<BitmojiAppFriendPickerFriendSelect> {
    public static final BitmojiAppFriendPickerFriendSelect DEFAULT_INSTANCE = register(new BitmojiAppFriendPickerFriendSelect());
}
