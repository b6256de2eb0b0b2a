/*
 * Copies each animation frame's value into the front-flash overlay's alpha.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class FrontFlashAlphaUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final FrontFlashOverlayHolder flashHolder;

    public FrontFlashAlphaUpdater(FrontFlashOverlayHolder flashHolder) {
        this.flashHolder = flashHolder;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // The cast needs a float-valued animator; an int or argb animator would throw
        // ClassCastException.
        flashHolder.overlayView.setAlpha((Float) animator.getAnimatedValue());
    }
}
