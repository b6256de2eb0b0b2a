package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CreativeKitShareComplete extends FieldlessMessage<CreativeKitShareComplete> {
    public static final CreativeKitShareComplete DEFAULT_INSTANCE = register(new CreativeKitShareComplete());
}
