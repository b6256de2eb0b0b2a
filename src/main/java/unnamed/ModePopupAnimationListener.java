/*
 * Dismisses the peer's popup window when the animation ends. The popup is read from the peer at
 * that moment, and a null one is skipped.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.PopupWindow;

final class ModePopupAnimationListener extends AnimatorListenerAdapter {
    final ResultFragmentPeer peer;

    public ModePopupAnimationListener(ResultFragmentPeer resultFragmentPeer) {
        this.peer = resultFragmentPeer;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ResultFragmentPeer fragmentPeer = this.peer;
        PopupWindow popupWindow = fragmentPeer.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
