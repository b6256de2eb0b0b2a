package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class SpectaclesIdleState extends FieldlessMessage<SpectaclesIdleState> {
    public static final SpectaclesIdleState DEFAULT_INSTANCE = register(new SpectaclesIdleState());
}
