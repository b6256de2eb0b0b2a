/*
 * An immutable animation event that carries a Bundle3 view and an Animator, with value equality
 * over both fields.
 */
package unnamed;

import android.animation.Animator;

public final class AppearedEvent extends AnimationEvent {
    public final Bundle3 view;
    public final Animator animator;

    @Override
    public final Animator getAnimator() {
        return animator;
    }

    @Override
    public final Bundle3 getView() {
        return view;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once; otherwise the other object must be an AppearedEvent
        // whose two fields both match via ObjectsUtil.equal.
        if (this != obj) {
            if (obj instanceof AppearedEvent) {
                AppearedEvent event = (AppearedEvent) obj;
                if (ObjectsUtil.equal(view, event.view) && ObjectsUtil.equal(animator, event.animator)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bundle3 bundle3 = view;
        int result = 0;
        // Null fields count as 0, giving 31 * hash(view) + hash(animator); an event with both
        // fields null hashes to 0.
        result = (bundle3 != null ? bundle3.hashCode() : 0) * 31;
        Animator animator = this.animator;
        return result + (animator != null ? animator.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Appends ".Appeared" to the AnimationEvent string form.
        return super.toString() + ".Appeared";
    }

    public AppearedEvent(Bundle3 view, Animator animator) {
        this.view = view;
        this.animator = animator;
    }
}
