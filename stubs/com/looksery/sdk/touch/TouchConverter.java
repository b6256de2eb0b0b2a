// Stand-in for the lens engine SDK's converter of motion events into touches at positions that the
// subclass normalizes for the frame of type T.
package com.looksery.sdk.touch;

import android.view.MotionEvent;
import java.util.ArrayList;
import java.util.List;

public abstract class TouchConverter<T> {

  /** Decides which motion events a converter takes; the app names none of its members. */
  public interface MotionEventValidationPredicate {}

  /** A width and height in pixels that the owner keeps up to date. */
  public static final class Dimensions {
    public int width;
    public int height;
  }

  public final MotionEventValidationPredicate predicate;
  public final Dimensions viewSize = new Dimensions();
  public final Dimensions displaySize = new Dimensions();
  public int orientation;

  protected TouchConverter(MotionEventValidationPredicate predicate) {
    this.predicate = predicate;
  }

  /** The position of (x, y) in the frame, each coordinate from 0 to 1. */
  public abstract float[] normalizePosition(T frame, float x, float y);

  /**
   * One touch for each pointer of the event. The pointer that went down or up is BEGAN or ENDED,
   * all pointers of a cancelled event are CANCELLED, and the others MOVED.
   */
  public List<Touch> toTouches(T frame, MotionEvent event) {
    int action = event.getActionMasked();
    int actionIndex = event.getActionIndex();
    List<Touch> touches = new ArrayList<>(event.getPointerCount());
    for (int i = 0; i < event.getPointerCount(); i++) {
      Touch.State state = Touch.State.MOVED;
      if (action == MotionEvent.ACTION_CANCEL) {
        state = Touch.State.CANCELLED;
      } else if (action == MotionEvent.ACTION_DOWN
          || (action == MotionEvent.ACTION_POINTER_DOWN && i == actionIndex)) {
        state = Touch.State.BEGAN;
      } else if (action == MotionEvent.ACTION_UP
          || (action == MotionEvent.ACTION_POINTER_UP && i == actionIndex)) {
        state = Touch.State.ENDED;
      }
      float[] position = normalizePosition(frame, event.getX(i), event.getY(i));
      touches.add(new Touch(event.getPointerId(i), state, position[0], position[1]));
    }
    return touches;
  }
}
