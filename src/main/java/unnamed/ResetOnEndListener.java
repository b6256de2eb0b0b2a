/*
 * When a highlight animation ends, drops the animator and path from a PathHighlightDrawable and
 * redraws, so the highlight disappears.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ResetOnEndListener extends AnimatorListenerAdapter {
    final PathHighlightDrawable drawable;

    public ResetOnEndListener(PathHighlightDrawable highlightDrawable) {
        this.drawable = highlightDrawable;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        PathHighlightDrawable highlightDrawable = this.drawable;
        highlightDrawable.animator = null;
        highlightDrawable.path = null;
        // Without this redraw the last animated frame would stay on screen until something else
        // invalidates the drawable.
        highlightDrawable.invalidateSelf();
    }
}
