package unnamed;

import java.time.Duration;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

/**
 * Told when the shim's picture capture has started: the shim persists camera state 2 (ready)
 * again, under the state id that takePicture read, and tells each of its listeners on the
 * listener's executor, with the capture time that the camera estimates (a night shot's).
 */
final class OnCaptureStartedCallback implements Consumer<Optional<?>> {
  private final UiShimLayer shim;
  private final int stateId;

  OnCaptureStartedCallback(UiShimLayer shim, int stateId) {
    this.shim = shim;
    this.stateId = stateId;
  }

  @Override
  public void accept(Optional<?> captureDuration) {
    shim.setStateId(2, stateId);
    CameraMotionEstimate estimate = new CameraMotionEstimate();
    estimate.captureTime = captureDuration.map(duration -> (int) ((Duration) duration).toMillis());
    for (Map.Entry<CameraListener, ListenerEntry> listener : shim.callbacks.entrySet()) {
      listener.getValue().executor.execute(() -> listener.getKey().onCaptureStarted(estimate));
    }
  }
}
