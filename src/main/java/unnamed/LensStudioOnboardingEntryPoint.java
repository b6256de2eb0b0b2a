package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioOnboardingEntryPoint extends FieldlessMessage<LensStudioOnboardingEntryPoint> {
    public static final LensStudioOnboardingEntryPoint DEFAULT_INSTANCE = register(new LensStudioOnboardingEntryPoint());
}
