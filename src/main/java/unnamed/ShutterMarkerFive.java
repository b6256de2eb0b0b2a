package unnamed;

/**
 * Marker / empty event class.
 */
public final class ShutterMarkerFive implements Event2 {
}
