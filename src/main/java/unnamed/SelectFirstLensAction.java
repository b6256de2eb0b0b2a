package unnamed;

/** Selects the first lens of the carousel's right side; it keeps where the selection came from. */
public final class SelectFirstLensAction extends PlaceholderSubclass {
    public final CarouselSource source;

    public SelectFirstLensAction(CarouselSource source) {
        this.source = source;
    }
}
