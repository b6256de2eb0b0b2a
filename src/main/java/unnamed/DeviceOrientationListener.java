/*
 * Receives raw angles from Android's OrientationEventListener and, for each valid angle, queues an
 * OrientationChangeTask on the tracker's uiExecutor. Every callback is wrapped in a trace span.
 */
package unnamed;

import android.content.Context;
import android.view.OrientationEventListener;

final class DeviceOrientationListener extends OrientationEventListener {
  final DeviceOrientationTracker tracker;

  public DeviceOrientationListener(DeviceOrientationTracker tracker, Context context) {
    super(context);
    this.tracker = tracker;
  }

  @Override
  public void onOrientationChanged(int degrees) {
    TraceSpan span = this.tracker.tracer.startTrace("onOrientationChanged");
    try {
      DeviceOrientationTracker tracker = this.tracker;
      // OrientationEventListener reports ORIENTATION_UNKNOWN (-1) when the device lies flat, so
      // negative angles are dropped.
      if (degrees >= 0) {
        tracker.uiExecutor
            .execute(
                TracePropagation.propagateRunnable(new OrientationChangeTask(tracker, degrees)));
      }
    } catch (Throwable e) {
      // The span is ended on failure as well. An error while ending it is attached to the original
      // exception as suppressed, then the original is rethrown.
      try {
        Tracer.end(span);
      } catch (Throwable suppressed) {
        e.addSuppressed(suppressed);
      }
      throw e;

    }
    Tracer.end(span);
  }
}
