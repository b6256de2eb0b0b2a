package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryFailedStoryViewRecording extends FieldlessMessage<StoryFailedStoryViewRecording> {
    public static final StoryFailedStoryViewRecording DEFAULT_INSTANCE = register(new StoryFailedStoryViewRecording());
}
