/*
 * Applies each animation frame to a view as either its background color or its alpha.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public final class ViewAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {
    public final View view;
    /**
     * Set to 0 by the one-argument constructor and to 1 by the marker constructor; the marker's
     * contents are not read.
     */
    private int alphaMode;

    public ViewAnimationUpdater(View view) {
        this.view = view;
    }

    public ViewAnimationUpdater(View view, byte[] marker) {
        this.alphaMode = 1;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Mode 0 needs an argb animator that yields Integer values, and mode 1 needs a Float
        // animator; otherwise the cast throws.
        switch (alphaMode) {
            case 0:
                view.setBackgroundColor((Integer) animator.getAnimatedValue());
                break;
            default:
                view.setAlpha((Float) animator.getAnimatedValue());
                break;
        }
    }
}
