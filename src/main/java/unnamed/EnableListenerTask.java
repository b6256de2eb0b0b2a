/*
 * Creates a DeviceOrientationListener bound to the tracker and enables it so sensor callbacks
 * begin. DeviceOrientationTracker's constructor submits this on its background executor.
 */
package unnamed;

import android.content.Context;

public final class EnableListenerTask implements Runnable {
  public final DeviceOrientationTracker tracker;
  public final Context context;

  public EnableListenerTask(DeviceOrientationTracker tracker, Context context) {
    this.tracker = tracker;
    this.context = context;
  }

  @Override
  public void run() {
    DeviceOrientationTracker tracker = this.tracker;
    Context context = this.context;

    DeviceOrientationListener listener = new DeviceOrientationListener(tracker, context);
    listener.enable();
  }
}
