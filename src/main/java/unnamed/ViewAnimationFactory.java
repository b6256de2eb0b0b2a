/*
 * One class holds three functions, chosen by which constructor ran; the marker arrays only pick
 * the kind and are not read. Each invoke reads the switcher's container anew and returns it,
 * builds a scale-and-fade-in animator set for it, or hides it and returns the unit value.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

/**
 * The functions of AnimatedViewSwitcher: the container (kind 0), the animator that shows a view,
 * the reverse of animateScaleOut (kind 1), and hiding the container once it has scaled out (kind 2).
 */
public final class ViewAnimationFactory implements mec<Object> {
  public final AnimatedViewSwitcher switcher;
  private final int kind;

  public ViewAnimationFactory(AnimatedViewSwitcher switcher) {
    this.kind = 0;
    this.switcher = switcher;
  }

  public ViewAnimationFactory(AnimatedViewSwitcher switcher, byte[] marker) {
    this.kind = 1;
    this.switcher = switcher;
  }

  public ViewAnimationFactory(AnimatedViewSwitcher switcher, char[] marker) {
    this.kind = 2;
    this.switcher = switcher;
  }

  @Override
  public final Object invoke() {
    ViewGroup container = switcher.container;
    switch (kind) {
      case 0:
        return container;
      case 1:
        // The pivot sits at the bottom centre, so the container grows upward from half size out of
        // its bottom edge; a 200 by 100 container pivots at (100, 100).
        container.setPivotX(((float) container.getWidth()) / 2);
        container.setPivotY((float) container.getHeight());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(container, "scaleX", 0.5f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(container, "scaleY", 0.5f, 1f);
        ObjectAnimator alpha = ObjectAnimator.ofFloat(container, "alpha", 0f, 1f);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(scaleX, scaleY, alpha);
        // The set lasts 133 ms with the switcher's interpolator and comes back unstarted.
        animatorSet.setDuration(133);
        animatorSet.setInterpolator(switcher.interpolator);
        return animatorSet;
      default:
        container.setVisibility(View.GONE);
        return UnitValue2.INSTANCE;
    }
  }
}
