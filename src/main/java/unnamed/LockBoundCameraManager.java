/*
 * Decorator over a camera manager that links its lifecycle futures to the initializer's cleanup
 * for one instance. start and stop call the wrapped manager, pass the resulting future with the
 * instance UUID and lifetime to attachCleanup, and return that same future. The listener, config
 * and surface setters forward unchanged.
 */
package unnamed;

import android.view.Surface;

import java.util.UUID;
import java.util.function.Consumer;

/**
 * Wraps a camera manager and attaches the initializer's cleanup to its start and stop futures.
 */
final class LockBoundCameraManager<T extends CameraManager2>
      implements CameraManager4<T> {
  /**
   * Supplies attachCleanup for both the start and the stop future.
   */
  final CameraHardwareInitializer hardwareInitializer;
  private final CameraManager4<T> cameraManager;
  private final InstanceLifetime cameraInstanceLifetime;
  private final UUID cameraInstanceId;

  public LockBoundCameraManager(CameraHardwareInitializer hardwareInitializer, CameraManager4 cameraManager, InstanceLifetime cameraInstanceLifetime, UUID cameraInstanceId) {
    this.hardwareInitializer = hardwareInitializer;
    this.cameraManager = cameraManager;
    this.cameraInstanceLifetime = cameraInstanceLifetime;
    this.cameraInstanceId = cameraInstanceId;
  }

  @Override
  public ListenableFuture2<T> start() {
    ListenableFuture2<T> manager = cameraManager.start();
    // Cleanup is attached as a side effect; the caller still gets the wrapped manager's own
    // future, not a derived one.
    hardwareInitializer.attachCleanup(
        FluentFuture.from(manager), cameraInstanceId, cameraInstanceLifetime);
    return manager;
  }

  @Override
  public ListenableFuture2<Void> stop() {
    ListenableFuture2<Void> future = cameraManager.stop();
    // Stop gets the same cleanup attachment as start, keyed by the same UUID and lifetime.
    hardwareInitializer.attachCleanup(
        FluentFuture.from(future), cameraInstanceId, cameraInstanceLifetime);
    return future;
  }

  /** The rest of the below methods are pure passthroughs to the camera manager. */
  @Override
  public void setStateListener(Consumer<FeedbackErrorType> cameraStateListener) {
    cameraManager.setStateListener(cameraStateListener);
  }

  @Override
  public void setUseCaseConfig(TriggerControl metadataSurface) {
    cameraManager.setUseCaseConfig(metadataSurface);
  }

  @Override
  public void setErrorListener(Consumer<CaptureStatus> callback) {
    cameraManager.setErrorListener(callback);
  }

  @Override
  public void setPreviewSurface(Surface surface) {
    cameraManager.setPreviewSurface(surface);
  }

  @Override
  public LifecycleManagement getCameraConfig() {
    throw null;
  }
}
