/*
 * Passes each of the animator's three callbacks to a different Lifecycle method: start to
 * onRelease, end to onDispatch, cancel to onStop.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/** Hands a view animator's start, end and cancel to a Lifecycle listener (ViewPropertyAnimatorCompat.setListener). */
public final class jo extends AnimatorListenerAdapter {
    public final Lifecycle listener;

    public jo(Lifecycle listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        this.listener.onRelease();
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        this.listener.onDispatch();
    }

    /**
     * The Android animator calls onAnimationEnd after onAnimationCancel, so a cancelled animation
     * reaches onStop and then onDispatch.
     */
    @Override
    public final void onAnimationCancel(Animator animation) {
        this.listener.onStop();
    }
}
