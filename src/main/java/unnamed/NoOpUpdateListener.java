/*
 * Animator update listener that ignores every update.
 */
package unnamed;

import android.animation.ValueAnimator;

public final class NoOpUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) { }
}
