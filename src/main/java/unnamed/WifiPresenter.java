package unnamed;

/**
 * Shows a {@link WifiState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface WifiPresenter {
    void render(WifiState state);
}
