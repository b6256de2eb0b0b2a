package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioCompAdd extends FieldlessMessage<LensStudioCompAdd> {
    public static final LensStudioCompAdd DEFAULT_INSTANCE = register(new LensStudioCompAdd());
}
