package unnamed;

/** What happens to a lens in the carousel; ValueMapper2 spec 14 turns each into a selection update. */
public sealed interface CarouselEvent2
        permits LensSelected, LensHighlighted, LensOpened, LensReopened, CarouselIgnored, SelectionCleared {
}
