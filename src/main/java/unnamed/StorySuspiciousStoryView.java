package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class StorySuspiciousStoryView extends FieldlessMessage<StorySuspiciousStoryView> {
    public static final StorySuspiciousStoryView DEFAULT_INSTANCE = register(new StorySuspiciousStoryView());
}
