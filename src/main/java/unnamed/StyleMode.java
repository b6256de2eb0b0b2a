package unnamed;

/**
 * The mode of an image item's style; DEFAULT unless a style names another.
 */
public enum StyleMode {
    DEFAULT
}
