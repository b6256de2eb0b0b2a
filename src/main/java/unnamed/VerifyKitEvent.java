package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class VerifyKitEvent extends FieldlessMessage<VerifyKitEvent> {
    public static final VerifyKitEvent DEFAULT_INSTANCE = register(new VerifyKitEvent());
}
