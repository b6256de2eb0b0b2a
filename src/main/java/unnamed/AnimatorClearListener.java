/*
 * Animator listener that drops a ThemedSelectionDrawable's reference to its animator once that
 * animation ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimatorClearListener extends AnimatorListenerAdapter {
    final ThemedSelectionDrawable drawable;

    public AnimatorClearListener(ThemedSelectionDrawable selectionDrawable) {
        this.drawable = selectionDrawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only this field is cleared; the path, shape and paint alphas keep whatever values they
        // last had.
        this.drawable.animator = null;
    }
}
