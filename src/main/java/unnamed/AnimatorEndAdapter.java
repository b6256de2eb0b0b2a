package unnamed;

/**
 * A view-animation listener (Lifecycle) told only of the end of the animation, through onAnimationEnd
 * (ActionModeAnimationEndListener).
 */
public abstract class AnimatorEndAdapter implements Lifecycle {
    public void onAnimationEnd() {
    }

    @Override
    public void onRelease() {
    }

    @Override
    public final void onDispatch() {
        onAnimationEnd();
    }

    @Override
    public void onStop() {
    }
}
