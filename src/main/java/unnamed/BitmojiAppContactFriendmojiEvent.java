package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppContactFriendmojiEvent extends FieldlessMessage<BitmojiAppContactFriendmojiEvent> {
    public static final BitmojiAppContactFriendmojiEvent DEFAULT_INSTANCE = register(new BitmojiAppContactFriendmojiEvent());
}
