/*
 * Shows the icon-and-label container when its fade starts and hides it when the fade ends.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

final class ModeSwitchFinishListener extends AnimatorListenerAdapter {
    final ModeSwitchAnimationController controller;

    public ModeSwitchFinishListener(ModeSwitchAnimationController controller) {
        super();
        this.controller = controller;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ModeSwitchAnimationController controller = this.controller;
        controller.container.setVisibility(4);
        // Alpha 0 plus INVISIBLE leaves the container hidden; startAnimation restores alpha 1
        // before the next run.
        controller.container.setAlpha(0.0f);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // The height is set from the insets before the container becomes visible.
        controller.waitForInsets();
        controller.container.setVisibility(0);
    }
}
