package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

/** Builds the fade animators of the lens views and hooks actions to an animator's end. */
public final class AnimationUtils2 {
    private AnimationUtils2() {
    }

    /** Animates the view's alpha from where it is to 1 over the given milliseconds. */
    public static ObjectAnimator fadeIn(View view, long durationMs) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f).setDuration(durationMs);
    }

    /** Animates the view's alpha from where it is to 0 over the given milliseconds. */
    public static ObjectAnimator fadeOut(View view, long durationMs) {
        return ObjectAnimator.ofFloat(view, View.ALPHA, 0.0f).setDuration(durationMs);
    }

    /** Runs the action once the animator ends (or is cancelled, which ends it too). */
    public static void doOnEnd(Animator animator, final Function0<?> action) {
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator ended) {
                action.invoke();
            }
        });
    }

    public static void attachListener(Animator animator, Animator.AnimatorListener listener) {
        animator.addListener(listener);
    }
}
