/*
 * Resets the layout's i to null and f to false when its animation either ends or is cancelled, so
 * both outcomes leave the ActionBarOverlayLayout in the same state.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ActionBarAnimatorListener extends AnimatorListenerAdapter {
    final ActionBarOverlayLayout layout;

    public ActionBarAnimatorListener(ActionBarOverlayLayout actionBarOverlayLayout) {
        this.layout = actionBarOverlayLayout;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        this.layout.i = null;
        this.layout.f = false;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.layout.i = null;
        this.layout.f = false;
    }
}
