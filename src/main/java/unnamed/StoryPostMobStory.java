package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPostMobStory extends FieldlessMessage<StoryPostMobStory> {
    public static final StoryPostMobStory DEFAULT_INSTANCE = register(new StoryPostMobStory());
}
