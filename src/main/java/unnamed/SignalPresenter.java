package unnamed;

/**
 * Shows a {@link SignalState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface SignalPresenter {
    void render(SignalState state);
}
