package unnamed;

/** The carousel's selection was cleared. */
public enum SelectionCleared implements CarouselEvent2 {
    INSTANCE
}
