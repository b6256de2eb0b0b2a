/*
 * Value object pairing a hint string with the Animator that shows it; getAnimator returns that
 * animator for the superclass contract. Equality and hashing compare both fields null-safely, so
 * two instances holding the same hint and the same animator are interchangeable.
 */
package unnamed;

import android.animation.Animator;

public final class Displayed extends AbstractHintSubscriber {
    public final String hint;
    public final Animator animator;

    public Displayed(String hint2, Animator animator2) {
        this.hint = hint2;
        this.animator = animator2;
    }

    @Override
    public final Animator getAnimator() {
        return this.animator;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once; otherwise the other object must be a Displayed
        // whose hint and animator both match.
        if (this != other) {
            if (other instanceof Displayed) {
                Displayed displayed = (Displayed) other;
                if (ObjectsUtil.isEqual(this.hint, displayed.hint) && ObjectsUtil.isEqual(this.animator, displayed.animator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        String str = this.hint;
        // A null field counts as 0, e.g. a hint hashing to 10 with a null animator gives 10 * 31 +
        // 0 = 310.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Animator animator = this.animator;
        if (animator != null) {
            i = animator.hashCode();
        }
        return i + hashCode;
    }

    @Override
    public final String toString() {
        return "Displayed(hint=" + this.hint + ", animator=" + this.animator + ")";
    }
}
