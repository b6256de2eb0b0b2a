package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CameraUserAction extends FieldlessMessage<CameraUserAction> {
    public static final CameraUserAction DEFAULT_INSTANCE = register(new CameraUserAction());
}
