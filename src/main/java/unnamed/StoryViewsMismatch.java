package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryViewsMismatch extends FieldlessMessage<StoryViewsMismatch> {
    public static final StoryViewsMismatch DEFAULT_INSTANCE = register(new StoryViewsMismatch());
}
