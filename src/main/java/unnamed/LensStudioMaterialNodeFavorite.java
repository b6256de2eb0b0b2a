package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class LensStudioMaterialNodeFavorite extends FieldlessMessage<LensStudioMaterialNodeFavorite> {
    public static final LensStudioMaterialNodeFavorite DEFAULT_INSTANCE = register(new LensStudioMaterialNodeFavorite());
}
