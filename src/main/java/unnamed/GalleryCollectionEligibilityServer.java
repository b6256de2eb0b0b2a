package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class GalleryCollectionEligibilityServer extends FieldlessMessage<GalleryCollectionEligibilityServer> {
    public static final GalleryCollectionEligibilityServer DEFAULT_INSTANCE = register(new GalleryCollectionEligibilityServer());
}
