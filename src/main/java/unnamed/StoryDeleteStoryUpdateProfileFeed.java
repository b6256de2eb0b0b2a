package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryDeleteStoryUpdateProfileFeed extends FieldlessMessage<StoryDeleteStoryUpdateProfileFeed> {
    public static final StoryDeleteStoryUpdateProfileFeed DEFAULT_INSTANCE = register(new StoryDeleteStoryUpdateProfileFeed());
}
