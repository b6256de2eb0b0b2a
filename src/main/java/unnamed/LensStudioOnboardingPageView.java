package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioOnboardingPageView extends FieldlessMessage<LensStudioOnboardingPageView> {
    public static final LensStudioOnboardingPageView DEFAULT_INSTANCE = register(new LensStudioOnboardingPageView());
}
