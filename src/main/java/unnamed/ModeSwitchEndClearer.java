/*
 * Clears the controller's runningAnimator when the tracked animator ends, so endRunningAnimation
 * then does nothing.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ModeSwitchEndClearer extends AnimatorListenerAdapter {
    final ModeSwitchAnimationController controller;

    public ModeSwitchEndClearer(ModeSwitchAnimationController controller) {
        super();
        this.controller = controller;
    }

    /**
     * This also runs after a cancel, since Android follows cancel with end.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        controller.runningAnimator = null;
    }
}
