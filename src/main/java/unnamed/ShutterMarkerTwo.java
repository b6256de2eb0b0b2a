package unnamed;

/**
 * Marker / empty event class. Handled by ShutterControlsFragment.
 */
public final class ShutterMarkerTwo implements Event2 {
}
