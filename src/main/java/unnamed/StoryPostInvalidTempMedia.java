package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPostInvalidTempMedia extends FieldlessMessage<StoryPostInvalidTempMedia> {
    public static final StoryPostInvalidTempMedia DEFAULT_INSTANCE = register(new StoryPostInvalidTempMedia());
}
