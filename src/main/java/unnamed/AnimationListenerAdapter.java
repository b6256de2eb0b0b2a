package unnamed;

/**
 * A view-animation listener (Lifecycle) that does nothing until a subclass overrides onStart or
 * onEnd: the start and the end of the animation reach them (ViewVisibilityListener).
 */
public abstract class AnimationListenerAdapter implements Lifecycle {
    public void onStart() {
    }

    public void onEnd() {
    }

    @Override
    public final void onRelease() {
        onStart();
    }

    @Override
    public final void onDispatch() {
        onEnd();
    }

    @Override
    public void onStop() {
    }
}
