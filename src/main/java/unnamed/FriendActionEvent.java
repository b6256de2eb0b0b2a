package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class FriendActionEvent extends FieldlessMessage<FriendActionEvent> {
    public static final FriendActionEvent DEFAULT_INSTANCE = register(new FriendActionEvent());
}
