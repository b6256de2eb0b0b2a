package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.widget.PopupWindow;

/**
 * Holds a drop-down popup and the list state shown in it: the data observer re-lays out the popup
 * while it shows and dismisses it when the data is gone; a long press inside it runs resizeRunnable.
 */
public final class SpinnerHolder {
   public PopupWindow popup;
   public final Handler handler = new Handler(Looper.getMainLooper());
   public Runnable resizeRunnable;
   public State state;

   public final boolean isPending() {
      return this.popup != null && this.popup.isShowing();
   }

   public final void refresh() {
      this.popup.update();
   }

   public final void clear() {
      if (this.popup != null) {
         this.popup.dismiss();
      }
   }
}
