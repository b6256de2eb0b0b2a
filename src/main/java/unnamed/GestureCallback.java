package unnamed;

/**
 * Where the lens touch detectors hand the gestures that the lens itself takes (GestureHandler's
 * callback, TouchGestureListener2's sink): a double tap or a single tap at a point.
 */
public interface GestureCallback {
    /** Offers one gesture event; true when it was taken, so the touch goes no further. */
    boolean emit(Object event);
}
