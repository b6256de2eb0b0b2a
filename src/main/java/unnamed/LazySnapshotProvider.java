/*
 * Each get call reads the session's current tracker and wraps it in a new LensDataLoader together
 * with this provider, which also keeps the scheduler.
 */
package unnamed;

public final class LazySnapshotProvider implements ValueSupplier3 {
  public final LensSessionState source;
  public final Scheduler scheduler;

  public LazySnapshotProvider(LensSessionState source, Scheduler scheduler) {
    this.source = source;
    this.scheduler = scheduler;
  }

  @Override
  public final Object get() {
    TrackerStream tracker = this.source.getTracker();
    return new LensDataLoader(this, tracker);
  }
}
