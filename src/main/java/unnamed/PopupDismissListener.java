/*
 * When the popup is dismissed, detaches a global layout listener from the owner's anchor view so
 * that it stops receiving layout callbacks.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

final class PopupDismissListener implements PopupWindow.OnDismissListener {
    final StandardMenuPopup owner;
    final ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public PopupDismissListener(StandardMenuPopup owner, ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        this.owner = owner;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        ViewTreeObserver vto = this.owner.anchorView.getViewTreeObserver();
        // removeGlobalOnLayoutListener is the older name of removeOnGlobalLayoutListener.
        if (vto != null) {
            vto.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
