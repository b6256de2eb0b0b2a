package unnamed;

import android.animation.Animator;

/**
 * An event about a view's animation: the view and the animator that moves it.
 */
public abstract class AnimationEvent {
    public abstract Animator getAnimator();

    public abstract Bundle3 getView();
}
