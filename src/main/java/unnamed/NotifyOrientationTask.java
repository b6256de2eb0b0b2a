/*
 * A Runnable whose job depends on the constructor used. The two-argument form pushes the tracker's
 * orientations to one callback entry's provider. The form with the extra array, whose value is
 * never read, adds the entry to the tracker's callback list.
 */
package unnamed;

public final class NotifyOrientationTask implements Runnable {
  // 0 pushes the tracked orientations to the callback's provider, 1 registers the callback.
  private int stage;
  public final OrientationCallbackEntry callback;
  public final DeviceOrientationTracker tracker;

  public NotifyOrientationTask(DeviceOrientationTracker tracker, OrientationCallbackEntry callback) {
    this.tracker = tracker;
    this.callback = callback;
  }

  public NotifyOrientationTask(DeviceOrientationTracker tracker, OrientationCallbackEntry callback,
                               byte[] unusedNullArray) {
    stage = 1;
    this.tracker = tracker;
    this.callback = callback;
  }


  @Override
  public void run() {
    switch (stage) {
      case 0:
        {
          DeviceOrientationTracker tracker = this.tracker;
          OrientationCallbackEntry callback = this.callback;

          // The orientations are read when the task runs, not when it was queued, so several
          // queued tasks all push the latest values.
          DeviceOrientation displayOrientation = tracker.displayOrientation;
          DeviceOrientation deviceOrientation = tracker.deviceOrientation;
          RotationProvider provider = callback.provider;

          // The update runs as an OrientationUpdateTask on the provider's executor. Its future
          // goes to the entry's MainThreadExecutor under the AUTO_ROTATE_DEVICE_ORIENTATION_KEY
          // key.
          callback.callback.notifyChanged(
              ((BlockingExecutor) provider.executor)
                  .submit(TracePropagation
                      .propagateCallable(new OrientationUpdateTask(provider, displayOrientation, deviceOrientation))),
              "AUTO_ROTATE_DEVICE_ORIENTATION_KEY");
          return;
        }
      default:
        {
          DeviceOrientationTracker tracker = this.tracker;
          OrientationCallbackEntry callback = this.callback;

          // An entry already in the list is not added a second time, so repeated registration is
          // harmless.
          if (tracker.callbacks.contains(callback)) {
            return;
          }
          tracker.callbacks.add(callback);
          return;
        }
    }
  }
}
