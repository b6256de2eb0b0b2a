/*
 * Exposes SD-card availability as a keyed data source and resolves where media is stored. The
 * constructor registers SdCardStateListener and signals the key at once. Each SD-card mount or
 * unmount signals it again through refreshAvailability, and the value itself comes from
 * SdCardAvailabilityDataSource when it is read.
 */
package unnamed;

public final class SdCardAvailabilityManager implements CameraSettingsStore {
    private final MainThreadExecutor dataStore;
    public final ExecutorHelper dataSourceRegistry;
    public final ktz executor;
    private final UserSettingsEditor storageProvider;
    public final StorageVolumeProvider storageListenerRegistry;
    public final TraceWrapper traceController;

    public SdCardAvailabilityManager(StorageVolumeProvider storageVolumeProvider, ExecutorHelper dataSourceRegistry, MainThreadExecutor mainThreadExecutor, UserSettingsEditor settingsController, TraceWrapper eventHandler, ktz executor, byte[] bArr, byte[] bArr2) {
        this.storageListenerRegistry = storageVolumeProvider;
        this.dataSourceRegistry = dataSourceRegistry;
        this.dataStore = mainThreadExecutor;
        this.storageProvider = settingsController;
        this.traceController = eventHandler;
        this.executor = executor;
        // The listener runs on the same executor used for availability checks and storage-type
        // resolution.
        storageVolumeProvider.register(new SdCardStateListener(this), executor);
        refreshAvailability();
    }

    @Override
    public final jfr<SdCardAvailability, Object> getDataSource() {
        return ExecutorHelper.create(new SdCardAvailabilityDataSource(this), "SD_CARD_AVAILABILITY_DATA_SOURCE_KEY");
    }

    @Override
    public final ktv<StorageMode> getStorageType() {
        // The location is resolved from the latest settings by StorageTypeResolver, which also
        // checks that a card is present.
        return FluentFuture.from(this.storageProvider.observeSettings()).transformAsync(new StorageTypeResolver(this), this.executor);
    }

    public final void refreshAvailability() {
        // Only a change signal for the key is sent, carrying kug.p(null); no availability value is
        // computed here.
        this.dataStore.notifyChanged(kug.p(null), "SD_CARD_AVAILABILITY_DATA_SOURCE_KEY");
    }
}
