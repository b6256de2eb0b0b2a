package unnamed;

import android.animation.Animator;

/**
 * A state of the carousel view; getAnimator is the animator that brings it into view, or null.
 */
public abstract class AbstractCarouselSubscriber implements Source2 {
    public abstract Animator getAnimator();
}
