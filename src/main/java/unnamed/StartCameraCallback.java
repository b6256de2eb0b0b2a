package unnamed;

import java.util.Map;

/**
 * Told how the shim's camera start ended: once started, the shim persists camera state 2 (ready),
 * unless another change has moved the state id since, and tells each of its listeners on the
 * listener's executor that the preview started; a failure is logged.
 */
final class StartCameraCallback implements kth<Object> {
  private final UiShimLayer shim;
  private final CameraConfig3 config;
  private final int expectedStateId;

  StartCameraCallback(UiShimLayer shim, CameraConfig3 config) {
    this.shim = shim;
    this.config = config;
    this.expectedStateId = shim.getStateId();
  }

  @Override
  public void a(Throwable failure) {
    LogHelper.logWithCause(
        UiShimLayer.logger.d(), "Starting the camera failed for %s.", config, failure);
  }

  @Override
  public void b(Object result) {
    shim.setStateId(2, expectedStateId);
    for (Map.Entry<CameraListener, ListenerEntry> listener : shim.callbacks.entrySet()) {
      listener.getValue().executor.execute(listener.getKey()::onPreviewStarted);
    }
  }
}
