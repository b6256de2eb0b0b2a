package unnamed;

import android.animation.Animator;

/**
 * A state of the hint view; getAnimator is the animator that runs it, or null, and a new state
 * cancels it.
 */
public abstract class AbstractHintSubscriber implements Source2 {
    public abstract Animator getAnimator();
}
