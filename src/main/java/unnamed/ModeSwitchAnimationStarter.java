/*
 * Chains a mode-switch animation after another animator finishes.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ModeSwitchAnimationStarter extends AnimatorListenerAdapter {
    final ModeSwitchAnimationController controller;
    final CameraMode mode;

    public ModeSwitchAnimationStarter(ModeSwitchAnimationController controller, CameraMode mode) {
        super();
        this.controller = controller;
        this.mode = mode;
    }

    /**
     * Android calls onAnimationEnd after a cancel as well, so a canceled predecessor still starts
     * the mode switch for the stored mode.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        controller.startAnimation(mode);
    }
}
