/*
 * Cleans up after a drop-down is dismissed. It hides the list, then closes the popup window if one
 * exists, or else asks the list's parent to re-apply insets. Finally it resets the list, detaches
 * the dismiss listener and refreshes insets on the background view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

import androidx.core.view.ViewCompat;

final class PopupDismissCallback extends DismissListenerBase {
	final PopupHolder owner;

	public PopupDismissCallback(PopupHolder owner) {
		this.owner = owner;
	}

	@Override
	public final void onDismissed() {
		owner.controller.dropDownList.setVisibility(View.GONE);
		PopupWindow popupWindow = owner.controller.popupWindow;
		if (popupWindow != null) {
			popupWindow.dismiss();
		} else if (owner.controller.dropDownList.getParent() instanceof View) {
			ViewCompat.requestApplyInsets((View) owner.controller.dropDownList.getParent());
		}

		owner.controller.dropDownList.reset();
		// The listener is detached before the field is cleared, because once the field is null the
		// listener can no longer be reached.
		owner.controller.dismissListener.setListener(null);
		owner.controller.dismissListener = null;
		ViewCompat.requestApplyInsets(owner.controller.backgroundView);
	}
}
