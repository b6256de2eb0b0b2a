package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * This class holds the app-wide bindings. Each dependency is either a provider created on first
 * request or a singleton kept in a sentinel-initialized field. All such fields are volatile, so a
 * value stored by one thread is seen by the others.
 */
public final class CameraAppComponent extends ComponentBase {
    /**
     * Provider fields are filled on first request without a lock. Two threads arriving together
     * may each create a SwitchingProvider, and the later write wins. The integer given to
     * SwitchingProvider selects the binding it produces, so it must stay paired with its field.
     */
    private volatile Provider6<CameraSessionFactory> cameraSessionFactoryProvider;
    private volatile Provider6<Set<ConfigPackage>> keySetProvider;
    private volatile Provider6<ListeningExecutor> schedulerProvider;
    private volatile ContextBoundService contextBoundService;
    private volatile Provider6<Set<MetricListener>> metricListenerSetProvider;
    private volatile Provider6<Executor> lightweightExecutorProvider;
    private volatile Provider6<RequestMonitor> requestProvider;
    private volatile Provider6<Map<String, AsyncCallable<byte[]>>> mapProvider;
    private volatile Provider6<Set<AccountListener>> callbackSetProvider;
    private volatile Provider6<NetworkConfigurations> batchingConfigProvider;
    private volatile Provider6<ProfilingConfigurations> sampleConfigProvider;
    private volatile Provider6 openCameraProvider;
    private volatile Provider6<Clock> clockProvider;
    private volatile Provider6<SharedPreferences> sharedPreferencesProvider;
    private volatile Provider6 featureProvider;
    private volatile Provider6<RateLimitConfigurations> rateLimitConfigProvider;
    private volatile Provider6<MetricTracker> metricTrackerProvider;
    private volatile Provider6<Set<ExtraBinding>> extraBindingsProvider;
    private volatile Provider6<Instrumentation> instrumentationProvider;
    private volatile Provider6<TimerConfigurations> timerConfigProvider;
    private volatile Provider6<MetricDispatcher> metricDispatcherProvider;
    private volatile Provider6<CaptureModeController> captureModeControllerProvider;
    private volatile Provider6<EffectsController> effectsControllerProvider;
    private volatile Provider6<PhotoCameraManagerFactory> photoCameraManagerFactoryProvider;
    private volatile Provider6 optionalProvider;
    private volatile Provider6<ListeningExecutor> executorProvider;
    private volatile Provider6<FocusAssistant> focusAssistantProvider;
    private volatile Provider6<CameraModeCatalog> cameraModeCatalogProvider;
    private volatile Provider6<ListeningExecutor> sequentialExecutorProvider;
    private volatile Provider6<CaptureWorkflow> captureWorkflowProvider;
    private volatile Provider6<CaptureSettingsStore> captureSettingsStoreProvider;
    private volatile Provider6<DeviceGestureDetector> deviceGestureDetectorProvider;
    private volatile EffectsOverlay effectsOverlay;
    private volatile Provider6<ExposureWatcher> exposureWatcherProvider;
    private volatile Provider6<CameraManagerAdapter> cameraManagerAdapterProvider;
    private volatile DisplayPreviewer displayPreviewer;
    private volatile Provider6<OrientationTracker> orientationTrackerProvider;
    private volatile Provider6<GalleryLauncher> galleryLauncherProvider;
    private volatile Provider6<ExifWriter> exifWriterProvider;
    private volatile Provider6<OutputImageSaver> outputImageSaverProvider;
    private volatile Provider6<CaptureViewBinder> captureViewBinderProvider;
    private volatile Provider6<BackgroundJobWatcher> backgroundJobWatcherProvider;
    private volatile Provider6<VideoCaptureGate> videoCaptureGateProvider;
    private volatile Provider6<CaptureSoundPlayer> captureSoundPlayerProvider;
    private volatile Provider6<CaptureVolumeKeyHandler> captureVolumeKeyHandlerProvider;
    private volatile Provider6<DisplayBrightnessGuard> displayBrightnessGuardProvider;
    private volatile Provider6 pendingProvider;
    private volatile Provider6<CaptureUiUpdater> captureUiUpdaterProvider;
    private volatile Provider6<CaptureTimerEngine> captureTimerEngineProvider;
    private volatile Provider6<FlashModeOverride> flashModeOverrideProvider;
    private volatile Provider6<CaptureZoomController> captureZoomControllerProvider;
    private volatile Provider6<HdrLinearizedGcamAeImpl> hdrLinearizedGcamAeProvider;
    private volatile Provider6<CaptureShutterButton> captureShutterButtonProvider;
    private volatile Provider6<ThumbnailUpdater> thumbnailUpdaterProvider;
    private volatile Provider6<StorageComponentProvider> storageComponentProvider;
    private volatile Provider6 lazyStoreProvider;
    private volatile Provider6<CaptureWarningController> captureWarningControllerProvider;
    private volatile Provider6<Executor> blockingExecutorProvider;
    private volatile Provider6<ProcessingPipelineDataServiceImpl> processingPipelineDataServiceProvider;
    public volatile Provider6 sessionProvider;
    public volatile Provider6<DeviceWakeGuard> deviceWakeGuardProvider;
    /**
     * Each lazily built singleton starts as its own RecursionSentinel. A getter reads the volatile
     * field. Only while the field still holds a sentinel does it lock on that sentinel, re-read
     * the field, build the value and store it; after that, reads take no lock. Every field has a
     * distinct sentinel, so building one singleton never blocks callers of another. If building
     * throws, the sentinel stays in place and the next call tries again.
     */
    private volatile Object pixelCameraKitProvider = new RecursionSentinel();
    private volatile Object schedulerExecutor = new RecursionSentinel();
    private volatile Object notificationChannelManager = new RecursionSentinel();
    private volatile Object contextTaskRunner = new RecursionSentinel();
    private volatile Object accountKeyMap = new RecursionSentinel();
    private volatile Object accountSyncDataStore = new RecursionSentinel();
    private volatile Object accountSyncer = new RecursionSentinel();
    private volatile Object backgroundExecutorConfig = new RecursionSentinel();
    public volatile Object sharedInstance = new RecursionSentinel();
    private volatile Object dataStoreInstance = new RecursionSentinel();
    private volatile Object versionInfoInstance = new RecursionSentinel();
    private volatile Object featureFlagsInstance = new RecursionSentinel();
    private volatile Object flagStoreInstance = new RecursionSentinel();
    private volatile Object loggerInstance = new RecursionSentinel();
    private volatile Object metricsInstance = new RecursionSentinel();
    private volatile Object processStateInstance = new RecursionSentinel();
    private volatile Object workManagerInstance = new RecursionSentinel();
    private volatile Object galleryInstance = new RecursionSentinel();
    private volatile Object backupInstance = new RecursionSentinel();
    private volatile Object cameraInstance = new RecursionSentinel();
    private volatile Object storageVolumeProvider = new RecursionSentinel();
    private volatile Object notificationInstance = new RecursionSentinel();
    private volatile Object analyticsInstance = new RecursionSentinel();
    private volatile Object fileStoreInstance = new RecursionSentinel();
    private volatile Object historyInstance = new RecursionSentinel();
    private volatile Object keyStoreInstance = new RecursionSentinel();
    private volatile Object imageStoreInstance = new RecursionSentinel();
    public final ApplicationContextModule contextHolder;

    public static final ProfilingConfigurations createSampleConfig() {
        ProfilingConfigurationsBuilder builder0 = new ProfilingConfigurationsBuilder();
        // 2097152 bytes is 2 MiB, and 30000 ms is 30 s with up to 5000 ms of skew.
        builder0.maxBufferSizeBytes = 2097152;
        builder0.sampleDurationMs = 30000;
        builder0.sampleDurationSkewMs = 5000;
        builder0.sampleFrequencyMicro = 1000;
        builder0.samplesPerEpoch = 5.0;
        builder0.enablement = 1;
        String s1;
        // Every checked field is set above, so nothing is reported missing and the throw is not
        // reached. If sampleDurationMs and samplesPerEpoch were both null, the message would read
        // "Missing required properties: sampleDurationMs samplesPerEpoch". enablement is not part
        // of this check.
        if (builder0.maxBufferSizeBytes == null) {
            s1 = " maxBufferSizeBytes";
        } else {
            s1 = "";
        }
        if (builder0.sampleDurationMs == null) {
            s1 = String.valueOf(s1).concat(" sampleDurationMs");
        }
        if (builder0.sampleDurationSkewMs == null) {
            s1 = String.valueOf(s1).concat(" sampleDurationSkewMs");
        }
        if (builder0.sampleFrequencyMicro == null) {
            s1 = String.valueOf(s1).concat(" sampleFrequencyMicro");
        }
        if (builder0.samplesPerEpoch == null) {
            s1 = String.valueOf(s1).concat(" samplesPerEpoch");
        }
        if (!s1.isEmpty()) {
            String missing;
            throw new IllegalStateException((missing = String.valueOf(s1)).length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        return new ProfilingConfigurations(builder0.enablement, builder0.maxBufferSizeBytes.intValue(),
                builder0.sampleDurationMs.intValue(), builder0.sampleDurationSkewMs.intValue(),
                builder0.sampleFrequencyMicro.intValue(), builder0.samplesPerEpoch.doubleValue());
    }

    public static final CrashConfigurations createStartupSamplingConfig() {
        CrashConfigurationsBuilder builder0 = new CrashConfigurationsBuilder();
        builder0.startupSamplePercentage = 100.0F;
        builder0.enablement = 2;
        Float percentage = builder0.startupSamplePercentage;
        String s1 = "";
        if (percentage == null) {
            s1 = "".concat(" startupSamplePercentage");
        }
        if (!s1.isEmpty()) {
            String missing;
            throw new IllegalStateException((missing = String.valueOf(s1)).length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        CrashConfigurations result = new CrashConfigurations(builder0.enablement, builder0.startupSamplePercentage.floatValue());
        float samplePercentage = result.startupSamplePercentage;
        // The percentage must lie in (0, 100]. Any value outside that range throws
        // IllegalArgumentException after the config is built.
        Preconditions.checkArgument(samplePercentage > 0.0F && samplePercentage <= 100.0F,
                "StartupSamplePercentage should be a floating number > 0 and <= 100.");
        return result;
    }

    public static final DebugMemoryConfigurations createDebugMemoryConfig() {
        DebugMemoryConfigurationsBuilder builder0 = new DebugMemoryConfigurationsBuilder();
        builder0.enablement = 1;
        // 5 minutes plus 20 seconds: 300000 + 20000 = 320000 ms.
        builder0.debugMemoryServiceThrottleMs = TimeUnit.MINUTES.toMillis(5L) + TimeUnit.SECONDS.toMillis(20L);
        // This replaces the 1 assigned above, so the built config carries 2.
        builder0.enablement = 2;
        // A missing process filter becomes the empty collection rather than null.
        if (builder0.processFilter == null) {
            builder0.processFilter = EmptyImmutables.EMPTY;
        }
        String s2;
        // enablement is compared with 0, not null; only a value of 0 reports it missing.
        if (builder0.enablement == 0) {
            s2 = " enablement";
        } else {
            s2 = "";
        }
        if (builder0.debugMemoryServiceThrottleMs == null) {
            s2 = s2.concat(" debugMemoryServiceThrottleMs");
        }
        if (!s2.isEmpty()) {
            String missing;
            throw new IllegalStateException((missing = String.valueOf(s2)).length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        return new DebugMemoryConfigurations(builder0.enablement, builder0.debugMemoryServiceThrottleMs.longValue(),
                builder0.processFilter);
    }

    public static final RateLimitConfigurations createRateLimitConfig() {
        RateLimitConfigurationsBuilder builder0 = new RateLimitConfigurationsBuilder();
        builder0.rateLimitPerSecond = 10;
        builder0.enablement = 2;
        Integer rateLimit = builder0.rateLimitPerSecond;
        String s1 = "";
        if (rateLimit == null) {
            s1 = "".concat(" rateLimitPerSecond");
        }
        if (!s1.isEmpty()) {
            String missing;
            throw new IllegalStateException((missing = String.valueOf(s1)).length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        return new RateLimitConfigurations(builder0.enablement, builder0.rateLimitPerSecond.intValue());
    }

    public static final NetworkConfigurations createBatchingConfig() {
        NetworkConfigurationsBuilder builder0 = new NetworkConfigurationsBuilder(null);
        builder0.enableUrlAutoSanitization = false;
        builder0.batchSize = 50;
        builder0.urlSanitizer = AbsentValue.INSTANCE;
        builder0.enablement = 2;
        Integer batchSize = builder0.batchSize;
        String s1 = "";
        if (batchSize == null) {
            s1 = "".concat(" batchSize");
        }
        if (builder0.enableUrlAutoSanitization == null) {
            s1 = String.valueOf(s1).concat(" enableUrlAutoSanitization");
        }
        if (!s1.isEmpty()) {
            String missing;
            throw new IllegalStateException((missing = String.valueOf(s1)).length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        NetworkConfigurations result = new NetworkConfigurations(builder0.enablement, builder0.batchSize.intValue(),
                builder0.enableUrlAutoSanitization.booleanValue(), builder0.urlSanitizer);
        // Auto sanitization is off and the sanitizer is absent, so the rule stated in this message
        // is met.
        Preconditions.checkArgument(true, "only one of auto url auto sanitization and custom url sanitizer can be enabled.");
        return result;
    }

    public static final EventConfigurations createEventConfig() {
        EventConfigurationsBuilder builder0 = new EventConfigurationsBuilder(null);
        // All values come from the builder's defaults; nothing is overridden.
        return new EventConfigurations(builder0.enablement, builder0.options);
    }

    public static final TraceConfigurations getTraceConfig() {
        TraceConfigurationsBuilder builder0 = TraceConfigurations.newBuilder();
        builder0.setEnabled(false);
        return builder0.build();
    }

    public static final Task2 createViolationTask() {
        ViolationAction corruptionType0 = ViolationAction.LOG_ERROR;
        ModuleFactories.checkNotNullFromProvides(corruptionType0);
        Files action = Files.of(corruptionType0);
        return new ViolationHandler(action);
    }

    public static final Set<CaptureRequirement> getDependencySet() {
        MfnrRequirements requirement;
        if (BuildUtilsManager.isAdvancedModeEnabled()) {
            // Advanced mode needs API 29 or higher. On older devices this throws
            // IllegalStateException instead of falling back to INSTANCE.
            Preconditions.checkState(Build.VERSION.SDK_INT >= 29, "This requires API 29 to operate.");
            requirement = MfnrRequirements.INSTANCE_BYTE;
        } else {
            requirement = MfnrRequirements.INSTANCE;
        }
        return ImmutableList.of(requirement);
    }

    private final Object createAccountProtoUtil() {
        Context context = this.contextHolder.appContext;
        CheckUtilsHolder holder = this.getCheckUtilsHolder();
        ListeningExecutor executor = this.getSharedExecutor();
        return new AccountProtoUtil(holder, executor);
    }

    private final AccountInvalidator createAccountInvalidator() {
        AccountSyncer syncer = this.createAccountSyncer();
        return new AccountInvalidator(syncer);
    }

    private final AccountSyncer createAccountSyncer() {
        Object syncer = this.accountSyncer;
        if (syncer instanceof RecursionSentinel) {
            // Locks nest here as accountSyncer, then accountSyncDataStore, plus whatever the
            // getters called below take for their own fields. Any other path that takes two of
            // these locks must nest them in the same order, or two first callers could deadlock.
            synchronized (syncer) {
                Object syncer1 = this.accountSyncer;
                if (syncer1 instanceof RecursionSentinel) {
                    Provider6<Set<ConfigPackage>> keySets = this.keySetProvider;
                    // Binding 8 supplies the config package set. It is passed to AccountSyncer as
                    // a provider, not as a resolved set.
                    Provider6 keys = keySets == null ? (this.keySetProvider = new SwitchingProvider<>(this, 8)) : keySets;
                    AccountDataStore accountDataStore0 = this.getAccountDataStore();
                    Object syncStore = this.accountSyncDataStore;
                    if (syncStore instanceof RecursionSentinel) {
                        synchronized (syncStore) {
                            Object syncStore1 = this.accountSyncDataStore;
                            if (syncStore1 instanceof RecursionSentinel) {
                                DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
                                // The store is named "AccountSyncData" and uses SyncState as its
                                // schema. It is created once and shared through
                                // accountSyncDataStore.
                                specBuilder.name = "AccountSyncData";
                                specBuilder.setSchema(SyncState.DEFAULT_INSTANCE);
                                DataStoreSpec spec = specBuilder.build();
                                syncStore1 = this.getProtoDataStoreFactory().create(spec, this.getDataStoreOptions());
                                // This is called before the field is overwritten, with the field's
                                // current value and the newly built instance. A value stored while
                                // this build re-entered the getter is therefore checked rather
                                // than silently replaced.
                                DoubleCheckProvider.reentrantCheck(this.accountSyncDataStore, syncStore1);
                                this.accountSyncDataStore = syncStore1;
                            }
                            syncStore = syncStore1;
                        }
                    }
                    CheckUtilsHolder store = (CheckUtilsHolder) syncStore;
                    // The result is discarded. The call still runs any first-time construction
                    // behind it before the syncer is built.
                    this.getCameraFacingPolicy();
                    Provider6<Set<AccountListener>> callbacks = this.callbackSetProvider;
                    Provider6 listeners = callbacks == null ? (this.callbackSetProvider = new SwitchingProvider<>(this, 36)) : callbacks;
                    int versionCode = this.getVersionCode();
                    ListeningExecutor executor = this.getSharedExecutor();
                    syncer1 = new AccountSyncer(keys, accountDataStore0, store, listeners, versionCode, executor);
                    DoubleCheckProvider.reentrantCheck(this.accountSyncer, syncer1);
                    this.accountSyncer = syncer1;
                }
                syncer = syncer1;
            }
        }
        return (AccountSyncer) syncer;
    }

    private final DirectoryWiperScheduler createDirectoryWiperScheduler() {
        this.getExecutorScheduler();
        DataStoreFactory factory = this.getDataStoreFactory();
        DirectoryWiper wiper = this.createDirectoryWiper();
        return new DirectoryWiperScheduler(factory, wiper);
    }

    private final PackageManager getPackageManager() {
        PackageManager packageManager0 = this.contextHolder.appContext.getPackageManager();
        // This fails when the context gives no PackageManager, so dependents never receive null.
        ModuleFactories.checkNotNullFromProvides(packageManager0);
        return packageManager0;
    }

    private final ContextBoundService createContextBoundService() {
        Context context = this.contextHolder.appContext;
        // lazyOf defers the background executor provider. ContextBoundService receives only a
        // method reference, so the executor is first obtained when that reference is called, not
        // during construction.
        ValueProvider2 lazyExecutor = DoubleCheckProvider.lazyOf(this.getBackgroundExecutorProvider());
        return new ContextBoundService(context, lazyExecutor::get);
    }

    private final Provider6<PhotoCameraManagerFactory> getPhotoCameraManagerFactoryProvider() {
        Provider6<PhotoCameraManagerFactory> provider6 = this.photoCameraManagerFactoryProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 169);
            this.photoCameraManagerFactoryProvider = provider6;
        }
        return provider6;
    }

    private final PixelCameraKitProviderImpl getPixelCameraKitProviderImpl() {
        Object o = this.pixelCameraKitProvider;
        if (o instanceof RecursionSentinel) {
            synchronized (o) {
                Object o1 = this.pixelCameraKitProvider;
                if (o1 instanceof RecursionSentinel) {
                    this.getCameraFacingPolicy();
                    Context context = this.contextHolder.appContext;
                    ListeningExecutor executor = this.getExecutorScheduler();
                    PixelCameraKitProviderImpl impl = new PixelCameraKitProviderImpl(context, executor);
                    DoubleCheckProvider.reentrantCheck(this.pixelCameraKitProvider, impl);
                    this.pixelCameraKitProvider = impl;
                    o1 = impl;
                }
                o = o1;
            }
        }
        return (PixelCameraKitProviderImpl) o;
    }

    private final ProviderHolder createProviderHolder() {
        Provider6<Clock> provider = this.getClockProvider();
        return new ProviderHolder(provider);
    }

    private final Provider6<RequestMonitor> getRequestProvider() {
        Provider6<RequestMonitor> provider6 = this.requestProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 64);
            this.requestProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<ProfilingConfigurations> getSampleConfigProvider() {
        Provider6<ProfilingConfigurations> provider6 = this.sampleConfigProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 84);
            this.sampleConfigProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<ListeningExecutor> getSchedulerProvider() {
        Provider6<ListeningExecutor> provider6 = this.schedulerProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 48);
            this.schedulerProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<MetricDispatcher> getMetricDispatcherProvider() {
        Provider6<MetricDispatcher> provider6 = this.metricDispatcherProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 102);
            this.metricDispatcherProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<NetworkConfigurations> getBatchingConfigProvider() {
        Provider6<NetworkConfigurations> provider6 = this.batchingConfigProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 81);
            this.batchingConfigProvider = provider6;
        }
        return provider6;
    }

    private final ContextBoundService getContextBoundService() {
        ContextBoundService service = this.contextBoundService;
        // There is no lock here, so concurrent first calls may each build a ContextBoundService
        // and the last one stored is kept.
        if (service == null) {
            Files optional = Files.of(this.createContextBoundService());
            Context context = this.contextHolder.appContext;
            service = (ContextBoundService) ((SwitchingProviderResult) optional).value;
            this.contextBoundService = service;
        }
        return service;
    }

    private final BackgroundExecutorConfig getBackgroundExecutorConfig() {
        Object config = this.backgroundExecutorConfig;
        if (config instanceof RecursionSentinel) {
            synchronized (config) {
                Object config1 = this.backgroundExecutorConfig;
                if (config1 instanceof RecursionSentinel) {
                    ListeningExecutor executor = this.getExecutorScheduler();
                    BackgroundExecutorConfigBuilder builder = BackgroundExecutorConfig.builder();
                    builder.setEnabled(Boolean.valueOf(true));
                    builder.executor = ExecutorHelper.of(executor);
                    // If the built config is absent, or(...) falls back to a config built with all
                    // defaults.
                    config1 = (BackgroundExecutorConfig) Files.of(builder.build()).or(BackgroundExecutorConfig.builder().build());
                    DoubleCheckProvider.reentrantCheck(this.backgroundExecutorConfig, config1);
                    this.backgroundExecutorConfig = config1;
                }
                config = config1;
            }
        }
        return (BackgroundExecutorConfig) config;
    }

    private final Provider6<SharedPreferences> getSharedPreferencesProvider() {
        Provider6<SharedPreferences> provider6 = this.sharedPreferencesProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 65);
            this.sharedPreferencesProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<TimerConfigurations> getTimerConfigProvider() {
        Provider6<TimerConfigurations> provider6 = this.timerConfigProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 99);
            this.timerConfigProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<Instrumentation> getInstrumentationProvider() {
        Provider6<Instrumentation> provider6 = this.instrumentationProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 46);
            this.instrumentationProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<ProcessingPipelineDataServiceImpl> getProcessingPipelineDataServiceProvider() {
        Provider6<ProcessingPipelineDataServiceImpl> provider6 = this.processingPipelineDataServiceProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 222);
            this.processingPipelineDataServiceProvider = provider6;
        }
        return provider6;
    }

    private final Provider6 getLazyStoreProvider() {
        Provider6 provider6 = this.lazyStoreProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 236);
            this.lazyStoreProvider = provider6;
        }
        return provider6;
    }

    private final ListeningExecutor getSchedulerExecutor() {
        Object o = this.schedulerExecutor;
        if (o instanceof RecursionSentinel) {
            synchronized (o) {
                Object o1 = this.schedulerExecutor;
                if (o1 instanceof RecursionSentinel) {
                    ScheduledThreadPoolExecutor scheduledThreadPoolExecutor0 =
                            new SchedulerThreadPoolExecutor(EventUtils.newThreadFactory("Scheduler", ThreadPriority.DEFAULT));
                    // Cancelled delayed tasks leave the work queue at once instead of staying
                    // queued until their delay expires. Often-cancelled timers therefore do not
                    // pile up in the queue.
                    scheduledThreadPoolExecutor0.setRemoveOnCancelPolicy(true);
                    o1 = Futures2.listeningDecorator(scheduledThreadPoolExecutor0);
                    // This fails if the decorator returns null, so null is never stored in place
                    // of the sentinel.
                    ModuleFactories.checkNotNullFromProvides(o1);
                    DoubleCheckProvider.reentrantCheck(this.schedulerExecutor, o1);
                    this.schedulerExecutor = o1;
                }
                o = o1;
            }
        }
        return (ListeningExecutor) o;
    }

    private final Provider6<Set<ExtraBinding>> getExtraBindingsProvider() {
        Provider6<Set<ExtraBinding>> provider6 = this.extraBindingsProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 49);
            this.extraBindingsProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<Set<MetricListener>> getMetricListenerSetProvider() {
        Provider6<Set<MetricListener>> provider6 = this.metricListenerSetProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 52);
            this.metricListenerSetProvider = provider6;
        }
        return provider6;
    }

    private final long getCurrentTimeMs() {
        // The application context must be a TimestampedApplication; any other type fails this cast
        // with ClassCastException.
        return ((TimestampedApplication) this.contextHolder.appContext).currentTimeMs();
    }

    private final StatefulMetricLoggerFactory createStatefulMetricLoggerFactory() {
        return new StatefulMetricLoggerFactory(this.getCameraFacingPolicyProvider(), this.getLazyExecutor());
    }

    private final StorageVolumeProvider getStorageVolumeProvider() {
        Object volume = this.storageVolumeProvider;
        if (volume instanceof RecursionSentinel) {
            synchronized (volume) {
                Object volume1 = this.storageVolumeProvider;
                if (volume1 instanceof RecursionSentinel) {
                    Provider6<StorageComponentProvider> provider = this.storageComponentProvider;
                    if (provider == null) {
                        provider = new SwitchingProvider<>(this, 194);
                        this.storageComponentProvider = provider;
                    }
                    TraceScope scope = TraceContext.beginSpan("getStorage");
                    try {
                        volume1 = provider.get().getStorage();
                    } catch (Throwable e) {
                        try {
                            scope.close();
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    scope.close();
                    // This throws if getStorage returned null, so null is never cached and later
                    // calls retry.
                    ModuleFactories.checkNotNullFromProvides(volume1);
                    DoubleCheckProvider.reentrantCheck(this.storageVolumeProvider, volume1);
                    this.storageVolumeProvider = volume1;
                }
                volume = volume1;
            }
        }
        return (StorageVolumeProvider) volume;
    }

    private final Provider6<Map<String, AsyncCallable<byte[]>>> getMapProvider() {
        Provider6 provider6 = this.mapProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 33);
            this.mapProvider = provider6;
        }
        return provider6;
    }

    // Maps each config package to the app's package name; multi-commit packages get an "@" prefix.
    private final Map<String, String> getAccountKeyMap() {
        Object keyMap = this.accountKeyMap;
        if (keyMap instanceof RecursionSentinel) {
            synchronized (keyMap) {
                Object keyMap1 = this.accountKeyMap;
                if (keyMap1 instanceof RecursionSentinel) {
                    ConfigPackageName devicePackage = ConfigPackage.of("com.google.android.apps.cameralite.device");
                    String s = this.contextHolder.appContext.getPackageName();
                    ModuleFactories.checkNotNullFromProvides(s);
                    ConfigPackageName lensDevicePackage = ConfigPackage.of("com.google.android.libraries.lens.nbu.device");
                    String s1 = this.contextHolder.appContext.getPackageName();
                    ModuleFactories.checkNotNullFromProvides(s1);
                    ConfigPackageName lensUserPackage = ConfigPackage.of("com.google.android.libraries.lens.nbu.user");
                    String s2 = this.contextHolder.appContext.getPackageName();
                    ModuleFactories.checkNotNullFromProvides(s2);
                    ImmutableMap2 subpackages = ImmutableMap2.of(devicePackage, s, lensDevicePackage, s1, lensUserPackage, s2);
                    Map<String, ConsistencyTier> tiers = getConsistencyTierMap();
                    // With this empty multi-commit set, no entry gets the "@" prefix and the loop
                    // after the entries never runs. Every package then maps to the plain package
                    // name.
                    EmptyImmutables multiCommitPackages = EmptyImmutables.EMPTY;
                    // The builder is sized for the three subpackage entries; leftover multi-commit
                    // packages may add more.
                    ImmutableMapBuilder builder = ImmutableMap2.builderWithExpectedSize(((ImmutableMapImpl2) subpackages).size);
                    Set set0 = new HashSet<>(multiCommitPackages);
                    Iterator iterator = subpackages.entrySet().iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        boolean allowed = false;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String s3 = ((ConfigPackageName) entry.getKey()).value();
                        ConsistencyTier tier = tiers.get(s3);
                        // Every subpackage key must appear in the consistency tier map. An unknown
                        // key fails with IllegalArgumentException, and the message lists the known
                        // packages.
                        Preconditions.checkFormattedArgument(tier != null,
                                "Subpackage prefix provided for unknown package: %s, known packages: %s", s3,
                                ((ImmutableMap2) tiers).keys());
                        String s4 = (String) entry.getValue();
                        // Multi-commit is accepted only on USER or UI_USER tiers, and any other
                        // tier fails the check below. The matched package is removed from the set,
                        // so the later loop sees only multi-commit packages that have no
                        // subpackage entry.
                        if (set0.contains(s3)) {
                            if (tier != ConsistencyTier.USER) {
                                if (tier == ConsistencyTier.UI_USER) {
                                    allowed = true;
                                }
                            } else {
                                allowed = true;
                            }
                            Preconditions.checkFormattedArgument(allowed,
                                    "MultiCommit can only be specified on USER or UI_USER consistency tiers, but was specified on package %s which has tier %s",
                                    s3, tier);
                            // For example, a value of "pkg" becomes "@pkg", and an empty value
                            // becomes just "@".
                            String s5 = String.valueOf(s4);
                            if (s5.length() != 0) {
                                s4 = "@".concat(s5);
                            } else {
                                s4 = new String("@");
                            }
                            set0.remove(s3);
                        }
                        builder.put(s3, s4);
                    }
                    // Leftover multi-commit packages, named only in the multi-commit set, pass the
                    // same tier checks and map to a bare "@".
                    for (String s6 : (Set<String>) set0) {
                        ConsistencyTier tier1 = tiers.get(s6);
                        Preconditions.checkFormattedArgument(tier1 != null,
                                "MultiCommit provided for unknown package: %s, known packages: %s", s6,
                                ((ImmutableMap2) tiers).keys());
                        Preconditions.checkFormattedArgument(tier1 != ConsistencyTier.USER ? tier1 == ConsistencyTier.UI_USER : true,
                                "MultiCommit can only be specified on USER or UI_USER consistency tiers, but was specified on package %s which has tier %s",
                                s6, tier1);
                        builder.put(s6, "@");
                    }
                    keyMap1 = builder.build();
                    DoubleCheckProvider.reentrantCheck(this.accountKeyMap, keyMap1);
                    this.accountKeyMap = keyMap1;
                }
                keyMap = keyMap1;
            }
        }
        return (Map) keyMap;
    }

    private final ContextTaskRunner getContextTaskRunner() {
        Object o = this.contextTaskRunner;
        if (o instanceof RecursionSentinel) {
            synchronized (o) {
                Object o1 = this.contextTaskRunner;
                if (o1 instanceof RecursionSentinel) {
                    Context context = this.contextHolder.appContext;
                    ListeningExecutor executor = this.getExecutorScheduler();
                    this.getCameraFacingPolicy();
                    ContextTaskRunner runner = new ContextTaskRunner(context, executor);
                    DoubleCheckProvider.reentrantCheck(this.contextTaskRunner, runner);
                    this.contextTaskRunner = runner;
                    o1 = runner;
                }
                o = o1;
            }
        }
        return (ContextTaskRunner) o;
    }

    private final Provider6<Clock> getClockProvider() {
        Provider6<Clock> provider6 = this.clockProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 88);
            this.clockProvider = provider6;
        }
        return provider6;
    }

    private final NotificationChannelManager getNotificationChannelManager() {
        Object o = this.notificationChannelManager;
        if (o instanceof RecursionSentinel) {
            synchronized (o) {
                Object o1 = this.notificationChannelManager;
                if (o1 instanceof RecursionSentinel) {
                    Context context = this.contextHolder.appContext;
                    NotificationChannelRegistry registry = this.getNotificationChannelRegistry();
                    ListeningExecutor executor = this.getExecutorScheduler();
                    NotificationManager notificationManager0 = this.getNotificationManager();
                    NotificationChannelManager manager = new NotificationChannelManager(context, registry, executor, notificationManager0);
                    DoubleCheckProvider.reentrantCheck(this.notificationChannelManager, manager);
                    this.notificationChannelManager = manager;
                    o1 = manager;
                }
                o = o1;
            }
        }
        return (NotificationChannelManager) o;
    }

    private final Provider6<MetricTracker> getMetricTrackerProvider() {
        Provider6<MetricTracker> provider6 = this.metricTrackerProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 67);
            this.metricTrackerProvider = provider6;
        }
        return provider6;
    }
}
