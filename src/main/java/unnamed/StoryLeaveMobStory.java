package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryLeaveMobStory extends FieldlessMessage<StoryLeaveMobStory> {
    public static final StoryLeaveMobStory DEFAULT_INSTANCE = register(new StoryLeaveMobStory());
}
