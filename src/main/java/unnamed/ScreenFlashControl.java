package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/**
 * The front camera's flash where it has none: its precapture has the glue's listeners light the
 * screen (the capture fragment's front-flash overlay), and its end has them turn it off. Each
 * future is done once every listener was told on its executor.
 */
final class ScreenFlashControl implements TriggerControl {
  private final UiShimLayer shim;

  ScreenFlashControl(UiShimLayer shim) {
    this.shim = shim;
  }

  @Override
  public ListenableFuture2<Void> startPrecapture() {
    return tellListeners(CameraListener::onCaptureRequested);
  }

  @Override
  public ListenableFuture2<Void> cancelPrecapture() {
    return tellListeners(CameraListener::onCaptureFlashEnded);
  }

  private ListenableFuture2<Void> tellListeners(Consumer<CameraListener> event) {
    List<ListenableFuture<Void>> told = new ArrayList<>();
    for (Map.Entry<CameraListener, ListenerEntry> listener : shim.callbacks.entrySet()) {
      told.add(CloseableFactory.submit(() -> event.accept(listener.getKey()), listener.getValue().executor));
    }
    return jxt.f(Futures.whenAllSucceed(told).call(() -> null, MoreExecutors.directExecutor()));
  }
}
