/*
 * Turns detector callbacks into GestureType2 changes on the shared tracker, always through
 * setGesture so its transition rules apply. Scrolls are split into DRAG_X, DRAG_Y or DRAG by
 * comparing the distance from the down point with the touch slop.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

final class TouchGestureListener extends GestureDetector.SimpleOnGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
   final GestureTracker2 tracker;

   public TouchGestureListener(GestureTracker2 tracker) {
      this.tracker = tracker;
   }

   @Override
   public final boolean onDoubleTap(MotionEvent event) {
      // Only a pending FIRST_TAP becomes DOUBLE_TAP; in any other state the double tap is consumed
      // without a change.
      if(this.tracker.currentGesture == GestureType2.FIRST_TAP) {
         this.tracker.setGesture(GestureType2.DOUBLE_TAP);
      }

      return true;
   }

   @Override
   public final boolean onFling(MotionEvent down, MotionEvent move, float velocityX, float velocityY) {
      this.tracker.setGesture(GestureType2.FLING);
      return false;
   }

   @Override
   public final void onLongPress(MotionEvent event) {
      this.tracker.setGesture(GestureType2.LONG_PRESS);
   }

   @Override
   public final boolean onScale(ScaleGestureDetector detector) {
      return true;
   }

   @Override
   public final boolean onScaleBegin(ScaleGestureDetector detector) {
      // Returning true lets the scale detector go on to report the rest of the gesture.
      this.tracker.setGesture(GestureType2.ZOOM);
      return true;
   }

   @Override
   public final void onScaleEnd(ScaleGestureDetector detector) {
   }

   @Override
   public final boolean onScroll(MotionEvent down, MotionEvent move, float distanceX, float distanceY) {
      float deltaX = this.tracker.getAxisDistance(move, 0);
      float deltaY = this.tracker.getAxisDistance(move, 1);
      float touchSlop = this.tracker.touchSlop;
      // DRAG_Y needs vertical movement of more than three times the horizontal movement. With a
      // slop of 8: dx 20 and dy 10 give DRAG_X; dx 2 and dy 10 give DRAG_Y; dx 6 and dy 10 fail
      // both tests, but the straight-line distance of about 11.7 exceeds 8, so the result is DRAG.
      if(deltaX > touchSlop && deltaX > deltaY) {
         this.tracker.setGesture(GestureType2.DRAG_X);
      } else if(deltaY > touchSlop && deltaY > deltaX * 3.0F) {
         this.tracker.setGesture(GestureType2.DRAG_Y);
      } else if(this.tracker.getAxisDistance(move, -1) > this.tracker.touchSlop) {
         this.tracker.setGesture(GestureType2.DRAG);
      }

      return false;
   }

   @Override
   public final boolean onSingleTapConfirmed(MotionEvent event) {
      this.tracker.setGesture(GestureType2.SINGLE_TAP);
      this.tracker.singleTapConfirmed = false;
      return true;
   }

   @Override
   public final boolean onSingleTapUp(MotionEvent event) {
      this.tracker.setGesture(GestureType2.FIRST_TAP);
      return true;
   }
}
