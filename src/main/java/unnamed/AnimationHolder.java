package unnamed;

import android.animation.Animator;
import android.view.animation.Animation;

/** Utility class to hold either a Animation or an Animator */
public final class AnimationHolder {
    /**
     * Each constructor sets the other field to null, so at most one of the two is non-null.
     */
    public final Animation animation;
    public final Animator animator;

    public AnimationHolder(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }

    public AnimationHolder(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }
}
