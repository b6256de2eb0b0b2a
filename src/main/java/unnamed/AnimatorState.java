package unnamed;

import android.animation.Animator;

/** A switcher state that only runs an animator (null for none), such as the scale-out. */
public final class AnimatorState extends AnimatedState {
  public final Animator animator;

  public AnimatorState(Animator animator) {
    this.animator = animator;
  }

  @Override
  public final Animator getAnimator() {
    return animator;
  }
}
