package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppFriendPickerDismiss extends FieldlessMessage<BitmojiAppFriendPickerDismiss> {
    public static final BitmojiAppFriendPickerDismiss DEFAULT_INSTANCE = register(new BitmojiAppFriendPickerDismiss());
}
