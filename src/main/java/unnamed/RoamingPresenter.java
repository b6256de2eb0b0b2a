package unnamed;

/**
 * Shows a {@link RoamingState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface RoamingPresenter {
    void render(RoamingState state);
}
