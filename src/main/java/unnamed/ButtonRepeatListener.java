/*
 * Counts repeats of the button's loading animator. The count returns to 0 when the animation
 * starts, and each repeat adds one and redraws the view.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.belrorix.camerakit.support.widget.SnapButtonView;

public final class ButtonRepeatListener extends AnimatorListenerAdapter {
    final SnapButtonAnimationListener owner;

    @Override
    public final void onAnimationStart(Animator animation) {
        // getClass() throws NullPointerException for a null animator before the count changes.
        animation.getClass();
        owner.view.repeatIndex = 0;
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
        animation.getClass();
        SnapButtonView view = owner.view;
        view.repeatIndex = view.repeatIndex + 1;
        // Redraw so the new repeat count is shown.
        view.invalidate();
    }

    public ButtonRepeatListener(SnapButtonAnimationListener $outer) {
        this.owner = $outer;
    }
}
