package unnamed;

/** The background work that runs the synclets; the work scheduler enqueues it under its worker class name. */
public final class SyncWork {
}
