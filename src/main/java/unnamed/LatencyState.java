package unnamed;

/**
 * The state that a {@link LatencyPresenter} renders.
 */
public interface LatencyState {
}
