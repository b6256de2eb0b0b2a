package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppFriendPickerOpen extends FieldlessMessage<BitmojiAppFriendPickerOpen> {
    public static final BitmojiAppFriendPickerOpen DEFAULT_INSTANCE = register(new BitmojiAppFriendPickerOpen());
}
