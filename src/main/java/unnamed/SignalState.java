package unnamed;

/**
 * The state that a {@link SignalPresenter} renders.
 */
public interface SignalState {
}
