package unnamed;

/**
 * Shows a {@link StatusState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface StatusPresenter {
    void render(StatusState state);
}
