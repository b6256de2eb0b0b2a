package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPostStart extends FieldlessMessage<StoryPostStart> {
    public static final StoryPostStart DEFAULT_INSTANCE = register(new StoryPostStart());
}
