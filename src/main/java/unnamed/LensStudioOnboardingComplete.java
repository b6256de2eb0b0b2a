package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioOnboardingComplete extends FieldlessMessage<LensStudioOnboardingComplete> {
    public static final LensStudioOnboardingComplete DEFAULT_INSTANCE = register(new LensStudioOnboardingComplete());
}
