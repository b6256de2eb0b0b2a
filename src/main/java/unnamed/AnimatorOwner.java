package unnamed;

import android.animation.ValueAnimator;

/** Owns a float animator and the state of its fade: 1 running, 2 waiting, 3 fading out. */
public final class AnimatorOwner {
  public final ValueAnimator animator;
  public int state;

  public AnimatorOwner(ValueAnimator animator) {
    this.animator = animator;
  }
}
