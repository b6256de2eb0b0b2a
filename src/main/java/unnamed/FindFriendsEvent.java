package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class FindFriendsEvent extends FieldlessMessage<FindFriendsEvent> {
    public static final FindFriendsEvent DEFAULT_INSTANCE = register(new FindFriendsEvent());
}
