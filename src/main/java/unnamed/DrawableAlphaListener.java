/*
 * Per-frame animator callback that copies the animated integer into a PathHighlightDrawable's
 * alpha field and asks for a redraw.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class DrawableAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final PathHighlightDrawable drawable;

    public DrawableAlphaListener(PathHighlightDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        PathHighlightDrawable drawable = this.drawable;
        // The cast needs an integer-valued animator; a float animator would throw
        // ClassCastException here. draw() applies the new alpha to both paints on the next frame.
        drawable.alpha = ((Integer) valueAnimator.getAnimatedValue()).intValue();
        drawable.invalidateSelf();
    }
}
