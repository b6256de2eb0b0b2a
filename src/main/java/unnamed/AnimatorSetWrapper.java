package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;

/** The hint is run by an animator set (fade in, wait, fade out), which a new state cancels as a whole. */
public final class AnimatorSetWrapper extends AbstractHintSubscriber {
    public final AnimatorSet animatorSet;

    public AnimatorSetWrapper(AnimatorSet animatorSet) {
        this.animatorSet = animatorSet;
    }

    @Override
    public final Animator getAnimator() {
        return this.animatorSet;
    }

    @Override
    public final String toString() {
        return "Animating(animator=" + this.animatorSet + ")";
    }
}
