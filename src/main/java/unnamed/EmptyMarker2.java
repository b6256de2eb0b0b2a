package unnamed;

/**
 * Has no members and only supplies the Event2 type.
 */
public final class EmptyMarker2 implements Event2 {
}
