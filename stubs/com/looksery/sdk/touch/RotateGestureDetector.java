// Stand-in for the lens engine SDK's rotation detector: a rotation runs while two pointers are down.
// The listener gets the angle in radians that the line between them has turned since the second
// went down, and the point midway between them.
package com.looksery.sdk.touch;

import android.view.MotionEvent;

public final class RotateGestureDetector {

  public interface OnRotateGestureListener {
    boolean onRotateBegin(MotionEvent event, float angle, float focusX, float focusY);

    boolean onRotate(MotionEvent event, float angle, float focusX, float focusY);

    boolean onRotateEnd(MotionEvent event, float angle, float focusX, float focusY);
  }

  private final OnRotateGestureListener listener;
  private double startAngle;
  private boolean rotating;

  public RotateGestureDetector(OnRotateGestureListener listener) {
    this.listener = listener;
  }

  public boolean onTouchEvent(MotionEvent event) {
    if (event.getPointerCount() < 2) {
      return false;
    }
    double angle =
        Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0));
    float focusX = (event.getX(0) + event.getX(1)) / 2;
    float focusY = (event.getY(0) + event.getY(1)) / 2;
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_POINTER_DOWN:
        if (rotating) {
          return false;
        }
        rotating = true;
        startAngle = angle;
        return listener.onRotateBegin(event, 0f, focusX, focusY);
      case MotionEvent.ACTION_MOVE:
        return rotating && listener.onRotate(event, (float) (angle - startAngle), focusX, focusY);
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_CANCEL:
        if (!rotating) {
          return false;
        }
        rotating = false;
        return listener.onRotateEnd(event, (float) (angle - startAngle), focusX, focusY);
      default:
        return false;
    }
  }
}
