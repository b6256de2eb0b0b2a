package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CameraSessionAction extends FieldlessMessage<CameraSessionAction> {
    public static final CameraSessionAction DEFAULT_INSTANCE = register(new CameraSessionAction());
}
