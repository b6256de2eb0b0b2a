/*
 * Zero-argument function that, when invoked, wraps the stored AnimatorSet in an AnimatorSetWrapper
 * and sets it as the hint view's current animation, returning UnitValue2.INSTANCE.
 */
package unnamed;

import android.animation.AnimatorSet;

import com.belrorix.lenses.camera.hint.DefaultHintView;

public final class HintAnimationFunction extends ArityFunction implements Function0 {
    public final AnimatorSet animatorSet;
    public final DefaultHintView hintView;

    @Override
    public final Object invoke() {
        this.hintView.currentAnimation = new AnimatorSetWrapper(this.animatorSet);
        return UnitValue2.INSTANCE;
    }

    public HintAnimationFunction(final AnimatorSet animatorSet, final DefaultHintView hintView) {
        // Arity 0 matches invoke taking no arguments.
        super(0);
        this.animatorSet = animatorSet;
        this.hintView = hintView;
    }
}
