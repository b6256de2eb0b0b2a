package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class TalkStreamerResolve extends FieldlessMessage<TalkStreamerResolve> {
    public static final TalkStreamerResolve DEFAULT_INSTANCE = register(new TalkStreamerResolve());
}
