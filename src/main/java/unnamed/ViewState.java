package unnamed;

/**
 * A state that a screen part shows (the onboarding tooltips' InitialState, EmptyState3, ...):
 * callers tell the states apart by their classes. The fragment's animation holder that stood under
 * this name is FragmentAnimationState.
 */
public abstract class ViewState {
}
