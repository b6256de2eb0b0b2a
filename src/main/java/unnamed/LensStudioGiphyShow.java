package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioGiphyShow extends FieldlessMessage<LensStudioGiphyShow> {
    public static final LensStudioGiphyShow DEFAULT_INSTANCE = register(new LensStudioGiphyShow());
}
