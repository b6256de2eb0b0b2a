/*
 * Runnable that animates the owner's animator from its current animated value down to 0 over 500
 * ms and sets the owner's state to 3. It does this only in states 1 and 2.
 */
package unnamed;

import android.animation.ValueAnimator;

final class AnimatorStarter2 implements Runnable {
    final AnimatorOwner owner;

    public AnimatorStarter2(AnimatorOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        AnimatorOwner owner = this.owner;
        switch (owner.state) {
            case 1:
                // There is no break here, so state 1 first cancels the running animation and then
                // falls into the state 2 path.
                owner.animator.cancel();
            case 2:
                owner.state = 3;
                ValueAnimator animator = owner.animator;
                animator.setFloatValues((Float) animator.getAnimatedValue(), 0F);
                owner.animator.setDuration(500);
                owner.animator.start();
                break;
        }
    }
}
