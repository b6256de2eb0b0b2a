package unnamed;

/** The index of the thumbnails that the thumbnail cache holds; the cache keeps its provider. */
public final class ThumbnailIndex {
}
