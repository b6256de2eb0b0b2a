package unnamed;

/** A tap on the carousel's empty item: the selection is cleared; it keeps where that came from. */
public final class ClearSelectionAction extends PlaceholderSubclass {
    public final CarouselSource source;

    public ClearSelectionAction(CarouselSource source) {
        this.source = source;
    }
}
