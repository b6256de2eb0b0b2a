package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioDocFromTemplate extends FieldlessMessage<LensStudioDocFromTemplate> {
    public static final LensStudioDocFromTemplate DEFAULT_INSTANCE = register(new LensStudioDocFromTemplate());
}
