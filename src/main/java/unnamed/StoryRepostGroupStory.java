package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryRepostGroupStory extends FieldlessMessage<StoryRepostGroupStory> {
    public static final StoryRepostGroupStory DEFAULT_INSTANCE = register(new StoryRepostGroupStory());
}
