package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.PopupWindow;

/** Closes the result screen's modes tooltip when the delay that it is given runs out. */
final class TooltipDismissListener extends AnimatorListenerAdapter {
    private final ResultFragmentPeer peer;

    TooltipDismissListener(ResultFragmentPeer peer) {
        this.peer = peer;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        PopupWindow popup = peer.popupWindow;
        if (popup != null) {
            popup.dismiss();
        }
    }
}
