package unnamed;

/**
 * The full-screen close button's model: CloseButtonVisible or CloseButtonHidden.
 */
public abstract class CloseButtonModel implements ConfigState {
}
