/*
 * Runs the controller's pending end action when the mode-switch set stops. On a normal end it also
 * queues a ModeSwitchEndTask.
 */
package unnamed;

import android.animation.Animator;

import java.util.Optional;

final class ModeSwitchAnimatorListener implements Animator.AnimatorListener {
    final ModeSwitchAnimationController controller;

    public ModeSwitchAnimatorListener(ModeSwitchAnimationController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // Android calls onAnimationEnd after a cancel, so emptying the Optional here stops the
        // action running twice. It also means a canceled set skips the end task.
        if (controller.pendingEndAction.isPresent()) {
            controller.pendingEndAction.get().run();
            controller.pendingEndAction = Optional.empty();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (controller.pendingEndAction.isPresent()) {
            ModeSwitchLatencyTracker tracker = controller.executor;
            // The task is wrapped by TracePropagation.propagateRunnable and handed to the
            // tracker's executor before the pending action runs.
            tracker.executor.execute(TracePropagation.propagateRunnable(new ModeSwitchEndTask(tracker)));
            controller.pendingEndAction.get().run();
            controller.pendingEndAction = Optional.empty();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
