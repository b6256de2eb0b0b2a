package unnamed;

/** The component's supplier of thumbnail cache keys, handed to the thumbnail key factory. */
public final class ThumbnailKeySupplier implements KeySupplier {
}
