/*
 * Drives the snap button's looping loading animation. When an animation ends fully pressed with
 * loading unfinished, it starts a linear 0 to 1 animator using the view's duration and repeat
 * count, with listeners that update progress and count repeats. Any running loader is cancelled
 * first, so this listener keeps at most one.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.belrorix.camerakit.support.widget.SnapButtonView;

public final class SnapButtonAnimationListener extends AnimatorListenerAdapter {
    private ValueAnimator animator;
    final SnapButtonView view;

    @Override
    public final void onAnimationEnd(Animator animation) {
        animation.getClass();
        // Exact float comparison: loading starts only for a press progress of exactly 1.0 and a
        // loading progress other than exactly 1.0.
        if (view.pressProgress == 1.0f && view.loadingProgress != 1.0f) {
            cancelAnimator();
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
            valueAnimator.setInterpolator(AnimationInterpolators.LINEAR);
            valueAnimator.setDuration(view.loadingDuration);
            valueAnimator.setRepeatCount(view.loadingRepeatCount);
            valueAnimator.addUpdateListener(new ButtonProgressUpdateListener(this));
            valueAnimator.addListener(new ButtonRepeatListener(this));
            valueAnimator.getClass();
            valueAnimator.start();
            this.animator = valueAnimator;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // An animation starting while fully pressed stops the loading loop and resets its progress
        // to 0.
        if (view.pressProgress == 1.0f) {
            cancelAnimator();
            view.loadingProgress = 0.0f;
        }
    }

    private final void cancelAnimator() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && valueAnimator.isRunning()) {
            valueAnimator.cancel();
        }
    }

    public SnapButtonAnimationListener(SnapButtonView view) {
        this.view = view;
    }
}
