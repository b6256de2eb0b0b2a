package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class MerlinAuthMagicCodePageView extends FieldlessMessage<MerlinAuthMagicCodePageView> {
    public static final MerlinAuthMagicCodePageView DEFAULT_INSTANCE = register(new MerlinAuthMagicCodePageView());
}
