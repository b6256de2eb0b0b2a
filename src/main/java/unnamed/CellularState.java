package unnamed;

/**
 * The state that a {@link CellularPresenter} renders.
 */
public interface CellularState {
}
