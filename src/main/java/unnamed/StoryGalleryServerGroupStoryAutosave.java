package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryGalleryServerGroupStoryAutosave extends FieldlessMessage<StoryGalleryServerGroupStoryAutosave> {
    public static final StoryGalleryServerGroupStoryAutosave DEFAULT_INSTANCE = register(new StoryGalleryServerGroupStoryAutosave());
}
