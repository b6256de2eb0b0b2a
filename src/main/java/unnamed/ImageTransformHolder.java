package unnamed;

/**
 * Holds one kah, final after construction.
 */
public final class ImageTransformHolder {
    public final kah transformer;

    public ImageTransformHolder(kah theTransformer) {
        this.transformer = theTransformer;
    }
}
