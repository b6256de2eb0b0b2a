/*
 * Animator update listener that reads each animated value as an Integer colour and applies it as
 * the extended button's text colour, so a ValueAnimator drives it frame by frame.
 */
package unnamed;

import android.animation.ValueAnimator;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public final class ButtonTextColorUpdater implements ValueAnimator.AnimatorUpdateListener {
   public final ExtendedFloatingActionButton button;

   public ButtonTextColorUpdater(ExtendedFloatingActionButton button) {
      this.button = button;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      this.button.setTextColor(((Integer)animator.getAnimatedValue()).intValue());
   }
}
