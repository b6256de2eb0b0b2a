/*
 * Tracks the latest device and display orientations, both starting at CLOCKWISE_0, and the list of
 * registered callback entries. Construction submits an EnableListenerTask on the background
 * executor to start the sensor listener. OrientationChangeTask updates the two fields and notifies
 * each entry. Registration, change handling and the snapshot reads from getOrientation all run on
 * uiExecutor.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DeviceOrientationTracker implements RotationSource {
  public DeviceOrientation deviceOrientation;
  public DeviceOrientation displayOrientation;
  public final Context context;
  public final Executor backgroundExecutor;
  public final List<OrientationCallbackEntry> callbacks;
  public final Executor uiExecutor;
  public final TraceWrapper tracer;


  public DeviceOrientationTracker(Context context,
                                  BlockingExecutor backgroundExecutor,
                                  BlockingExecutor blockingExecutor,
                                  TraceWrapper tracer) {
    this.deviceOrientation = DeviceOrientation.CLOCKWISE_0;
    this.displayOrientation = DeviceOrientation.CLOCKWISE_0;
    this.callbacks = new ArrayList<>();
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    // uiExecutor wraps the blocking executor with Futures2.serialExecutor. OrientationChangeTask,
    // callback registration and OrientationSnapshotFetcher all use it.
    this.uiExecutor = Futures2.serialExecutor(blockingExecutor);
    this.tracer = tracer;

    // A failure to enable the listener is passed to the failure logger; the orientations then
    // remain at CLOCKWISE_0.
    FailureLogger2.logFailure(
        backgroundExecutor.submit(TracePropagation.propagateRunnable(new EnableListenerTask(this, context))),
        "Failed to enable orientation listener");
  }

  @Override
  public ListenableFuture2<DeviceOrientation> getOrientation() {
    // The extra null argument selects stage 1, so the future reports deviceOrientation as read on
    // uiExecutor.
    return Futures2.submitAsync(
        TracePropagation.propagateAsyncCallable(new OrientationSnapshotFetcher(this, null)),
        uiExecutor);
  }
}
