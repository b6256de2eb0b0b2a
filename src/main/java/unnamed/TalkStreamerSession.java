package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class TalkStreamerSession extends FieldlessMessage<TalkStreamerSession> {
    public static final TalkStreamerSession DEFAULT_INSTANCE = register(new TalkStreamerSession());
}
