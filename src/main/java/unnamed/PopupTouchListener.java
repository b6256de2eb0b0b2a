/*
 * On ACTION_DOWN inside the bounds of the popup while it is showing, schedules the owner's
 * resizeRunnable to run after 250 ms; on ACTION_UP it cancels that runnable. It returns false
 * every time, so the event still reaches the view's own handling.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

final class PopupTouchListener implements View.OnTouchListener {
   final SpinnerHolder owner;

   public PopupTouchListener(SpinnerHolder owner) {
      this.owner = owner;
   }

   @Override
   public final boolean onTouch(View view, MotionEvent event) {
      int action = event.getAction();
      int x = (int)event.getX();
      int y = (int)event.getY();
      if(action == 0) {
         PopupWindow popup = this.owner.popup;
         // The coordinates are truncated to ints and must be below the popup size, so x equal to
         // the width counts as outside.
         if(popup != null && popup.isShowing() && x >= 0 && x < this.owner.popup.getWidth() && y >= 0 && y < this.owner.popup.getHeight()) {
            SpinnerHolder holder = this.owner;
            holder.handler.postDelayed(holder.resizeRunnable, 250L);
         }
      } else if(action == 1) {
         SpinnerHolder holder = this.owner;
         holder.handler.removeCallbacks(holder.resizeRunnable);
      }

      return false;
   }
}
