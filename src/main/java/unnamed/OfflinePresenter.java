package unnamed;

/**
 * Shows a {@link OfflineState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface OfflinePresenter {
    void render(OfflineState state);
}
