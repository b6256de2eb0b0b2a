package unnamed;

/** A carousel event that changes no selection. */
public enum CarouselIgnored implements CarouselEvent2 {
    INSTANCE
}
