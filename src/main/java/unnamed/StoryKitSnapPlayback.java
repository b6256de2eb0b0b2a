package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryKitSnapPlayback extends FieldlessMessage<StoryKitSnapPlayback> {
    public static final StoryKitSnapPlayback DEFAULT_INSTANCE = register(new StoryKitSnapPlayback());
}
