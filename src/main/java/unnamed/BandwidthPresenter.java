package unnamed;

/**
 * Shows a {@link BandwidthState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface BandwidthPresenter {
    void render(BandwidthState state);
}
