/*
 * Ties the title's visibility to its fade animation: the title is made visible when the animation
 * starts and is set to GONE, leaving the layout, when it ends.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

final class TitleVisibilityListener implements Animation.AnimationListener {
  final FilterTabsController controller;

  public TitleVisibilityListener(FilterTabsController controller) {
    this.controller = controller;
  }

  @Override
  public final void onAnimationEnd(Animation animation) {
    // Applied after every run of the animation, so the title stays hidden until the next one
    // starts.
    controller.titleView.setVisibility(View.GONE);
  }

  @Override
  public final void onAnimationRepeat(Animation animation) {}

  @Override
  public final void onAnimationStart(Animation animation) {
    controller.titleView.setVisibility(View.VISIBLE);
  }
}
