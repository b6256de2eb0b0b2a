/*
 * Adapts an Animator to the cancel callback: cancelling ends the animation at its final values.
 */
package unnamed;

import android.animation.Animator;

final class AnimatorCanceller implements CancelListener {
    final Animator animator;

    public AnimatorCanceller(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final void onCancel() {
        this.animator.end();
    }
}
