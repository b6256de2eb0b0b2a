/*
 * When an animation ends, tells the parent that the view's transition is over, optionally passes
 * the view to epo.apply, and then calls b on the stored holder.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

final class ViewGroupEndListener extends AnimatorListenerAdapter {
  final ViewGroup parent;
  final View view;
  final boolean hideOnEnd;
  final gu fragment;
  final LazyCameraHolder onHiddenRunner;

  public ViewGroupEndListener(ViewGroup parent, View view, boolean hideOnEnd, gu fragment, LazyCameraHolder onHiddenRunner) {
    this.parent = parent;
    this.view = view;
    this.hideOnEnd = hideOnEnd;
    this.fragment = fragment;
    this.onHiddenRunner = onHiddenRunner;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    // Lets the parent finish removing a view it kept drawn during the animation.
    parent.endViewTransition(view);
    if (hideOnEnd) {
      epo.apply(fragment.e, view);
    }
    onHiddenRunner.b();
  }
}
