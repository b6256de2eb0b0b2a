package unnamed;

/**
 * The state that a {@link BandwidthPresenter} renders.
 */
public interface BandwidthState {
}
