package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class BitmojiAppSendFriendmojiInviteEvent extends FieldlessMessage<BitmojiAppSendFriendmojiInviteEvent> {
    public static final BitmojiAppSendFriendmojiInviteEvent DEFAULT_INSTANCE = register(new BitmojiAppSendFriendmojiInviteEvent());
}
