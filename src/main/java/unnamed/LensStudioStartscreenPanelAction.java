package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioStartscreenPanelAction extends FieldlessMessage<LensStudioStartscreenPanelAction> {
    public static final LensStudioStartscreenPanelAction DEFAULT_INSTANCE = register(new LensStudioStartscreenPanelAction());
}
