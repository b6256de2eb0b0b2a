/*
 * Carousel on-screen state that wraps a state bundle with a flag telling whether it was updated.
 * It has no animator, exposes the bundle through getState and acts as a value object: two
 * instances are equal when their bundles match and their flags agree.
 */
package unnamed;

import android.animation.Animator;

public final class UpdatedState extends CarouselOnScreenState implements Source2 {
    public final Bundle3 state;
    public final boolean updated;

    public UpdatedState(Bundle3 state2, boolean updated2) {
        this.state = state2;
        this.updated = updated2;
    }

    @Override
    public final Animator getAnimator() {
        // Returns null because this state carries no animation.
        return null;
    }

    @Override
    public final Bundle3 getState() {
        return this.state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UpdatedState) {
                UpdatedState updatedState = (UpdatedState) other;
                if (ObjectsUtil.isEqual(this.state, updatedState.state) && this.updated == updatedState.updated) {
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
        Bundle3 bundle3 = this.state;
        if (bundle3 != null) {
            i = bundle3.hashCode();
        }
        // E.g. a bundle hashing to 7 with updated true gives 7 * 31 + 1 = 218; a null bundle
        // counts as 0.
        return (i * 31) + (this.updated ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Appends .Updated to the superclass text; neither field is printed.
        return super.toString() + ".Updated";
    }
}
