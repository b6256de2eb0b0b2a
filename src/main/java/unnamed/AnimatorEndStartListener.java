/*
 * Wraps two no-argument callbacks as an Android animator listener. The end action runs when an
 * animation ends and the start action runs when it starts. Cancel and repeat do nothing.
 */
package unnamed;

import android.animation.Animator;

public final class AnimatorEndStartListener implements Animator.AnimatorListener {
    public final Function0<UnitValue2> onEndAction;
    public final Function0<UnitValue2> onStartAction;

    public AnimatorEndStartListener(Function0 onEndAction, Function0 onStartAction, int defaultsMask) {
        Function0 endAction = onEndAction;
        // When bit 2 of the mask is set, the passed end action is ignored and a shared default is
        // used instead. For example, mask 10 sets both bit 2 and bit 8.
        if ((defaultsMask & 2) != 0) {
            endAction = NoDirProvider.INSTANCE;
        }

        Function0 startAction = onStartAction;
        // Bit 8 works the same way for the start action, independently of bit 2.
        if ((defaultsMask & 8) != 0) {
            startAction = EmptySupplier.INSTANCE;
        }

        this.onEndAction = endAction;
        this.onStartAction = startAction;
    }

    public void onAnimationEnd(Animator animation) {
        this.onEndAction.invoke();
    }

    public void onAnimationStart(Animator animation) {
        this.onStartAction.invoke();
    }

    public void onAnimationCancel(Animator animation) {
    }

    public void onAnimationRepeat(Animator animation) {
    }
}
