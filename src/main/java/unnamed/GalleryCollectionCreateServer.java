package unnamed;

/** One of AnalyticsEvent2's event messages; no code sets or reads a field of it. */
public final class GalleryCollectionCreateServer extends FieldlessMessage<GalleryCollectionCreateServer> {
    public static final GalleryCollectionCreateServer DEFAULT_INSTANCE = register(new GalleryCollectionCreateServer());
}
