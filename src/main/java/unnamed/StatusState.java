package unnamed;

/**
 * The state that a {@link StatusPresenter} renders.
 */
public interface StatusState {
}
