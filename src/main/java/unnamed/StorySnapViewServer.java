package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StorySnapViewServer extends FieldlessMessage<StorySnapViewServer> {
    public static final StorySnapViewServer DEFAULT_INSTANCE = register(new StorySnapViewServer());
}
