/*
 * A hint state that is hidden or being hidden, holding the Animator that hides it, which may be
 * null; equality, hash and text depend only on that animator.
 */
package unnamed;

import android.animation.Animator;

/** The hint is hidden, or being hidden by the animator when there is one. */
public final class HiddenHint extends AbstractHintSubscriber {
    public final Animator animator;

    public HiddenHint(Animator animator) {
        this.animator = animator;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof HiddenHint && ObjectsUtil.isEqual(this.animator, ((HiddenHint) other).animator));
    }

    @Override
    public final int hashCode() {
        // A null animator hashes to 0, and otherwise the animator's own hash is used, so the hash
        // follows the same single field that equals compares.
        return this.animator != null ? this.animator.hashCode() : 0;
    }

    @Override
    public final String toString() {
        return "Hidden(animator=" + this.animator + ")";
    }
}
