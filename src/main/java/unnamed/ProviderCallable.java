package unnamed;

import com.google.common.util.concurrent.Futures;

/** Loads the data of the snap mode's camera controller under its key: whether a session is open. */
final class ProviderCallable implements Provider2<DataResult> {
  private final CameraSessionController controller;

  ProviderCallable(CameraSessionController controller) {
    this.controller = controller;
  }

  @Override
  public DataResult get() {
    return DataResult.of(CameraCapabilities.from(Futures.immediateFuture(controller.isOpen())));
  }
}
