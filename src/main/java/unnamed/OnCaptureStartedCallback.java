package unnamed;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Told when the shim's picture capture has started: the shim persists camera state 2 (ready)
 * again, under the state id that takePicture read.
 */
final class OnCaptureStartedCallback implements Consumer<Optional<?>> {
  private final UiShimLayer shim;
  private final int stateId;

  OnCaptureStartedCallback(UiShimLayer shim, int stateId) {
    this.shim = shim;
    this.stateId = stateId;
  }

  @Override
  public void accept(Optional<?> unused) {
    shim.setStateId(2, stateId);
  }
}
