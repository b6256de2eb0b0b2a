package unnamed;

/**
 * Marker / empty event class.
 */
public final class ShutterMarkerThree implements Event2 {
}
