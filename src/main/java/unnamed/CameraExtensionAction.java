package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class CameraExtensionAction extends FieldlessMessage<CameraExtensionAction> {
    public static final CameraExtensionAction DEFAULT_INSTANCE = register(new CameraExtensionAction());
}
