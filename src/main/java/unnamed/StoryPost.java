package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPost extends FieldlessMessage<StoryPost> {
    public static final StoryPost DEFAULT_INSTANCE = register(new StoryPost());
}
