/*
 * Classifies a touch stream into GestureType2 values. Three platform detectors report to one
 * shared TouchGestureListener. The main detector has its double-tap callbacks removed and reports
 * taps, scrolls, flings and long presses, the scale detector reports zoom, and the second detector
 * only delivers double-tap callbacks. Every gesture change goes through setGesture, which accepts
 * or refuses it based on the current gesture and moves the replaced value into previousGesture.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;

public final class GestureTracker2 {
   /**
    * The four movement gestures, DRAG, DRAG_X, DRAG_Y and FLING, grouped in one static collection.
    */
   public static final kfx<GestureType2> dragGestures;
   public static final int doubleTapTimeout = ViewConfiguration.getDoubleTapTimeout();
   public GestureType2 currentGesture;
   public final GestureDetector doubleTapDetector;
   public final GestureDetector gestureDetector;
   public final PointF lastDownPoint;
   public TouchEventSnapshot lastEvent;
   public GestureType2 previousGesture;
   public final ScaleGestureDetector scaleDetector;
   public boolean singleTapConfirmed;
   public final int touchSlop;

   static {
      dragGestures = kfx.u(GestureType2.DRAG, GestureType2.DRAG_X, GestureType2.DRAG_Y, GestureType2.FLING);
   }

   public GestureTracker2(Context context) {
      this.lastDownPoint = new PointF();
      this.singleTapConfirmed = false;
      this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
      TouchGestureListener listener = new TouchGestureListener(this);
      GestureDetector detector = new GestureDetector(context, listener);
      this.gestureDetector = detector;
      this.gestureDetector.setOnDoubleTapListener(null);
      this.scaleDetector = new ScaleGestureDetector(context, listener);
      // Its own gesture listener is a no-op SimpleOnGestureListener, so only the double-tap
      // listener set below receives anything from this detector.
      this.doubleTapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener());
      this.doubleTapDetector.setOnDoubleTapListener(listener);
   }

   // Only some transitions are allowed, depending on the current gesture.
   public final void setGesture(GestureType2 gesture) {
      // A gesture equal to the current one changes nothing. From null or TOUCH, any gesture is
      // taken; from FIRST_TAP, anything but TOUCH; from DOUBLE_TAP, only DRAG, DRAG_X or DRAG_Y.
      // From any other state, FLING and ZOOM are taken, and other gestures only when the current
      // one is LONG_PRESS. So DRAG_X followed by DRAG_Y stays DRAG_X, but LONG_PRESS followed by
      // DRAG becomes DRAG.
      GestureType2 current = this.currentGesture;
      if(current != gesture) {
         if(current != null && current != GestureType2.TOUCH) {
            if(current == GestureType2.FIRST_TAP) {
               if(gesture == GestureType2.TOUCH) {
                  return;
               }
            } else if(current == GestureType2.DOUBLE_TAP) {
               if(gesture != GestureType2.DRAG && gesture != GestureType2.DRAG_X && gesture != GestureType2.DRAG_Y) {
                  return;
               }
            } else {
               switch(gesture) {
               case FLING:
               case ZOOM:
                  break;
               default:
                  if(current == GestureType2.LONG_PRESS) {
                     break;
                  }
                  return;
               }
            }
         }

         this.previousGesture = this.currentGesture;
         this.currentGesture = gesture;
      }

   }

   // Axis -1 gives the straight-line distance, 0 the x distance, any other value the y distance.
   public final float getAxisDistance(MotionEvent event, int axis) {
      // Distances are measured from lastDownPoint and are never negative. With the down point at
      // (10, 10) and the event at (13, 14), axis -1 gives 5, axis 0 gives 3 and axis 1 gives 4.
      float coordinate;
      float distance;
      switch(axis) {
      case -1:
         coordinate = event.getX();
         double deltaX = (double)(coordinate - this.lastDownPoint.x);
         float y = event.getY();
         double deltaY = (double)(y - this.lastDownPoint.y);
         distance = (float)Math.hypot(deltaX, deltaY);
         return distance;
      case 0:
         coordinate = event.getX();
         float downX = this.lastDownPoint.x;
         distance = Math.abs(coordinate - downX);
         return distance;
      default:
         coordinate = event.getY();
         float downY = this.lastDownPoint.y;
         distance = Math.abs(coordinate - downY);
         return distance;
      }
   }

   public final boolean isInState(GestureType2... gestures) {
      // Linear scan that returns true on the first argument equal to currentGesture, and false for
      // an empty argument list.
      int count = gestures.length;
      int index = 0;

      boolean found;
      while(true) {
         if(index < count) {
            if(this.currentGesture != gestures[index]) {
               ++index;
               continue;
            }

            found = true;
            break;
         }

         found = false;
         break;
      }

      return found;
   }
}
