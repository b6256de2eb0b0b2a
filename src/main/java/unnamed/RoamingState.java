package unnamed;

/**
 * The state that a {@link RoamingPresenter} renders.
 */
public interface RoamingState {
}
