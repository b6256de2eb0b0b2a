package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

/** Invalidates the parent of a {@link View} when the animator it is listening to updates. */
final class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  final ResultWrapper holder;

  public InvalidateOnUpdateListener(ResultWrapper holder) {
    this.holder = holder;
  }

  /**
   * Redraws the parent on every frame. The view's parent must be a View, or the cast fails.
   */
  @Override
  public final void onAnimationUpdate(ValueAnimator animator) {
    ((View) holder.inner.view.getParent()).invalidate();
  }
}
