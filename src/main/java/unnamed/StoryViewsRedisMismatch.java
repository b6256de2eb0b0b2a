package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryViewsRedisMismatch extends FieldlessMessage<StoryViewsRedisMismatch> {
    public static final StoryViewsRedisMismatch DEFAULT_INSTANCE = register(new StoryViewsRedisMismatch());
}
