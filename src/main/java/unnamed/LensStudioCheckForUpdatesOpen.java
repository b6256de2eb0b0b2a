package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioCheckForUpdatesOpen extends FieldlessMessage<LensStudioCheckForUpdatesOpen> {
    public static final LensStudioCheckForUpdatesOpen DEFAULT_INSTANCE = register(new LensStudioCheckForUpdatesOpen());
}
