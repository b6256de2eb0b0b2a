package unnamed;

/**
 * Marker / empty event class.
 */
public final class ShutterMarkerSix implements Event2 {
}
