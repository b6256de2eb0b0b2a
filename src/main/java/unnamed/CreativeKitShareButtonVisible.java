package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CreativeKitShareButtonVisible extends FieldlessMessage<CreativeKitShareButtonVisible> {
    public static final CreativeKitShareButtonVisible DEFAULT_INSTANCE = register(new CreativeKitShareButtonVisible());
}
