package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppFriendmojiFriendPickerEvent extends FieldlessMessage<BitmojiAppFriendmojiFriendPickerEvent> {
    public static final BitmojiAppFriendmojiFriendPickerEvent DEFAULT_INSTANCE = register(new BitmojiAppFriendmojiFriendPickerEvent());
}
