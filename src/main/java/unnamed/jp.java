package unnamed;

import android.animation.ValueAnimator;

/** Hands each frame of a view animator to a ViewPropertyAnimatorUpdateListener (ViewPropertyAnimatorCompat.setUpdateListener). */
public final class jp implements ValueAnimator.AnimatorUpdateListener {
    public final ViewPropertyAnimatorUpdateListener listener;

    public jp(ViewPropertyAnimatorUpdateListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.listener.onUpdate();
    }
}
