package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StoryKitSnapPlaybackPlayerSession extends FieldlessMessage<StoryKitSnapPlaybackPlayerSession> {
    public static final StoryKitSnapPlaybackPlayerSession DEFAULT_INSTANCE = register(new StoryKitSnapPlaybackPlayerSession());
}
