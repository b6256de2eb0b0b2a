package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryFailedPrivateProfileSaveStoryId extends FieldlessMessage<StoryFailedPrivateProfileSaveStoryId> {
    public static final StoryFailedPrivateProfileSaveStoryId DEFAULT_INSTANCE = register(new StoryFailedPrivateProfileSaveStoryId());
}
