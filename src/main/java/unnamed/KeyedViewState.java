package unnamed;

import android.animation.Animator;

/** A switcher state that shows the view of one binder, with the animator that brings it in. */
public final class KeyedViewState extends AnimatedState {
  public final ViewBinder binder;
  public final Animator animator;

  public KeyedViewState(ViewBinder binder, Animator animator) {
    this.binder = binder;
    this.animator = animator;
  }

  @Override
  public final Animator getAnimator() {
    return animator;
  }
}
