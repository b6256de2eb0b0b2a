/*
 * Camera 3A controller that forwards AE state, trigger cancellation, requests and close to a
 * HardwareCam3AController built from the factory's executors and metering config. It handles
 * exposure compensation and lock-on-point itself, as tasks submitted to a sequential executor
 * derived from the given one. Each new task of a kind cancels the previous one. After close, the
 * delegated calls return failed futures, and needsReapply lets an exposure change keep the
 * point-lock preset.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.List;
import java.util.Objects;

/**
 * {@link Camera3aController} that delegates to a {@link HardwareCam3AController} and provides its
 * own lock-on-point and exposure compensation handling.
 */
public final class Unisoc3aController implements Camera3aController {
  public final Camera3AConfig requestPreset;
  public final ListeningExecutor executor;
  public final MeteringHelper lensCapabilities;
  public final CameraSession camera;
  public final ActiveRegionSource session;
  private final ListeningExecutor sequentialExecutor;
  /**
   * Latest lock-on-point and exposure futures, kept so the next task of the same kind can cancel
   * its predecessor.
   */
  public ListenableFuture2<Void> lockOnPointFuture;
  public ListenableFuture2<Void> expCompFuture;
  /**
   * Volatile because it is written by LockOnPointCallback and cancelTrigger and read by
   * ExposureCompRunnable, which may run on different threads.
   */
  public volatile boolean needsReapply;
  /**
   * Set by close and read by the delegated methods and both tasks; once true, delegated calls
   * return futures failed with IllegalStateException.
   */
  public boolean closed;
  private final HardwareCam3AController delegate;

  public Unisoc3aController(
      Hardware3AControllerFactory settings,
      ListeningExecutor executor,
      CameraSession camera,
      Camera3aFlowController flowController,
      ActiveRegionSource session,
      boolean squelchAfterAssistLockon) {
    // The preset is shared with the delegate and set again after a point lock: AWB 4, AF 4, AE 3.
    // ExposureCompRunnable uses AF 3, AWB 1, AE 1 when no lock is active.
    Camera3AConfigBuilder presetBuilder = Camera3AConfig.builder();
    presetBuilder.setAwbMode(4);
    presetBuilder.setAfMode(4);
    presetBuilder.setAeMode(3);
    this.requestPreset = presetBuilder.build();
    this.needsReapply = false;
    this.executor = executor;
    this.lensCapabilities = new MeteringHelper(camera.getFrameStream().getCameraCharacteristics());
    this.camera = camera;
    this.session = session;
    this.sequentialExecutor = ExecutorHelper.newSequentialExecutor(executor);
    this.delegate =
        new HardwareCam3AController(
            Objects.requireNonNull(settings.backgroundExecutor.get()),
            Objects.requireNonNull(settings.lightweightExecutor.get()),
            Objects.requireNonNull(settings.meteringConfigProvider.get()),
            camera,
            flowController,
            session,
            squelchAfterAssistLockon,
            requestPreset);
  }

  @Override
  public ListenableFuture2<Integer> getAeState() {
    if (closed) {
      return Futures2.immediateFailedFuture(
          new IllegalStateException("UnisocPlatformsHardware3AController is now closed."));
    } else {
      return delegate.getAeState();
    }
  }

  @Override
  public ListenableFuture2<Void> setExposureCompensation(double exposureCompensation) {
    // The span is attached to the returned future and then closed. If submission throws, the span
    // is closed, any failure from closing it is ignored, and the original exception is rethrown.
    TraceScope scope = TraceContext.beginSpan("UnisocPlatformsHardware3AController::setExpComp");
    ListenableFuture2<Void> future;
    try {
      SetExposureCompTask task = new SetExposureCompTask(this, exposureCompensation);
      future = CloseableFactory.submitAsync(task, sequentialExecutor);
      scope.attachTo(future);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable ignored) {
      }
      throw e;
    }
    scope.close();
    return future;
  }

  @Override
  public ListenableFuture2<Void> setMeteringRegion(Rect rect, Point point) {
    // Same span handling as setExposureCompensation; the lock task goes to the same sequential
    // executor as exposure tasks.
    TraceScope scope = TraceContext.beginSpan("UnisocPlatformsHardware3AController::lockOnPoint");
    ListenableFuture2<Void> future;
    try {
      LockOnPointTask task = new LockOnPointTask(this, rect, point);
      future = CloseableFactory.submitAsync(task, sequentialExecutor);
      scope.attachTo(future);
    } catch (Throwable e) {
      try {
        scope.close();
      } catch (Throwable ignored) {
      }
      throw e;
    }
    scope.close();
    return future;
  }

  @Override
  public ListenableFuture2<Void> cancelTrigger() {
    if (closed) {
      return Futures2.immediateFailedFuture(
          new IllegalStateException("UnisocPlatformsHardware3AController is now closed."));
    } else {
      // Clearing the flag makes later exposure changes set the default 3A config rather than the
      // point-lock preset.
      needsReapply = false;
      return delegate.cancelTrigger();
    }
  }

  @Override
  public ListenableFuture2<Void> applyRequest(LockRequest request) {
    if (closed) {
      return Futures2.immediateFailedFuture(
          new IllegalStateException("UnisocPlatformsHardware3AController is now closed."));
    } else {
      return delegate.applyRequest(request);
    }
  }

  @Override
  public ListenableFuture2<Void> close() {
    // The flag is set before delegating, so any call that arrives while the delegate is closing
    // gets a failed future.
    closed = true;
    return delegate.close();
  }

  @Override
  public void applyToRequests(List requests) {
  }
}
