package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CreativeKitShareStart extends FieldlessMessage<CreativeKitShareStart> {
    public static final CreativeKitShareStart DEFAULT_INSTANCE = register(new CreativeKitShareStart());
}
