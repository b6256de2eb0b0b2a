package unnamed;

/**
 * The direction in which a list of items is laid out.
 */
public enum Orientation {
    HORIZONTAL,
    VERTICAL
}
