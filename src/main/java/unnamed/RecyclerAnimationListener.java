/*
 * Listener for one item's move animation in the owning item animator. On cancel it zeroes the view
 * translations for the axes that moved. On end it detaches itself, reports the holder finished,
 * drops it from owner.moveAnimations and then lets the owner dispatch its overall finish.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

final class RecyclerAnimationListener extends AnimatorListenerAdapter {
  
  final ItemAnimatorImpl owner;
  final ItemViewHolder holder;

  final int fromX;
  final View view;
  final int fromY;
  final ViewPropertyAnimator animator;

  public RecyclerAnimationListener(ItemAnimatorImpl owner,
      ItemViewHolder holder,
      int fromX,
      View view,
      int fromY,
      ViewPropertyAnimator animator) {
    this.owner = owner;
    this.holder = holder;

    this.fromX = fromX;
    this.view = view;
    this.fromY = fromY;
    this.animator = animator;
  }

  @Override
  public final void onAnimationCancel(Animator animator) {
    // Only an axis whose starting offset was nonzero is reset to 0.
    if (fromX != 0) {
      view.setTranslationX(0.0f);
    }
    if (fromY != 0) {
      view.setTranslationY(0.0f);
    }
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    // Clearing the listener stops it from firing again for later animations run on the same
    // ViewPropertyAnimator.
    this.animator.setListener(null);
    owner.dispatchAnimationFinished(holder);
    // Removal comes before dispatchFinished, so that call already sees moveAnimations without this
    // holder.
    owner.moveAnimations.remove(holder);

    owner.dispatchFinished();
  }

  @Override
  public final void onAnimationStart(Animator animator) {
  }
}
