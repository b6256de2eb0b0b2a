/*
 * Keeps a motion event's masked action and event time in two final fields.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventSnapshot {
   public final int action;
   public final long eventTime;

   public TouchEventSnapshot(MotionEvent event) {
      this.action = event.getActionMasked();
      this.eventTime = event.getEventTime();
   }
}
