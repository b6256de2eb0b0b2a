/*
 * Handles one sensor angle on the tracker's uiExecutor. It snaps the angle to a quarter turn, but
 * only after a 50-degree move from the current orientation. It then derives the display
 * orientation from the screen's current rotation. When either orientation changes, both are stored
 * and one NotifyOrientationTask per registered entry is queued on the background executor.
 */
package unnamed;

import android.content.Context;
import android.view.WindowManager;

public final class OrientationChangeTask implements Runnable {
  public final int degrees;
  public final DeviceOrientationTracker tracker;

  public OrientationChangeTask(DeviceOrientationTracker tracker, int degrees) {
    this.tracker = tracker;
    this.degrees = degrees;
  }

  @Override
  public void run() {
    DeviceOrientationTracker tracker = this.tracker;
    int degrees = this.degrees;
    // The listener has already dropped negative angles, so valid input is 0 to 359.
    Checks.checkArgument(degrees < 360);
    DeviceOrientation deviceOrientation = tracker.deviceOrientation;
    // The shorter way around the circle is used. From an orientation at 0 degrees, 40 gives 40 (no
    // change), while 300 gives min(300, 60) = 60, which is at least 50.
    int difference = Math.abs(degrees - deviceOrientation.degrees);
    // Only switch orientation once the angle has moved far enough from the current one.
    if (Math.min(difference, 360 - difference) >= 50) {
      // Adding 45 before flooring to a multiple of 90 rounds to the nearest quarter turn: 314
      // becomes 359 and snaps to 270, while 316 becomes 361, snaps to 360, and % 360 gives 0.
      degrees += 45;
      deviceOrientation = DeviceOrientation.fromDegrees(degrees / 90 * 90 % 360);
    } else {
      deviceOrientation = tracker.deviceOrientation;
    }
    WindowManager windowManager = (WindowManager) tracker.context
        .getSystemService(Context.WINDOW_SERVICE);
    // Display.getRotation returns the Surface.ROTATION_* constant, 0 to 3, and each step is a
    // 90-degree turn.
    int rotation = windowManager.getDefaultDisplay().getRotation();
    DeviceOrientation displayOrientation;
    // The result can be negative: device 90 with rotation 3 gives 90 - 270 = -180, which is handed
    // to fromDegreesWrapped.
    displayOrientation = DeviceOrientation.fromDegreesWrapped(
        deviceOrientation.getDegrees() - rotation * 90);

    // Callbacks are notified only when something actually changes, so readings that stay within
    // the threshold queue nothing.
    if (deviceOrientation != tracker.deviceOrientation
        || displayOrientation != tracker.displayOrientation) {
      tracker.deviceOrientation = deviceOrientation;
      tracker.displayOrientation = displayOrientation;
      for (OrientationCallbackEntry entry : tracker.callbacks) {

        tracker.backgroundExecutor
            .execute(TracePropagation.propagateRunnable(new NotifyOrientationTask(tracker, entry)));
      }
    }
  }
}
