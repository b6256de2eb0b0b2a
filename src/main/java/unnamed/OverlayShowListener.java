/*
 * When an animator starts, sizes the mode-switch container from the window insets and makes it
 * visible.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class OverlayShowListener extends AnimatorListenerAdapter {
    final ModeSwitchAnimationController controller;

    public OverlayShowListener(ModeSwitchAnimationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Sizing comes first, so the height is set before the container is drawn visible.
        controller.waitForInsets();
        controller.container.setVisibility(0);
    }
}
