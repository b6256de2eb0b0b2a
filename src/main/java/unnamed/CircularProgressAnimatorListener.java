package unnamed;

import android.animation.Animator;

/**
 * A listener that tracks when an animator has been repeated, which is used in calculating the
 * alpha of each ring.
 */
final class CircularProgressAnimatorListener implements Animator.AnimatorListener {
  final EasingCircularProgressDrawable drawable;

  public CircularProgressAnimatorListener(EasingCircularProgressDrawable drawable) {
    this.drawable = drawable;
  }

  @Override
  public void onAnimationStart(Animator animator) {
    EasingCircularProgressDrawable drawable = this.drawable;
    // Starts invisible, so the fade-in begins at 0.
    drawable.ringState.alpha = 0;
    // A new animation has begun, reset the rotation offset to 0.
    drawable.rotationOffset = 0;
  }

  @Override
  public void onAnimationRepeat(Animator animator) {
    // Set the initial position of the next ring.
    EasingCircularProgressDrawable drawable = this.drawable;
    // Finishes the ring at fraction 1 first. commitProgress must follow, because it copies start
    // and progress as they stand after this update.
    drawable.updateRing(1, drawable.ringState, true);
    drawable.ringState.commitProgress();
    // Increment the rotation offset in order to use it for updating the alpha, as
    // the ring rotates.
    drawable.rotationOffset++;
  }

  @Override
  public void onAnimationEnd(Animator animator) {}

  @Override
  public void onAnimationCancel(Animator animator) {}
}
