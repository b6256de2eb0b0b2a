package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

// Keeps a non-modal popup shown while its anchor is visible and dismisses it otherwise.
final class PopupLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final StandardMenuPopup owner;

    public PopupLayoutListener(StandardMenuPopup owner) {
        this.owner = owner;
    }

    @Override
    public final void onGlobalLayout() {
        // Modal popups and popups not showing are left untouched.
        if (owner.isAttached() && !(owner.popup).modal) {
            View anchor = owner.anchorView;
            // A null or hidden anchor dismisses the popup. Otherwise show() runs again on every
            // layout pass.
            if (anchor != null && anchor.isShown()) {
                (owner.popup).show();
            } else {
                owner.dismiss();
            }
        }
    }
}
