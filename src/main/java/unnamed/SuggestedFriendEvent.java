package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class SuggestedFriendEvent extends FieldlessMessage<SuggestedFriendEvent> {
    public static final SuggestedFriendEvent DEFAULT_INSTANCE = register(new SuggestedFriendEvent());
}
