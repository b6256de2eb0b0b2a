package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;

import com.belrorix.lenses.camera.hint.DefaultHintView;

/**
 * Listens to the fade-out of an auto-hiding hint: when it starts, the whole set becomes the view's
 * current animation, so that the next hint cancels the set rather than only the fade-in.
 */
public final class HintFadeOutListener extends AnimatorListenerAdapter {
    public final AnimatorSet animatorSet;
    public final DefaultHintView hintView;

    public HintFadeOutListener(AnimatorSet animatorSet, DefaultHintView hintView) {
        this.animatorSet = animatorSet;
        this.hintView = hintView;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        new HintAnimationFunction(this.animatorSet, this.hintView).invoke();
    }
}
