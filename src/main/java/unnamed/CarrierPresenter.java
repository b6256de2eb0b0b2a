package unnamed;

/**
 * Shows a {@link CarrierState}: DispatchingConsumer renders each (presenter, state) pair it is handed.
 */
public interface CarrierPresenter {
    void render(CarrierState state);
}
