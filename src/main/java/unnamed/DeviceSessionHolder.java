package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The camera screen's session values: the ones kept in the "SessionStoreDataFile" store, which
 * CaptureFragment builds and subscribes to through SessionValuesLoader, and whether this session
 * started fresh (no saved state to restore).
 */
public final class DeviceSessionHolder {
    public final ProtoStore<CaptureRequestProto> store;
    public final ListeningExecutor backgroundExecutor;
    public final ExecutorHelper dataSourceFactory;
    public final AtomicBoolean freshStart = new AtomicBoolean(false);

    /** The last two arguments are unused; CaptureFragment passes null for both. */
    public DeviceSessionHolder(ProtoStore<CaptureRequestProto> store, ListeningExecutor backgroundExecutor,
            ExecutorHelper dataSourceFactory, Object unused, Object unused2) {
        this.store = store;
        this.backgroundExecutor = backgroundExecutor;
        this.dataSourceFactory = dataSourceFactory;
    }
}
