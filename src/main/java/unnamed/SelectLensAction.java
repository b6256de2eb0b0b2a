package unnamed;

/** A tap on a lens of the carousel: the lens to select and where the selection came from. */
public final class SelectLensAction extends PlaceholderSubclass {
    public final LensSource lensId;
    public final CarouselSource source;

    public SelectLensAction(LensSource lensId, CarouselSource source) {
        this.lensId = lensId;
        this.source = source;
    }
}
