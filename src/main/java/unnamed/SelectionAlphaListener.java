/*
 * Fade callback that scales a ThemedSelectionDrawable's fill and stroke alpha by the animated
 * float, then redraws.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class SelectionAlphaListener implements ValueAnimator.AnimatorUpdateListener {
    public final ThemedSelectionDrawable drawable;

    public SelectionAlphaListener(ThemedSelectionDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        ThemedSelectionDrawable drawable = this.drawable;
        float alphaMultiplier = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        // Scales from the stored base alpha, not the paint's current alpha, so frames do not
        // compound. Example: fillAlpha 200 at 0.5 gives 100; the int cast truncates.
        drawable.fillPaint.setAlpha((int) (((float) drawable.fillAlpha) * alphaMultiplier));
        drawable.strokePaint.setAlpha((int) (alphaMultiplier * ((float) drawable.strokeAlpha)));
        drawable.invalidateSelf();
    }
}
