/*
 * Holds one consumer's view of orientation: current, previous and last display orientation, all
 * written by tasks on its own executor. The constructor queues a NotifyOrientationTask on the
 * tracker's uiExecutor that registers this provider. From then on, each orientation change pushes
 * an OrientationUpdateTask into these fields. getOrientationKey exposes an
 * OrientationFutureSupplier under the AUTO_ROTATE_DEVICE_ORIENTATION_KEY name.
 */
package unnamed;

import android.content.Context;

public final class RotationProvider implements RotationKeyProvider {
  public DeviceOrientation currentOrientation;
  public final ListeningExecutor executor;
  public DeviceOrientation lastDisplayOrientation;
  public final RotationSource orientationSource;
  public DeviceOrientation previousOrientation;
  public final ExecutorHelper keyFactory;
  public final Context context;
  public final FlagHolder2 flags;
  public final ObservableTracker observable;
  public final DataSource dataSource;
  public final CameraEventListener tracer;
  public final RotationObserver observer;

  public RotationProvider(
      Context context,
      DataSource dataSource,
      ExecutorHelper keyFactory,
      ListeningExecutor backgroundExecutor,
      BlockingExecutor blockingExecutor,
      RotationSource orientationSource,
      MainThreadExecutor uiExecutor,
      TraceWrapper tracing,
      FlagHolder2 flags,
      CameraEventListener tracer,
      byte[] unusedFirst,
      byte[] unusedSecond) {
    // previousOrientation and lastDisplayOrientation start at CLOCKWISE_0. currentOrientation
    // stays null until the first update, and the fetch and update steps check for that null.
    this.previousOrientation = DeviceOrientation.CLOCKWISE_0;
    this.lastDisplayOrientation = DeviceOrientation.CLOCKWISE_0;
    this.context = context;
    this.dataSource = dataSource;
    this.keyFactory = keyFactory;
    // Fetches, OrientationUpdater steps and OrientationUpdateTask all run on this executor.
    this.executor = ExecutorHelper.newSequentialExecutor(backgroundExecutor);
    this.orientationSource = orientationSource;
    this.flags = flags;
    this.tracer = tracer;
    this.observable = new ObservableTracker(tracing, blockingExecutor, uiExecutor);
    this.observer = new RotationObserver(uiExecutor);
    OrientationCallbackEntry entry = new OrientationCallbackEntry(this, uiExecutor);
    // The cast requires orientationSource to be a DeviceOrientationTracker; any other
    // RotationSource throws ClassCastException here.
    DeviceOrientationTracker tracker = (DeviceOrientationTracker) orientationSource;
    // Registration runs on the tracker's uiExecutor, the same executor where OrientationChangeTask
    // reads the callback list.
    tracker.uiExecutor
        .execute(TracePropagation.propagateRunnable(new NotifyOrientationTask(tracker, entry, null)));
  }

  @Override
  public jfr<DeviceOrientation, Object> getOrientationKey() {
    return ExecutorHelper.create(new OrientationFutureSupplier(this),
        "AUTO_ROTATE_DEVICE_ORIENTATION_KEY");
  }
}
