package unnamed;

/** Intercepts account changes for the synclets. */
public final class SyncletAccountInterceptor implements AccountInterceptor {
    public final SyncletSetup syncletSetup;

    public SyncletAccountInterceptor(SyncletSetup syncletSetup) {
        this.syncletSetup = syncletSetup;
    }
}
