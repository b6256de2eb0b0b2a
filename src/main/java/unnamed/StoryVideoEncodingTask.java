package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryVideoEncodingTask extends FieldlessMessage<StoryVideoEncodingTask> {
    public static final StoryVideoEncodingTask DEFAULT_INSTANCE = register(new StoryVideoEncodingTask());
}
