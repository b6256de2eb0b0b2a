package unnamed;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.media.AudioManager;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency component. Provider fields start null and are filled on first request without a lock.
 * Scoped instance fields start as a RecursionSentinel and are built once under double-checked
 * locking, after which reads take no lock. Every field is volatile, so a value one thread writes
 * is seen fully built by the others.
 */
public final class CameraAppComponent extends ComponentBase {

    public volatile Provider6<StatefulMetricLogger> statefulMetricLoggerProvider;
    public volatile Provider6<UsageReporter> usageReporterProvider;
    private volatile Provider6<AccountStoreHolder> accountStoreHolderProvider;
    private volatile Provider6<CameraliteStartupListener> startupListenerProvider;
    private volatile Provider6<ListeningExecutor> cachedExecutorProvider;
    public volatile Provider6<TikTokTraceConfigurations> traceConfigurationsProvider;
    private volatile Provider6<Executor> executorProvider;
    private volatile Provider6<String> stringProvider;
    private volatile Provider6 dataStoreFactoryProvider;
    private volatile Provider6 backgroundExecutor;
    private volatile Provider6<MetricRecorder> metricRecorderProvider;
    private volatile Provider6 previewProvider;
    private volatile Provider6<EventConverter<ClientEvent, ?>> eventConverterProvider;
    private volatile Provider6<CaptureStateListener> captureStateListenerProvider;
    private volatile Provider6<CallTracker> callTrackerProvider;
    private volatile Provider6<DevOnlyPreconditions> devOnlyPreconditionsProvider;
    private volatile Provider6<CaptureModes> captureModesProvider;
    private volatile Provider6<FutureHelper> futureHelperProvider;
    private volatile Provider6<CaptureDataConverterFactory> captureDataConverterFactoryProvider;
    /**
     * Set the enabled flag is derived from. It is filled once by createCameraStreamConfigurator
     * and never recomputed.
     */
    private volatile Set<Boolean> booleanSetCache;
    /**
     * Null means the flag has not been derived yet. Once set it is reused, so the set above is
     * only consulted on the first call.
     */
    private volatile Boolean enabledFlag;
    private volatile Provider6<ListeningExecutor> secondaryExecutorProvider;
    private volatile Provider6<Hardware3AControllerFactory> hardware3AControllerFactoryProvider;
    private volatile Provider6<CaptureRequestFactory> captureRequestFactoryProvider;
    private volatile Provider6<FutureUtils> futureUtilsProvider;
    private volatile Provider6<NewMediaBroadcaster> newMediaBroadcasterProvider;
    private volatile Provider6<StorageTracker> storageTrackerProvider;
    private volatile Provider6<CamcorderRecordingProfileFetcher> recordingProfileFetcherProvider;
    private volatile Provider6<StorageMonitorProviders> storageMonitorProvidersProvider;
    private volatile Provider6<ShutterSoundPlayer> shutterSoundPlayerProvider;
    private volatile Provider6<ExecutorProviders> executorProvidersProvider;
    private volatile Provider6<OutputManagerConfig> outputManagerConfigProvider;
    private volatile Provider6<ImageSizeEstimator> imageSizeEstimatorProvider;
    private volatile Provider6 fileOutputManagerProvider;
    private volatile Provider6<OutputManagerProviders> outputManagerProvidersProvider;
    private volatile Provider6<CameraTriggerCommandFactory> triggerCommandFactoryProvider;
    private volatile Provider6<CamcorderHelper> camcorderHelperProvider;
    private volatile Provider6<Cam3AControllerFactory> cam3AControllerFactoryProvider;
    private volatile Provider6<HdrCaptureCommandFactory> hdrCaptureCommandFactoryProvider;
    private volatile Set<CaptureModeFilter> captureModeFilters;
    private volatile Set<CaptureModeFilter> secondaryCaptureModeFilters;
    private volatile Provider6<CorrectionFactory> correctionFactoryProvider;
    private volatile Provider6<CorrectionFactoryHolder> correctionFactoryHolderProvider;
    private volatile Provider6<QueueingFatalErrorHandler> fatalErrorHandlerProvider;
    private volatile Provider6<AudioManager> audioManagerProvider;
    private volatile Provider6<VideoModeBuilderHolder> videoModeBuilderHolderProvider;
    private volatile Provider6<GestureUtils> gestureUtilsProvider;
    private volatile Provider6<VideoCameraManagerDependencies> videoCameraManagerDependenciesProvider;
    private volatile Provider6<NoOpColorFilterController> colorFilterControllerProvider;
    private volatile Provider6<StorageComponentProvider> storageComponentProvider;
    private volatile Provider6<VideoStateController> videoStateControllerProvider;
    private volatile Provider6<ImageSaveStageFactory> imageSaveStageFactoryProvider;
    private volatile Provider6<OffOnlyFlashController> flashControllerProvider;
    private volatile Provider6<NoOpCaptureController> captureControllerProvider;
    private volatile Provider6<HdrCameraManagerFactory> hdrCameraManagerFactoryProvider;
    private volatile Provider6<Cam3AControllerFactoryProvider> cam3AControllerFactoryProviderProvider;
    private volatile Provider6<SettingsHolder> settingsHolderProvider;
    private volatile Provider6<LinearizedGcamAeImpl> linearizedGcamAeProvider;
    private volatile Provider6<NightModeAeWrapper> nightModeAeWrapperProvider;
    private volatile Provider6<CaptureDependencies> captureDependenciesProvider;
    private volatile Provider6<CameraOpener> cameraOpenerProvider;
    private volatile Provider6<Executor> otherExecutorProvider;
    private volatile Provider6<GlueStateFactory> glueStateFactoryProvider;
    private volatile Provider6<ProcessingPipelineDataServiceImpl> pipelineDataServiceProvider;
    private volatile Provider6<ViewfinderOperationHelperFactory> viewfinderOperationHelperFactoryProvider;
    /**
     * Null until getCameraFacingPolicy first runs, and never reset after that.
     */
    private volatile CameraFacingPolicy cameraFacingPolicy;
    public volatile Provider6<ResultsFetcher> resultsFetcherProvider;
    public final AppContextHolder contextHolder;
    public volatile Provider6<ModeSwitchLatencyTracker> modeSwitchLatencyTrackerProvider;

    // Scoped instances; each holds a RecursionSentinel until it is first created.
    private volatile Object alphaInstance = new RecursionSentinel();
    private volatile Object processStateInstance = new RecursionSentinel();
    private volatile Object bravoInstance = new RecursionSentinel();
    private volatile Object charlieInstance = new RecursionSentinel();
    private volatile Object accountStoreMigrationStore = new RecursionSentinel();
    private volatile Object accountDataStore = new RecursionSentinel();
    private volatile Object deltaInstance = new RecursionSentinel();
    private volatile Object versionNameInstance = new RecursionSentinel();
    public volatile Object echoInstance = new RecursionSentinel();
    private volatile Object foxtrotInstance = new RecursionSentinel();
    private volatile Object lifecycleMonitorInstance = new RecursionSentinel();
    private volatile Object golfInstance = new RecursionSentinel();
    private volatile Object clearcutLoggersInstance = new RecursionSentinel();
    public volatile Object hotelInstance = new RecursionSentinel();
    public volatile Object indiaInstance = new RecursionSentinel();
    public volatile Object julietInstance = new RecursionSentinel();
    private volatile Object cameraServiceWrapperInstance = new RecursionSentinel();
    private volatile Object deviceConfigInstance = new RecursionSentinel();
    private volatile Object xmlConfigProviderInstance = new RecursionSentinel();
    private volatile Object sceneModeSupportCacheInstance = new RecursionSentinel();
    private volatile Object videoRecordingSettingsStore = new RecursionSentinel();
    private volatile Object recordingProfileFetcherInstance = new RecursionSentinel();
    private volatile Object captureSettingsCache = new RecursionSentinel();
    private volatile Object kiloInstance = new RecursionSentinel();
    private volatile Object limaInstance = new RecursionSentinel();
    private volatile Object mikeInstance = new RecursionSentinel();
    private volatile Object novemberInstance = new RecursionSentinel();
    private volatile Object oscarInstance = new RecursionSentinel();
    private volatile Object cameraDeviceLock = new RecursionSentinel();
    private volatile Object papaInstance = new RecursionSentinel();
    private volatile Object quebecInstance = new RecursionSentinel();
    private volatile Object romeoInstance = new RecursionSentinel();
    private volatile Object sierraInstance = new RecursionSentinel();
    private volatile Object deviceFlagCache = new RecursionSentinel();
    private volatile Object tangoInstance = new RecursionSentinel();
    private volatile Object uniformInstance = new RecursionSentinel();
    private volatile Object victorInstance = new RecursionSentinel();
    public volatile Object whiskeyInstance = new RecursionSentinel();
    public volatile Object xrayInstance = new RecursionSentinel();
    public volatile Object yankeeInstance = new RecursionSentinel();
    public volatile Object zuluInstance = new RecursionSentinel();
    public volatile Object amberInstance = new RecursionSentinel();
    public volatile Object azureInstance = new RecursionSentinel();

    /**
     * Lazy provider getter; the getters below have the same shape. There is no lock, so two
     * threads calling it first at the same time can each build a SwitchingProvider, and the later
     * write is the one kept. Nothing may rely on receiving the same provider object twice.
     */
    private final Provider6<AccountStoreHolder> getAccountStoreHolderProvider() {
        Provider6<AccountStoreHolder> provider = this.accountStoreHolderProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 23);
            this.accountStoreHolderProvider = provider;
        }
        return provider;
    }

    private final Provider6<Hardware3AControllerFactory> getHardware3AControllerFactoryProvider() {
        Provider6<Hardware3AControllerFactory> provider = this.hardware3AControllerFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 162);
            this.hardware3AControllerFactoryProvider = provider;
        }
        return provider;
    }

    private final Provider6<FutureHelper> getFutureHelperProvider() {
        Provider6<FutureHelper> provider = this.futureHelperProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 178);
            this.futureHelperProvider = provider;
        }
        return provider;
    }

    private final Provider6<CaptureModes> getCaptureModesProvider() {
        Provider6<CaptureModes> provider = this.captureModesProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 177);
            this.captureModesProvider = provider;
        }
        return provider;
    }

    private final Provider6<HdrCaptureCommandFactory> getHdrCaptureCommandFactoryProvider() {
        Provider6<HdrCaptureCommandFactory> provider = this.hdrCaptureCommandFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 209);
            this.hdrCaptureCommandFactoryProvider = provider;
        }
        return provider;
    }

    private final Provider6<Cam3AControllerFactory> getCam3AControllerFactoryProvider() {
        Provider6<Cam3AControllerFactory> provider = this.cam3AControllerFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 208);
            this.cam3AControllerFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Not cached. Every call builds a new factory, and each gets the provider returned by
     * getTaskHostProvider.
     */
    private final ScheduledTaskFactory createScheduledTaskFactory() {
        Provider6<TaskHost> taskHostProvider = getTaskHostProvider();
        return new ScheduledTaskFactory(taskHostProvider);
    }

    private final Provider6<CaptureDataConverterFactory> getCaptureDataConverterFactoryProvider() {
        Provider6<CaptureDataConverterFactory> provider = this.captureDataConverterFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 180);
            this.captureDataConverterFactoryProvider = provider;
        }
        return provider;
    }

    private final Provider6<ImageSaveStageFactory> getImageSaveStageFactoryProvider() {
        Provider6<ImageSaveStageFactory> provider = this.imageSaveStageFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 239);
            this.imageSaveStageFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Builds a new configurator on every call. Only the enabled flag, the scene mode cache and the
     * correction holder provider carry over between calls.
     */
    private final CameraStreamConfigurator createCameraStreamConfigurator() {
        ListeningExecutor sharedExecutor = getSharedExecutor();
        Boolean localEnabledFlag = this.enabledFlag;
        // First call only: derive the enabled flag from the boolean set, building that set too if
        // it is still null.
        if (localEnabledFlag == null) {
            Set localBooleanSetCache = this.booleanSetCache;
            boolean enabled = true;
            if (localBooleanSetCache == null) {
                // The set is {true} when the device check matches and empty otherwise. On this
                // path, then, the flag ends up true only on matching devices.
                if (DeviceChecks.isHmdNokia13()) {
                    localBooleanSetCache = ImmutableSets.of(true);
                } else {
                    localBooleanSetCache = EmptyImmutables.EMPTY_SET;
                }
                CheckUtils.checkNotNull(localBooleanSetCache);
                this.booleanSetCache = localBooleanSetCache;
            }
            // Enabled needs at least one value and no false among them. {true} gives true, {}
            // gives false, and {true, false} gives false.
            Set<Boolean> values = ImmutableSets.copyOf(localBooleanSetCache);
            if (values.isEmpty() || values.contains(false)) {
                enabled = false;
            }
            localEnabledFlag = enabled;
            // No lock. Concurrent first calls derive equal sets from the same device check, so
            // whichever write lands leaves the same flag.
            this.enabledFlag = localEnabledFlag.booleanValue();
        }
        boolean booleanValue = localEnabledFlag;
        CorrectingCharacteristicsProvider correctingProvider = getCorrectingCharacteristicsProvider();
        Object obj = this.sceneModeSupportCacheInstance;
        // Double-checked creation. The fast path reads the volatile field without locking. The
        // lock is the sentinel object itself, and the field is read again inside it because
        // another thread may have published the cache in the meantime.
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.sceneModeSupportCacheInstance;
                if (obj instanceof RecursionSentinel) {
                    CameraRegistry cameraRegistry = getCameraRegistry();
                    obj = new SceneModeSupportCache(cameraRegistry);
                    // Receives the field's current value before it is overwritten, so the stored
                    // object can be compared with the newly built one.
                    DoubleCheckProvider.checkNotRecursive(this.sceneModeSupportCacheInstance, obj);
                    this.sceneModeSupportCacheInstance = obj;
                }
            }
        }
        SceneModeSupportCache cache = (SceneModeSupportCache) obj;
        MultiCameraRetriever2 captureSettings = getCaptureSettings();
        Provider6<CorrectionFactoryHolder> holderProvider = this.correctionFactoryHolderProvider;
        if (holderProvider == null) {
            holderProvider = new SwitchingProvider<>(this, 183);
            this.correctionFactoryHolderProvider = holderProvider;
        }
        // Wraps the provider rather than a built holder, so the correction factory holder is
        // created only when something asks for it.
        CorrectionsProviderHolder correctionsProviderHolder = new CorrectionsProviderHolder(holderProvider);
        CameraServiceWrapper cameraServiceWrapper = getCameraServiceWrapper();
        return new CameraStreamConfigurator(sharedExecutor, booleanValue, correctingProvider, cache, captureSettings, correctionsProviderHolder, cameraServiceWrapper);
    }

    /**
     * Resolves the executor now and fails here on null rather than returning null to the caller.
     */
    private final ListeningExecutor provideListeningExecutor() {
        Provider6<ListeningExecutor> provider = this.cachedExecutorProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 9);
            this.cachedExecutorProvider = provider;
        }
        ListeningExecutor executor = provider.get();
        CheckUtils.checkNotNull(executor);
        return executor;
    }

    private final PeriodicTaskFactory createPeriodicTaskFactory() {
        Provider6<TaskHost> taskHostProvider = getTaskHostProvider();
        return new PeriodicTaskFactory(taskHostProvider);
    }

    private final Provider6<QueueingFatalErrorHandler> getFatalErrorHandlerProvider() {
        Provider6<QueueingFatalErrorHandler> provider = this.fatalErrorHandlerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 185);
            this.fatalErrorHandlerProvider = provider;
        }
        return provider;
    }

    private final LifecycleMonitor getLifecycleMonitor() {
        Object obj = this.lifecycleMonitorInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.lifecycleMonitorInstance;
                if (obj instanceof RecursionSentinel) {
                    obj = new LifecycleMonitor();
                    DoubleCheckProvider.checkNotRecursive(this.lifecycleMonitorInstance, obj);
                    this.lifecycleMonitorInstance = obj;
                }
            }
        }
        return (LifecycleMonitor) obj;
    }

    /**
     * Always binds an empty map; no entries are added here.
     */
    private final ContextMapBinding createContextMapBinding() {
        Context appContext = contextHolder.appContext;
        ImmutableMap2<Object, Object> emptyMap = ImmutableMapImpl2.EMPTY;
        return new ContextMapBinding(appContext, emptyMap);
    }

    private final Provider6<ImageSizeEstimator> getImageSizeEstimatorProvider() {
        Provider6<ImageSizeEstimator> provider = this.imageSizeEstimatorProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 205);
            this.imageSizeEstimatorProvider = provider;
        }
        return provider;
    }

    private final Provider6 getPreviewProvider() {
        Provider6 localPreviewProvider = this.previewProvider;
        if (localPreviewProvider == null) {
            localPreviewProvider = new SwitchingProvider<>(this, 112);
            this.previewProvider = localPreviewProvider;
        }
        return localPreviewProvider;
    }

    private final Provider6<NewMediaBroadcaster> getNewMediaBroadcasterProvider() {
        Provider6<NewMediaBroadcaster> provider = this.newMediaBroadcasterProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 196);
            this.newMediaBroadcasterProvider = provider;
        }
        return provider;
    }

    private final OneOffTaskFactory createOneOffTaskFactory() {
        Provider6<TaskHost> taskHostProvider = getTaskHostProvider();
        return new OneOffTaskFactory(taskHostProvider);
    }

    private final NightModeSettingsFactory createNightModeSettingsFactory() {
        CaptureSettingsProvider captureSettingsProvider = getCaptureSettingsProvider();
        NightModeFeatureConfig nightModeFeatureConfig = getNightModeFeatureConfig();
        ListeningExecutor listeningExecutor = getSharedExecutor();
        return new NightModeSettingsFactory(captureSettingsProvider, nightModeFeatureConfig, listeningExecutor);
    }

    private final Provider6<NoOpColorFilterController> getColorFilterControllerProvider() {
        Provider6<NoOpColorFilterController> provider = this.colorFilterControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 190);
            this.colorFilterControllerProvider = provider;
        }
        return provider;
    }

    private final Provider6<OffOnlyFlashController> getFlashControllerProvider() {
        Provider6<OffOnlyFlashController> provider = this.flashControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 212);
            this.flashControllerProvider = provider;
        }
        return provider;
    }

    private final NotificationManager getNotificationManager() {
        // "notification" is the notification system service key. A null service fails here instead
        // of at a later use.
        NotificationManager systemService = (NotificationManager) contextHolder.appContext.getSystemService("notification");
        CheckUtils.checkNotNull(systemService);
        return systemService;
    }

    private final Provider6<FutureUtils> getFutureUtilsProvider() {
        Provider6<FutureUtils> provider = this.futureUtilsProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 195);
            this.futureUtilsProvider = provider;
        }
        return provider;
    }

    /**
     * Built once. If the package lookup throws, the failure is logged and null is stored. Null is
     * not a RecursionSentinel, so every later call returns null and never retries the lookup.
     */
    private final String getVersionName2() {
        Object obj = this.versionNameInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.versionNameInstance;
                if (obj instanceof RecursionSentinel) {
                    String packageName;
                    Context appContext = contextHolder.appContext;
                    PackageManager packageManager = appContext.getPackageManager();
                    packageName = appContext.getPackageName();
                    try {
                        obj = packageManager.getPackageInfo(packageName, 0).versionName;
                    } catch (PackageManager.NameNotFoundException e) {
                        LogHelper.logFailure(MetricsLogging.logger.newEntry(), "Failed to get PackageInfo for: %s", packageName, "com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule", "provideVersionName", 'T', "PrimesCoreMetricDaggerModule.java", e);
                        obj = null;
                    }
                    DoubleCheckProvider.checkNotRecursive(this.versionNameInstance, obj);
                    this.versionNameInstance = obj;
                }
            }
        }
        return (String) obj;
    }

    private final Provider6<VideoStateController> getVideoStateControllerProvider() {
        Provider6<VideoStateController> provider = this.videoStateControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 231);
            this.videoStateControllerProvider = provider;
        }
        return provider;
    }

    private final Provider6<ViewfinderOperationHelperFactory> getViewfinderOperationHelperFactoryProvider() {
        Provider6<ViewfinderOperationHelperFactory> provider = this.viewfinderOperationHelperFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 224);
            this.viewfinderOperationHelperFactoryProvider = provider;
        }
        return provider;
    }

    private final DirectoryWiperScheduler createDirectoryWiperScheduler() {
        ListeningExecutor listeningExecutor = getExecutorScheduler();
        DataStoreFactory dataStoreFactory = getDataStoreFactory();
        return new DirectoryWiperScheduler(listeningExecutor, dataStoreFactory);
    }

    /**
     * Lock order: this method holds the XML config sentinel while it takes the device config
     * sentinel. Any code that needs both must take them in this order, or two threads can
     * deadlock.
     */
    private final XmlConfigProvider getXmlConfigProvider() {
        Object obj = this.xmlConfigProviderInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.xmlConfigProviderInstance;
                if (obj instanceof RecursionSentinel) {
                    // Both resource reads run under the lock, and only on first creation.
                    boolean configEnabled = contextHolder.appContext.getResources().getBoolean(2131034137);
                    XmlResourceParser xml = contextHolder.appContext.getResources().getXml(2132148224);
                    // A null XML parser throws before anything is stored. The field then still
                    // holds its sentinel, so the next call attempts creation again.
                    CheckUtils.checkNotNull(xml);
                    Object obj2 = this.deviceConfigInstance;
                    if (obj2 instanceof RecursionSentinel) {
                        synchronized (obj2) {
                            obj2 = this.deviceConfigInstance;
                            if (obj2 instanceof RecursionSentinel) {
                                BuildType buildType = CameraComponentFactory.provideBuildType();
                                obj2 = new DeviceConfig(buildType);
                                DoubleCheckProvider.checkNotRecursive(this.deviceConfigInstance, obj2);
                                this.deviceConfigInstance = obj2;
                            }
                        }
                    }
                    DeviceConfig config = (DeviceConfig) obj2;
                    obj = new XmlConfigProvider(configEnabled, xml, config);
                    DoubleCheckProvider.checkNotRecursive(this.xmlConfigProviderInstance, obj);
                    this.xmlConfigProviderInstance = obj;
                }
            }
        }
        return (XmlConfigProvider) obj;
    }

    private final SessionKey createSessionKey() {
        String versionName = getVersionName();
        return new SessionKey(versionName);
    }

    private final CameraServiceWrapper getCameraServiceWrapper() {
        Object obj = this.cameraServiceWrapperInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.cameraServiceWrapperInstance;
                if (obj instanceof RecursionSentinel) {
                    obj = getCameraServiceModule().provide();
                    // Null from the module throws before the field is written, so null is never
                    // cached and a later call retries. getVersionName2 differs here, because it
                    // stores null.
                    CheckUtils.checkNotNull(obj);
                    DoubleCheckProvider.checkNotRecursive(this.cameraServiceWrapperInstance, obj);
                    this.cameraServiceWrapperInstance = obj;
                }
            }
        }
        return (CameraServiceWrapper) obj;
    }

    /**
     * Builds the account data store and creates the migration store first, because the account
     * context the migration uses is constructed with it. Lock order is the account data sentinel,
     * then the migration store sentinel.
     */
    private final PersistentStore getAccountDataStore() {
        Object obj = this.accountDataStore;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.accountDataStore;
                if (obj instanceof RecursionSentinel) {
                    ListeningExecutor listeningExecutor = getBackgroundListeningExecutor();
                    Context appContext = contextHolder.appContext;
                    ListeningExecutor listeningExecutor2 = getBackgroundListeningExecutor();
                    getSharedExecutor();
                    Object obj2 = this.accountStoreMigrationStore;
                    if (obj2 instanceof RecursionSentinel) {
                        synchronized (obj2) {
                            obj2 = this.accountStoreMigrationStore;
                            if (obj2 instanceof RecursionSentinel) {
                                DataStoreConfigBuilder builder = DataStoreConfig.builder();
                                builder.name = "TikTokAccountStoreMigration";
                                builder.setDefaultValue(AccountStoreMigrationState.DEFAULT_INSTANCE);
                                DataStoreConfig options = builder.build();
                                obj2 = getTaskFactory().create(options, getDataStoreExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.accountStoreMigrationStore, obj2);
                                this.accountStoreMigrationStore = obj2;
                            }
                        }
                    }
                    PersistentStore migrationStore = (PersistentStore) obj2;
                    // The migration store enters the account context here. The migration added
                    // below reads that context back through the transaction helper.
                    AccountContext2 accountContext = new AccountContext2(appContext, listeningExecutor2, migrationStore);
                    getWiperProvider();
                    TransactionHelper transactionHelper = new TransactionHelper(listeningExecutor, accountContext);
                    getWiperProvider();
                    getBackgroundListeningExecutor();
                    IoFailureHandler ioFailureHandler = new IoFailureHandler();
                    DataStoreConfigBuilder builder2 = DataStoreConfig.builder();
                    builder2.name = "AccountData";
                    builder2.setDefaultValue(AccountDataProto.DEFAULT_INSTANCE);
                    AccountContext2 storedAccountContext = transactionHelper.accountContext;
                    builder2.addMigration(new AccountManagerImpl(storedAccountContext, transactionHelper));
                    // Only this store gets an IO failure handler; the other stores built in this
                    // class set none.
                    builder2.ioFailureHandler = ioFailureHandler;
                    DataStoreConfig options2 = builder2.build();
                    obj = getTaskFactory().create(options2, getDataStoreExecutor());
                    DoubleCheckProvider.checkNotRecursive(this.accountDataStore, obj);
                    this.accountDataStore = obj;
                }
            }
        }
        return (PersistentStore) obj;
    }

    private final ClearcutLoggers getClearcutLoggers() {
        Object obj = this.clearcutLoggersInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.clearcutLoggersInstance;
                if (obj instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    ListeningExecutor listeningExecutor = getBackgroundListeningExecutor();
                    obj = new ClearcutLoggers(context, listeningExecutor);
                    DoubleCheckProvider.checkNotRecursive(this.clearcutLoggersInstance, obj);
                    this.clearcutLoggersInstance = obj;
                }
            }
        }
        return (ClearcutLoggers) obj;
    }

    /**
     * Only fills the field and returns nothing. Callers read backgroundExecutor after calling
     * this.
     */
    private final void initBackgroundExecutorProvider() {
        Provider6 localBackgroundExecutor = this.backgroundExecutor;
        if (localBackgroundExecutor == null) {
            localBackgroundExecutor = new SwitchingProvider<>(this, 50);
            this.backgroundExecutor = localBackgroundExecutor;
        }
    }

    /**
     * Two keys map to device scope and one maps to user scope. The map is rebuilt on every call.
     */
    private static final Map<String, StorageScope> getThreadConfigMap() {
        StorageScope first = StorageScope.DEVICE;
        CheckUtils.checkNotNull(first);
        StorageScope second = StorageScope.DEVICE;
        CheckUtils.checkNotNull(second);
        StorageScope third = StorageScope.USER;
        CheckUtils.checkNotNull(third);
        return ImmutableMap2.of("com.google.android.apps.cameralite.device", first, "com.google.android.libraries.lens.nbu.device", second, "com.google.android.libraries.lens.nbu.user", third);
    }

    // Validates the thread monitoring configuration; the resulting monitor is not kept.
    private final void configureThreadMonitoring() {
        // This map is always empty, so the switch below always takes case 0 and the default
        // configuration is used.
        ImmutableMap2 configurations = ImmutableMapImpl2.EMPTY;
        ThreadMonitoringConfiguration config;

        // Zero configurations selects the default, exactly one is used as given, and more than one
        // is rejected with IllegalArgumentException.
        switch (((ImmutableMapImpl2) configurations).size) {
            case 0:
                config = new DefaultThreadMonitoringConfiguration();
                break;
            case 1:
                config = (ThreadMonitoringConfiguration) IterableUtils.getOnlyElement(configurations.values());
                break;
            default:
                throw new IllegalArgumentException("More than 1 ThreadMonitoringConfiguration");
        }
        config.threadCountSamplesPerThousand();
        config.threadCountSamplesPerThousand();
        config.threadCountSamplesPerThousand();
        Checks.checkArgument(true, "ThreadMonitoringConfiguration.threadCountSamplesPerThousand() must be between [0, %s] but found %s", 1000, 1);
        config.threadCountThreshold();
        config.threadCountThreshold();
        Checks.checkArgument(true, "ThreadMonitoringConfiguration.threadCountThreshold must be positive but found %s", 1000);
        config.queueSizeSamplesPerThousand();
        config.queueSizeSamplesPerThousand();
        config.queueSizeSamplesPerThousand();
        Checks.checkArgument(true, "ThreadMonitoringConfiguration.queueSizeSamplesPerThousand() must be between [0, %s] but found %s", 1000, 1);
        config.queueSizeThreshold();
        config.queueSizeThreshold();
        Checks.checkArgument(true, "ThreadMonitoringConfiguration.queueSizeThreshold must be positive but found %s", 1000);
        config.taskTimeoutSamplesPerThousand();
        config.taskTimeoutSamplesPerThousand();
        config.taskTimeoutSamplesPerThousand();
        Checks.checkArgument(true, "ThreadMonitoringConfiguration.taskTimeoutSamplesPerThousand() must be between [0, %s] but found %s", 1000, 1);
        config.taskTimeoutThreshold();
        config.taskTimeoutThreshold();
        CheckUtils.checkNotNull(config);
        OptionalValue enabledOption = OptionalValue.ofNullable(false);
        getMonitoringExecutor();
        new ThreadMonitoring(enabledOption);
    }

    private final CameraFacingPolicy getCameraFacingPolicy() {
        CameraFacingPolicy value = this.cameraFacingPolicy;
        if (value == null) {
            // The argument to orElse is evaluated before the call. A default policy is therefore
            // constructed even when an override is present, and then dropped. There is no lock, so
            // concurrent first calls may each store a policy.
            value = (CameraFacingPolicy) OptionalValue.ofNullable(getCameraFacingPolicyOverride()).orElse(new CameraFacingPolicy());
            this.cameraFacingPolicy = value;
        }
        return value;
    }

    private final ProcessState getProcessState() {
        Object obj = this.processStateInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.processStateInstance;
                if (obj instanceof RecursionSentinel) {
                    obj = new ProcessState();
                    DoubleCheckProvider.checkNotRecursive(this.processStateInstance, obj);
                    this.processStateInstance = obj;
                }
            }
        }
        return (ProcessState) obj;
    }

    public static ComponentBuilder builder() {
        return new ComponentBuilder();
    }

    /**
     * Passes providers rather than built objects, so each dependency is resolved only when the
     * factory asks for it. The config and file output providers are cached on this component after
     * their first creation.
     */
    public final OutputManagerProviders createOutputManagerProviders() {
        Provider6<ListeningExecutor> listeningExecutorProvider = getListeningExecutorProvider();
        Provider6<OutputManagerConfig> configProvider = this.outputManagerConfigProvider;
        if (configProvider == null) {
            configProvider = new SwitchingProvider<>(this, 204);
            this.outputManagerConfigProvider = configProvider;
        }
        Provider6<NewMediaBroadcaster> broadcasterProvider = getNewMediaBroadcasterProvider();
        Provider6<ImageSizeEstimator> sizeEstimatorProvider = getImageSizeEstimatorProvider();
        Provider6 outputProvider = this.fileOutputManagerProvider;
        if (outputProvider == null) {
            outputProvider = new SwitchingProvider<>(this, 206);
            this.fileOutputManagerProvider = outputProvider;
        }

        OutputManagerProviders factory = new OutputManagerProviders(listeningExecutorProvider, configProvider,
                broadcasterProvider,
                sizeEstimatorProvider, outputProvider);

        return factory;
    }

    public final Provider6<CamcorderHelper> getCamcorderHelperProvider() {
        Provider6<CamcorderHelper> provider = this.camcorderHelperProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 207);
            this.camcorderHelperProvider = provider;
        }
        return provider;
    }

    /**
     * Builds a new submitter on every call. The providers created in this method are cached on
     * this component, so every submitter shares them.
     */
    public final CaptureSubmitter2Impl createCaptureSubmitter() {
        Provider6<ListeningExecutor> listeningExecutorProvider = getListeningExecutorProvider();
        Provider6<ListeningExecutor> lazyExecutorProvider = getLazyExecutor();
        Provider6<CameraFacingPolicy> facingPolicyProvider = getHdrProvider();
        Provider6<StorageTracker> trackerProvider = this.storageTrackerProvider;
        if (trackerProvider == null) {
            trackerProvider = new SwitchingProvider<>(this, 193);
            this.storageTrackerProvider = trackerProvider;
        }
        Provider6<StorageMonitorProviders> monitorProvider = this.storageMonitorProvidersProvider;
        if (monitorProvider == null) {
            monitorProvider = new SwitchingProvider<>(this, 197);
            this.storageMonitorProvidersProvider = monitorProvider;
        }
        Provider6 captureResultProvider = (Provider6) getCaptureResultProvider();
        Provider6<ShutterSoundPlayer> soundPlayerProvider = this.shutterSoundPlayerProvider;
        if (soundPlayerProvider == null) {
            soundPlayerProvider = new SwitchingProvider<>(this, 201);
            this.shutterSoundPlayerProvider = soundPlayerProvider;
        }
        Provider6<ExecutorProviders> providersProvider = this.executorProvidersProvider;
        if (providersProvider == null) {
            providersProvider = new SwitchingProvider<>(this, 202);
            this.executorProvidersProvider = providersProvider;
        }
        CaptureSubmitter2Impl submitter = new CaptureSubmitter2Impl(listeningExecutorProvider, lazyExecutorProvider, facingPolicyProvider, trackerProvider, monitorProvider, captureResultProvider, soundPlayerProvider, providersProvider);
        return submitter;
    }

    /**
     * Lock order: the fetcher sentinel, then the video settings store sentinel. The store is
     * created first because the fetcher is constructed with it.
     */
    public final CamcorderRecordingProfileFetcher getRecordingProfileFetcher() {
        Object obj = this.recordingProfileFetcherInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.recordingProfileFetcherInstance;
                if (obj instanceof RecursionSentinel) {
                    Object settingsStore = this.videoRecordingSettingsStore;
                    if (settingsStore instanceof RecursionSentinel) {
                        synchronized (settingsStore) {
                            settingsStore = this.videoRecordingSettingsStore;
                            if (settingsStore instanceof RecursionSentinel) {
                                DataStoreConfigBuilder builder = DataStoreConfig.builder();
                                builder.name = "VideoRecordingSettings";
                                builder.setDefaultValue(RecordingSettings.DEFAULT_INSTANCE);
                                DataStoreConfig options = builder.build();
                                settingsStore = getTaskFactory().create(options, getDataStoreExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.videoRecordingSettingsStore, settingsStore);
                                this.videoRecordingSettingsStore = settingsStore;
                            }
                        }
                    }

                    // The store was either just built above or published earlier; in both cases it
                    // is no longer a sentinel, so this cast holds.
                    PersistentStore store = (PersistentStore) settingsStore;
                    RecordingConfigurator recordingConfigurator = getRecordingConfigurator();
                    CameraRegistry cameraRegistry = getCameraRegistry();
                    ListeningExecutor listeningExecutor = getBackgroundListeningExecutor();
                    obj = new CamcorderRecordingProfileFetcher(store, recordingConfigurator, cameraRegistry, listeningExecutor);
                    DoubleCheckProvider.checkNotRecursive(this.recordingProfileFetcherInstance, obj);
                    this.recordingProfileFetcherInstance = obj;
                }
            }
        }
        return (CamcorderRecordingProfileFetcher) obj;
    }

    public final Provider6<CamcorderRecordingProfileFetcher> getRecordingProfileFetcherProvider() {
        Provider6<CamcorderRecordingProfileFetcher> provider = this.recordingProfileFetcherProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 200);
            this.recordingProfileFetcherProvider = provider;
        }
        return provider;
    }

    public final CameraTriggerCommandFactory createTriggerCommandFactory() {
        Provider6<GestureUtils> gestureProvider = getGestureProvider();
        Provider6<ListeningExecutor> listeningExecutorProvider = getListeningExecutorProvider();
        Provider6<CaptureSubmitter2Impl> captureSubmitterProvider = getCaptureSubmitterProvider();
        Provider6 captureResultProvider = (Provider6) getCaptureResultProvider();
        Provider6<OutputManagerProviders> outputProviders = this.outputManagerProvidersProvider;
        if (outputProviders == null) {
            outputProviders = new SwitchingProvider<>(this, 203);
            this.outputManagerProvidersProvider = outputProviders;
        }

        Provider6<CorrectingCharacteristicsProvider> correctingProvider = getCorrectingProvider();

        Provider6<CaptureSubmitter2Impl> secondCaptureSubmitterProvider = getCaptureSubmitterProvider();
        // The constructor takes a capture submitter provider in two positions, and both come from
        // getCaptureSubmitterProvider.
        CameraTriggerCommandFactory triggerCommandFactory = new CameraTriggerCommandFactory(gestureProvider, listeningExecutorProvider, captureSubmitterProvider, captureResultProvider, outputProviders, correctingProvider, secondCaptureSubmitterProvider);

        return triggerCommandFactory;
    }

    public final Provider6<CameraTriggerCommandFactory> getTriggerCommandFactoryProvider() {
        Provider6<CameraTriggerCommandFactory> provider = this.triggerCommandFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 191);
            this.triggerCommandFactoryProvider = provider;
        }
        return provider;
    }

}
