package unnamed;

/**
 * Supported modes for an element's visibility behavior.
 */
public enum VisibilityMode {
    DEFAULT,

    /** Element will be hidden at all times. */
    ALWAYS_HIDE,

    /** Element will be shown at all times. */
    FORCE_SHOW;
}
