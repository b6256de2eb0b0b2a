package unnamed;

/**
 * Marker / empty event class.
 */
public final class ShutterMarkerFour implements Event2 {
}
