package unnamed;

/**
 * Shows a {@link LinkState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface LinkPresenter {
    void render(LinkState state);
}
