package unnamed;

import android.animation.Animator;

/** A state of AnimatedViewSwitcher: the animator that it runs, or null when it runs none. */
public abstract class AnimatedState {
  public abstract Animator getAnimator();
}
