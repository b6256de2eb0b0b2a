package unnamed;

import java.util.Objects;

/** Factory for creating DisconnectedState instances. */
public final class DisconnectedStateFactory {
  /**
   * Providers are stored, not resolved; get() runs once per create call.
   */
  private final Provider6<CameraOpener> cameraStarterProvider;
  private final Provider6<GlueStateFactory> stateFactoryProvider;

  public DisconnectedStateFactory(
      Provider6<CameraOpener> cameraStarterProvider,
      Provider6<GlueStateFactory> stateFactoryProvider) {
    this.cameraStarterProvider = cameraStarterProvider;
    this.stateFactoryProvider = stateFactoryProvider;
  }

  /**
   * Creates the {@link DisconnectedState} given the {@link DisconnectedStateContext}.
   *
   * @param stateContext the context of the new state.
   * @return the newly instantiated {@link DisconnectedState}.
   */
  public final DisconnectedState create(DisconnectedStateContext stateContext) {
    // A null from either provider fails here with NullPointerException rather than later inside
    // the state.
    return new DisconnectedState(
        Objects.requireNonNull(cameraStarterProvider.get()),
        Objects.requireNonNull(stateFactoryProvider.get()),
        stateContext);
  }
}
