/*
 * Backs the manager's SD-card availability data source key. Each get() submits a fresh callable to
 * the manager's executor and wraps the future with ksh.f and DataResult.of, so every read queries
 * storage again. getDataSource uses mode 0.
 */
package unnamed;

public final class SdCardAvailabilityDataSource implements Provider2 {
    public final SdCardAvailabilityManager manager;
    // 0 submits the availability check, 1 the shared callable that reads whether external storage is mounted
    private int mode;

    public SdCardAvailabilityDataSource(SdCardAvailabilityManager sdCardAvailabilityManager) {
        this.manager = sdCardAvailabilityManager;
    }

    public SdCardAvailabilityDataSource(SdCardAvailabilityManager sdCardAvailabilityManager, byte[] bs) {
        mode = 1;
        this.manager = sdCardAvailabilityManager;
    }

    @Override
    public final DataResult get() {
        switch (mode) {
            case 0:
                {
                    SdCardAvailabilityManager sdCardAvailabilityManager = this.manager;
                    return DataResult.of(ksh.f(CloseableFactory.submit(new SdCardAvailabilityCheck(sdCardAvailabilityManager), sdCardAvailabilityManager.executor)));
                }
            default:
                {
                    SdCardAvailabilityManager sdCardAvailabilityManager = this.manager;
                    // This mode uses the manager only for its executor.
                    return DataResult.of(ksh.f(CloseableFactory.submit(PlaceholderCallable.SHORT_ARRAY_1D, sdCardAvailabilityManager.executor)));
                }
        }
    }
}
