// Stand-in for the lens engine SDK's pan detector: a pan begins once a pointer moves past the touch
// slop from where it went down, and ends when it goes up or is cancelled. The listener gets the
// point where the pan started and where the pointer is now.
package com.looksery.sdk.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public final class PanGestureDetector {

  public interface OnPanGestureListener {
    boolean onPanBegin(MotionEvent event, float startX, float startY, float x, float y);

    boolean onPan(MotionEvent event, float startX, float startY, float x, float y);

    boolean onPanEnd(MotionEvent event, float startX, float startY, float x, float y);
  }

  private final OnPanGestureListener listener;
  private final int touchSlop;
  private float startX;
  private float startY;
  private boolean panning;

  public PanGestureDetector(Context context, OnPanGestureListener listener) {
    this.listener = listener;
    this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
  }

  public boolean onTouchEvent(MotionEvent event) {
    float x = event.getX();
    float y = event.getY();
    switch (event.getActionMasked()) {
      case MotionEvent.ACTION_DOWN:
        startX = x;
        startY = y;
        panning = false;
        return false;
      case MotionEvent.ACTION_MOVE:
        if (panning) {
          return listener.onPan(event, startX, startY, x, y);
        }
        if (Math.hypot(x - startX, y - startY) > touchSlop) {
          panning = true;
          return listener.onPanBegin(event, startX, startY, x, y);
        }
        return false;
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        if (panning) {
          panning = false;
          return listener.onPanEnd(event, startX, startY, x, y);
        }
        return false;
      default:
        return false;
    }
  }
}
