package unnamed;

/**
 * Shows a {@link LatencyState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface LatencyPresenter {
    void render(LatencyState state);
}
