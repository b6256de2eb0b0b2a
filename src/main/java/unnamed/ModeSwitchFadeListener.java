/*
 * Shows the overlay while the background fade runs and hides it afterward.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ModeSwitchFadeListener extends AnimatorListenerAdapter {
    final ModeSwitchAnimationController controller;

    public ModeSwitchFadeListener(ModeSwitchAnimationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // INVISIBLE keeps the layout space and is the state in which startAnimation does nothing.
        controller.overlayView.setVisibility(4);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        controller.overlayView.setVisibility(0);
    }
}
