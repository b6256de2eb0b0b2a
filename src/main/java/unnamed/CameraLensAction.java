package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CameraLensAction extends FieldlessMessage<CameraLensAction> {
    public static final CameraLensAction DEFAULT_INSTANCE = register(new CameraLensAction());
}
