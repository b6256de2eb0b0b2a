package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryFailedPublicProfileSaveStoryId extends FieldlessMessage<StoryFailedPublicProfileSaveStoryId> {
    public static final StoryFailedPublicProfileSaveStoryId DEFAULT_INSTANCE = register(new StoryFailedPublicProfileSaveStoryId());
}
