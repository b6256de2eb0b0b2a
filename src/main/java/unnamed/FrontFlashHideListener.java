/*
 * Hides the front-flash overlay once its animation stops.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class FrontFlashHideListener extends AnimatorListenerAdapter {
    final FrontFlashOverlayHolder flashHolder;

    public FrontFlashHideListener(FrontFlashOverlayHolder flashHolder) {
        super();
        this.flashHolder = flashHolder;
    }

    /**
     * Cancel and end both set GONE (8), so the overlay leaves layout whether the animation
     * completes or is cut short. Android also calls end after cancel, which just repeats it.
     */
    @Override
    public final void onAnimationCancel(Animator animator) {
        flashHolder.overlayView.setVisibility(8);
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        flashHolder.overlayView.setVisibility(8);
    }
}
