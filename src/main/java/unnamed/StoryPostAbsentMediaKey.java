package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryPostAbsentMediaKey extends FieldlessMessage<StoryPostAbsentMediaKey> {
    public static final StoryPostAbsentMediaKey DEFAULT_INSTANCE = register(new StoryPostAbsentMediaKey());
}
