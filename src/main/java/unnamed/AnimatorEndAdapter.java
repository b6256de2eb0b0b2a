package unnamed;

/**
 * A view-animation listener (AnimationListenerAdapter) told only of the end of the animation, through
 * onAnimationEnd (ActionModeAnimationEndListener).
 */
public abstract class AnimatorEndAdapter extends AnimationListenerAdapter {
    public void onAnimationEnd() {
    }

    @Override
    public final void onEnd() {
        onAnimationEnd();
    }
}
