package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryDeleteMobStory extends FieldlessMessage<StoryDeleteMobStory> {
    public static final StoryDeleteMobStory DEFAULT_INSTANCE = register(new StoryDeleteMobStory());
}
