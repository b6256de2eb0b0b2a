package unnamed;

/**
 * The state that a {@link LinkPresenter} renders.
 */
public interface LinkState {
}
