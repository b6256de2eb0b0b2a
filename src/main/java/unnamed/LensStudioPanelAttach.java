package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioPanelAttach extends FieldlessMessage<LensStudioPanelAttach> {
    public static final LensStudioPanelAttach DEFAULT_INSTANCE = register(new LensStudioPanelAttach());
}
