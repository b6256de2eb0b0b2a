package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class MerlinAuthAccountFoundPageView extends FieldlessMessage<MerlinAuthAccountFoundPageView> {
    public static final MerlinAuthAccountFoundPageView DEFAULT_INSTANCE = register(new MerlinAuthAccountFoundPageView());
}
