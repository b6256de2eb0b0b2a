package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioStartscreenView extends FieldlessMessage<LensStudioStartscreenView> {
    public static final LensStudioStartscreenView DEFAULT_INSTANCE = register(new LensStudioStartscreenView());
}
