package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioResAdd extends FieldlessMessage<LensStudioResAdd> {
    public static final LensStudioResAdd DEFAULT_INSTANCE = register(new LensStudioResAdd());
}
