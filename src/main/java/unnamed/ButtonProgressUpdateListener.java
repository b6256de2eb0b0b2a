package unnamed;

import android.animation.ValueAnimator;

/** Moves the snap button's loading ring with its animator and redraws the button. */
public final class ButtonProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final SnapButtonAnimationListener owner;

    public ButtonProgressUpdateListener(SnapButtonAnimationListener owner) {
        this.owner = owner;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        owner.view.loadingProgress = (Float) animator.getAnimatedValue();
        owner.view.invalidate();
    }
}
