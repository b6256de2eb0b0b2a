package unnamed;

/**
 * Who may see a lens (a LensRequest's visibility). The order is that of the visibility codes
 * {@link Visibility} names: SessionRequestMapper turns ordinals 0, 1 and 2 into codes 1, 2 and 3.
 */
public enum LensAccess {
    PUBLIC,
    PRIVATE,
    DEV
}
