package unnamed;

/** Makes the worker that runs the synclets of the setup. */
public final class SyncletRunner implements SyncWorkerFactory {
    public final SyncletSetup syncletSetup;

    public SyncletRunner(SyncletSetup syncletSetup) {
        this.syncletSetup = syncletSetup;
    }
}
