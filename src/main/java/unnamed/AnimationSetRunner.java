/*
 * Runs a group of ViewAnimators together. Animators and settings are accepted only while the set
 * is not started. start pushes the duration, interpolator and shared update listener onto each
 * animator and starts each view's animation. cancel cancels each animator and clears the started
 * flag, so the set can be reconfigured and started again.
 */
package unnamed;

import android.view.View;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A set of animations to execute in parallel.
 *
 */
public final class AnimationSetRunner {

    public boolean started;

    /**
     * Negative means unset; start calls setDuration only when this is 0 or more, for example 250
     * after setDefaultDuration.
     */
    private long duration = -1;

    private Interpolator interpolator;

    /**
     * When non-null, start installs updateListener on every animator instead of this object.
     */
    Lifecycle listener;

    private final Lifecycle updateListener = new AnimatorUpdater(this);

    public final ArrayList<ViewAnimator> animators = new ArrayList<>();

    public void cancel() {
        if (!started) {
            return;
        }

        final List<ViewAnimator> a = animators;
        for (int i = 0, size = a.size(); i < size; i++) {
            ViewAnimator animator = a.get(i);
            animator.cancelAnimation();
        }
        started = false;
    }

    public void start() {
        if (started) {
            return;
        }

        final List<ViewAnimator> a = animators;
        for (int i = 0, size = a.size(); i < size; i++) {
            ViewAnimator animator = a.get(i);
            if (duration >= 0) {
                animator.setDuration(duration);
            }
            if (interpolator != null) {
                View view = animator.viewRef.get();
                if (view != null) {
                    view.animate().setInterpolator(interpolator);
                }
            }
            if (listener != null) {
                animator.setListener(updateListener);
            }
            // A null view skips both the interpolator and the start for that animator, yet started
            // still becomes true after the loop.
            View view = animator.viewRef.get();
            if (view != null) {
                view.animate().start();
            }
        }
        started = true;
    }

    public void addAnimator(ViewAnimator animator) {
        if (!started) {
            animators.add(animator);
        }
    }

    public void setDefaultDuration() {
        if (!started) {
            duration = 250;
        }
    }

    public void setInterpolator(Interpolator interpolator) {
        if (!started) {
            this.interpolator = interpolator;
        }
    }

    public void setListener(Lifecycle listener) {
        if (!started) {
            this.listener = listener;
        }
    }
}
