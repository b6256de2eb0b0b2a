package unnamed;

/**
 * The state that a {@link OfflinePresenter} renders.
 */
public interface OfflineState {
}
