package unnamed;

/**
 * The state that a {@link WifiPresenter} renders.
 */
public interface WifiState {
}
