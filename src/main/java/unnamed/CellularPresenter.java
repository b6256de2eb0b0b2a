package unnamed;

/**
 * Shows a {@link CellularState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface CellularPresenter {
    void render(CellularState state);
}
