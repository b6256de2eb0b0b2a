package unnamed;

/**
 * The state that a {@link CarrierPresenter} renders.
 */
public interface CarrierState {
}
