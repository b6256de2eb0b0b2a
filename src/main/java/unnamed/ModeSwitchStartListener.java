/*
 * Prepares the overlay for the fade-in when that animator starts.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ModeSwitchStartListener extends AnimatorListenerAdapter {
    final ModeSwitchAnimationController controller;

    public ModeSwitchStartListener(ModeSwitchAnimationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        controller.overlayView.setVisibility(0);
        // Background 0 is fully transparent, so the fade-in starts from clear rather than from any
        // earlier tint.
        controller.overlayView.setBackgroundColor(0);
    }
}
