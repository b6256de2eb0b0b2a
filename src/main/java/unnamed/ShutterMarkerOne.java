package unnamed;

/**
 * Marker / empty event class.
 */
public final class ShutterMarkerOne implements Event2 {
}
