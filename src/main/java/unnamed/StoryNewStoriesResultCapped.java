package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryNewStoriesResultCapped extends FieldlessMessage<StoryNewStoriesResultCapped> {
    public static final StoryNewStoriesResultCapped DEFAULT_INSTANCE = register(new StoryNewStoriesResultCapped());
}
