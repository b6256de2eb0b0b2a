package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class KitDocsPageHelpful extends FieldlessMessage<KitDocsPageHelpful> {
    public static final KitDocsPageHelpful DEFAULT_INSTANCE = register(new KitDocsPageHelpful());
}
