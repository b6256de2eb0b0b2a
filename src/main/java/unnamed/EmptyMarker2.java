package unnamed;

/**
 * Has no members and only supplies the jyi type.
 */
public final class EmptyMarker2 implements jyi {
}
