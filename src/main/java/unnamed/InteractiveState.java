/*
 * Viewport state holding a touch handler and a window rectangle, with value equality over both.
 * transform builds a new state through copy only when the rectangle changes.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class InteractiveState extends ViewportSpec {
  public final BinaryFunction<View, MotionEvent, Boolean> touchHandler;
  public final Rectangle windowRect;

  public InteractiveState(
      BinaryFunction<? super View, ? super MotionEvent, Boolean> touchHandler,
      Rectangle windowRect) {
    // The cast narrows the wildcard handler type so it fits the exact-typed field.
    this.touchHandler = (BinaryFunction<View, MotionEvent, Boolean>) touchHandler;
    this.windowRect = windowRect;
  }

  // Copies the state; a set bit in mask keeps the existing field instead of the given one.
  public static InteractiveState copy(
      InteractiveState state, BinaryFunction touchHandler, Rectangle windowRect, int mask) {
    // Bit 1 keeps the existing touch handler and bit 2 the existing window rect. Mask 3 returns an
    // equal copy of state, and mask 0 uses both arguments.
    BinaryFunction newTouchHandler = (mask & 1) != 0 ? state.touchHandler : touchHandler;
    Rectangle newWindowRect = (mask & 2) != 0 ? state.windowRect : windowRect;
    return new InteractiveState(newTouchHandler, newWindowRect);
  }

  @Override
  public final ViewportSpec transform(Rectangle value) {
    Rectangle rect = (Rectangle) value;
    if (!ObjectsUtil.areEqual(windowRect, rect)) {
      // Mask 1 keeps this handler, so the null argument is ignored and only the rect changes.
      return copy(this, null, rect, 1);
    }
    return this;
  }

  @Override
  public final boolean equals(Object o) {
    if (this != o) {
      if (o instanceof InteractiveState) {
        InteractiveState other = (InteractiveState) o;
        if (ObjectsUtil.areEqual(touchHandler, other.touchHandler)
            && ObjectsUtil.areEqual(windowRect, other.windowRect)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // The hash is 31 * hash(touchHandler) + hash(windowRect), with null fields counting as 0.
    int result = (touchHandler != null ? touchHandler.hashCode() : 0) * 31;
    return result + (windowRect != null ? windowRect.hashCode() : 0);
  }

  @Override
  public final String toString() {
    return "Interactive(touchHandler=" + touchHandler + ", windowRect=" + windowRect + ")";
  }
}
