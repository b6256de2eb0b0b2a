package unnamed;

/**
 * Marker / empty event class.
 */
public final class ShutterMarkerSeven implements Event2 {
}
