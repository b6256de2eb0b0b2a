package unnamed;

import android.animation.Animator;

/**
 * A state that a view shows; createAnimator gives the animator that brings it on screen, or null.
 */
public abstract class AbstractLensResult implements Source2 {
    public abstract Animator createAnimator();
}
