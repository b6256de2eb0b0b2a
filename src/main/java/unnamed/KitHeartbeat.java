package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class KitHeartbeat extends FieldlessMessage<KitHeartbeat> {
    public static final KitHeartbeat DEFAULT_INSTANCE = register(new KitHeartbeat());
}
