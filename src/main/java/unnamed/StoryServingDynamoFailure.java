package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryServingDynamoFailure extends FieldlessMessage<StoryServingDynamoFailure> {
    public static final StoryServingDynamoFailure DEFAULT_INSTANCE = register(new StoryServingDynamoFailure());
}
