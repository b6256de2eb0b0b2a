/*
 * On every global layout pass, shows the owner when its view is attached and getGlobalVisibleRect
 * finds a visible area, which it writes into owner.visibleRect before onLayoutChanged runs;
 * otherwise hides the owner.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

final class ViewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
   final LayoutOwner this$0;

   public ViewLayoutListener(LayoutOwner owner) {
      this.this$0 = owner;
   }

   @Override
   public final void onGlobalLayout() {
      LayoutOwner owner = this.this$0;
      View view = owner.view;
      if (ViewUtils.isAttachedToWindow(view) && view.getGlobalVisibleRect(owner.visibleRect)) {
         this.this$0.show();
         LayoutOwner.onLayoutChanged(this.this$0);
         return;
      }

      this.this$0.hide();
   }
}
