package unnamed;

/** Who changed the lens carousel's selection: the carousel itself, or something outside it. */
public enum CarouselSource {
    EXTERNAL,
    INTERNAL
}
