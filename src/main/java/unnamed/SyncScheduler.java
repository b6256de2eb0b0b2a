package unnamed;

/** Schedules a synclet's runs in the background: every interval, while the constraint (if any) is met. */
public interface SyncScheduler {
  void schedule(SyncletName synclet, long intervalMs, ConstraintType constraint);
}
