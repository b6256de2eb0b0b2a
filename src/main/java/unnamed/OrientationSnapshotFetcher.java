/*
 * Returns an already completed future of one tracker field. Stage 0, from the one-argument
 * constructor, gives displayOrientation; stage 1 gives deviceOrientation. Callers run it on the
 * tracker's uiExecutor.
 */
package unnamed;

public final class OrientationSnapshotFetcher implements AsyncCallable {
  public final DeviceOrientationTracker tracker;
  private int stage;

  public OrientationSnapshotFetcher(DeviceOrientationTracker tracker) {
    this.tracker = tracker;
  }

  public OrientationSnapshotFetcher(DeviceOrientationTracker tracker, byte[] unusedNull) {
    stage = 1;
    this.tracker = tracker;
  }

  @Override
  public ListenableFuture2 call() {
    switch (stage) {
      case 0:
        return Futures2.immediateFuture(tracker.displayOrientation);
      default:
        return Futures2.immediateFuture(tracker.deviceOrientation);
    }
  }
}
