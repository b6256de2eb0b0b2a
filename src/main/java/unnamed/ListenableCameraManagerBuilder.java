/*
 * Adapts a CameraController to the CameraManager4 interface: start() builds the session, stop()
 * closes the controller, and the setters forward their arguments unchanged. In start() and stop(),
 * a RuntimeException is passed to kug.o, and that result is returned as the future instead of the
 * exception being thrown.
 */
package unnamed;

import android.view.Surface;

import java.util.function.Consumer;

public final class ListenableCameraManagerBuilder<T extends CameraManager2> implements CameraManager4<T> {
  public final CameraController<T> builder;

  public ListenableCameraManagerBuilder(CameraController<T> builder) {
    this.builder = builder;
  }

  @Override
  public ListenableFuture2<T> start() {
    try {
      return kmc.r(builder.getSession());
    } catch (RuntimeException e) {
      return kug.o(e);
    }
  }

  @Override
  public ListenableFuture2<Void> stop() {
    try {
      builder.close2();
      // Once close2 returns normally, the same kts.a value is returned for every stop.
      return (ListenableFuture2<Void>) kts.a;
    } catch (RuntimeException e) {
      return kug.o(e);
    }
  }

  @Override
  public void setStateListener(Consumer<FeedbackErrorType> listener) {
    builder.setStateListener(listener);
  }

  @Override
  public void setUseCaseConfig(TriggerControl externalTorch) {
    builder.setUseCaseConfig(externalTorch);
  }

  @Override
  public void setErrorListener(Consumer<CaptureStatus> listener) {
    builder.setErrorListener(listener);
  }

  @Override
  public void setPreviewSurface(Surface surface) {
    builder.setPreviewSurface(surface);
  }

  @Override
  public LifecycleManagement getCameraConfig() {
    throw null;
  }
}
