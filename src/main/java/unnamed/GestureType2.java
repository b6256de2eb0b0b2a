/*
 * Gesture states that GestureTracker2 moves between through setGesture.
 */
package unnamed;

public enum GestureType2 {
   TOUCH,
   FIRST_TAP,
   SINGLE_TAP,
   DOUBLE_TAP,
   LONG_PRESS,
   DRAG,
   DRAG_X,
   DRAG_Y,
   FLING,
   ZOOM;
}
