package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class MerlinAuthEvent extends FieldlessMessage<MerlinAuthEvent> {
    public static final MerlinAuthEvent DEFAULT_INSTANCE = register(new MerlinAuthEvent());
}
