/*
 * Sets the given view to GONE (8) when the animation it listens to ends, so a fade-out finishes by
 * removing the view from layout.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

final class HideOnAnimationEndListener extends AnimatorListenerAdapter {
    final View view;

    public HideOnAnimationEndListener(View view) {
        this.view = view;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        this.view.setVisibility(8);
    }
}
