package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPostResult extends FieldlessMessage<StoryPostResult> {
    public static final StoryPostResult DEFAULT_INSTANCE = register(new StoryPostResult());
}
