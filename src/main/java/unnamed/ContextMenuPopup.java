/*
 * Overflow-style popup bound to an ActionMenuPresenter: it aligns to the end edge and reuses the
 * owner's menu callback. On dismissal it closes the owner's menu when there is one and clears the
 * owner's overflowPopup reference.
 */
package unnamed;

import android.content.Context;
import android.view.View;

final class ContextMenuPopup extends MenuPopupHelper {


   final ActionMenuPresenter owner;


   public ContextMenuPopup(ActionMenuPresenter owner, Context context, MenuBuilder menu, View anchor) {
      super(context, menu, anchor, true);
      this.owner = owner;
      // Gravity.END
      this.gravity = 8388613;
      this.setCallback(owner.menuCallback);
   }

   @Override
   protected final void onDismiss() {
      MenuBuilder menu = this.owner.menu;
      if(menu != null) {
         menu.close();
      }

      this.owner.overflowPopup = null;
      super.onDismiss();
   }
}
