/*
 * A menu popup for a submenu. When the submenu's item is not shown as an action button, it anchors
 * to the presenter's overflow button, or to the menu view if there is none. It also clears the
 * presenter's record of the popup when dismissed.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class AnchoredPopup extends MenuPopupHelper {
    final ActionMenuPresenter owner;

    public AnchoredPopup(ActionMenuPresenter presenter, Context context, 
            SubMenuBuilder subMenuBuilder, View view) {
        super(context, subMenuBuilder, view, false);
        owner = presenter;
        
        if (!subMenuBuilder.item.isActionButton()) {
            View overflowButton = presenter.overflowButton;
            // Falls back to the menu view only when the presenter has no overflow button.
            View anchor = overflowButton == null ? (View)presenter.menuView : overflowButton;
            anchorView = anchor;
        }

        setCallback(presenter.menuCallback);
    }

    @Override
    protected final void onDismiss() {
        // Cleared before super.onDismiss so the presenter no longer points at a popup that is
        // being dismissed.
        owner.subMenuPopup = null;
        super.onDismiss();
    }
}
