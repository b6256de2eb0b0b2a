package unnamed;

/** The synclets set up for background sync, through the sync manager that runs them. */
public final class SyncletSetup {
    public final SyncManager syncManager;

    public SyncletSetup(SyncManager syncManager) {
        this.syncManager = syncManager;
    }
}
