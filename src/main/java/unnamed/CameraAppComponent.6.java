package unnamed;

import android.app.Application;
import android.content.Context;
import com.google.android.libraries.camera.exif.ExifInterface;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Dependency graph for the camera app. Scoped objects live in volatile fields and are built on
 * first use. Unscoped ones are rebuilt on every call. Provider fields are created lazily so that
 * consumers can defer or repeat a lookup without building the object now.
 */
public final class CameraAppComponent extends ComponentBase {
    private static final Provider3 ABSENT_PROVIDER = ConstantProvider.of(AbsentValue.INSTANCE);
    public volatile Provider3<RecordingConfigurator> recordingConfiguratorProvider;
    public volatile Provider3<SettingsSource> settingsSourceProvider;
    private volatile Provider3<Set<Application.ActivityLifecycleCallbacks>> activityCallbacksProvider;
    private volatile Provider3<Task2> taskProvider;
    private volatile Provider3<ListeningExecutor> listeningExecutorProvider;
    private volatile ConfigStore configStore;
    private volatile Provider3<SecureRandom> secureRandomProvider;
    private volatile Provider3<Random> randomProvider;
    private volatile Provider3<Set<AccountResetListener>> accountResetListenersProvider;
    private volatile Provider3<Set<AccountInvalidationListener>> accountInvalidationListenersProvider;
    private volatile Provider3<CameraLiteMetricsLogger> metricsLoggerProvider;
    private volatile Provider3<ListeningExecutor> listeningExecutorProvider2;
    private volatile Provider3<Executor> executorProvider;
    private volatile Provider3<CameraThreads> cameraThreadsProvider;
    private volatile Provider3 genericProvider;
    private volatile Provider3<ConfigPackage> configPackageProvider;
    private volatile Provider3 genericProvider2;
    private volatile Provider3<ProcessMonitor> processMonitorProvider;
    private volatile Provider3 genericProvider3;
    private volatile Provider3<Set<ProcessListener>> processListenersProvider;
    private volatile Provider3<LazyExecutor> lazyExecutorProvider;
    private volatile Provider3<UnsupportedFrameStore> unsupportedFrameStoreProvider;
    private volatile Provider3<DeviceGroupFactory> deviceGroupFactoryProvider;
    private volatile Provider3<DevOnlyPreconditions> devOnlyPreconditionsProvider;
    private volatile Provider3<Map<Integer, DisconnectionStrategy>> disconnectionStrategiesProvider;
    private volatile Provider3<InteractionLoggerImpl> interactionLoggerProvider;
    private volatile Provider3<CameraDisconnectionStrategiesFactory> disconnectionStrategiesFactoryProvider;
    private volatile Provider3<CameraLifecycleLogger> lifecycleLoggerProvider;
    private volatile Provider3<CameraAlivenessCheckImpl> alivenessCheckProvider;
    private volatile Provider3<CaptureDataConverterFactory> captureDataConverterFactoryProvider;
    private volatile Provider3<CaptureCommandUtils> captureCommandUtilsProvider;
    private volatile Provider3<JpegCaptureCommandDependencies> jpegCaptureDependenciesProvider;
    private volatile Provider3<Set<DependencyProvider>> dependencyProvidersProvider;
    private volatile Boolean cachedBoolean;
    private volatile Set<CaptureModeFilter> captureModeFilters;
    private volatile Provider3<ListeningExecutor> listeningExecutorProvider3;
    private volatile Provider3<DeviceGroupData> deviceGroupDataProvider;
    public volatile Provider3<MainProcessService> mainProcessServiceProvider;
    private volatile Provider3<FutureUtils> futureUtilsProvider;
    private volatile Provider3<NewMediaBroadcaster> newMediaBroadcasterProvider;
    private volatile Provider3<HardwareManager> hardwareManagerProvider;
    private volatile Provider3<CaptureSessionSource> captureSessionSourceProvider;
    private volatile Set<CaptureModeFilter> otherCaptureModeFilters;
    private volatile Provider3<CorrectionFactory> correctionFactoryProvider;
    private volatile Provider3<CorrectionFactoryHolder> correctionFactoryHolderProvider;
    private volatile Provider3<QueueingFatalErrorHandler> fatalErrorHandlerProvider;
    private volatile Provider3<VideoCameraManagerDependencies> videoCameraDependenciesProvider;
    private volatile Provider3<StorageComponentProvider> storageComponentProviderProvider;
    public volatile Provider3<ActivityTracker> activityTrackerProvider;
    private volatile Provider3<InitializingRecordingDependencies> initializingRecordingDependenciesProvider;
    private volatile Provider3<NoOpCaptureController> noOpCaptureControllerProvider;
    private volatile Provider3<HdrCameraManagerFactory> hdrCameraManagerFactoryProvider;
    private volatile Provider3<Cam3AControllerFactoryProvider> cam3AControllerFactoryProvider;
    private volatile Provider3<LinearizedGcamAeImpl> linearizedAeProvider;
    private volatile Provider3<CaptureDependencies> captureDependenciesProvider;
    private volatile Provider3<GlueStateFactory> glueStateFactoryProvider;
    private volatile Provider3<MediaSaver> mediaSaverProvider;
    private volatile Provider3<DeviceOrientationTracker> orientationTrackerProvider;
    public volatile Provider3<SoundPlayer> soundPlayerProvider;
    public volatile Provider3<ResultsFetcher> resultsFetcherProvider;
    public volatile Provider3 sharedProvider;
    public volatile Provider3<CallTrackerSource> callTrackerSourceProvider;
    /**
     * Each scoped field starts with its own sentinel instance. That sentinel doubles as the lock
     * for building that one field, so threads building different fields never contend. Once the
     * real object is stored, readers skip the lock entirely because the instanceof test fails.
     */
    private volatile Object cachedInstance1 = new UninitializedSentinel();
    private volatile Object cachedInstance2 = new UninitializedSentinel();
    private volatile Object cachedInstance3 = new UninitializedSentinel();
    private volatile Object cachedInstance4 = new UninitializedSentinel();
    private volatile Object cachedInstance5 = new UninitializedSentinel();
    private volatile Object cachedInstance6 = new UninitializedSentinel();
    private volatile Object cachedInstance7 = new UninitializedSentinel();
    private volatile Object cachedInstance8 = new UninitializedSentinel();
    private volatile Object cachedInstance9 = new UninitializedSentinel();
    private volatile Object loggingSessionStore = new UninitializedSentinel();
    private volatile Object sessionStoreAccessor = new UninitializedSentinel();
    private volatile Object metricsLogger = new UninitializedSentinel();
    private volatile Object interactionLogger = new UninitializedSentinel();
    private volatile Object cachedInstance10 = new UninitializedSentinel();
    private volatile Object cachedInstance11 = new UninitializedSentinel();
    private volatile Object cachedInstance12 = new UninitializedSentinel();
    private volatile Object cachedInstance13 = new UninitializedSentinel();
    private volatile Object cachedInstance14 = new UninitializedSentinel();
    private volatile Object cachedInstance15 = new UninitializedSentinel();
    private volatile Object cachedInstance16 = new UninitializedSentinel();
    private volatile Object cachedInstance17 = new UninitializedSentinel();
    private volatile Object cachedInstance18 = new UninitializedSentinel();
    private volatile Object cachedInstance19 = new UninitializedSentinel();
    private volatile Object uiDeviceFlagSource = new UninitializedSentinel();
    private volatile Object cachedInstance20 = new UninitializedSentinel();
    private volatile Object playServicesAvailable = new UninitializedSentinel();
    private volatile Object cachedInstance21 = new UninitializedSentinel();
    private volatile Object cachedInstance22 = new UninitializedSentinel();
    private volatile Object experimentFlagPrimary = new UninitializedSentinel();
    private volatile Object experimentFlagSecondary = new UninitializedSentinel();
    private volatile Object cachedInstance23 = new UninitializedSentinel();
    private volatile Object launchFlagSecondary = new UninitializedSentinel();
    private volatile Object rolloutFlagPrimary = new UninitializedSentinel();
    private volatile Object cachedInstance24 = new UninitializedSentinel();
    private volatile Object deviceFlagSecondary = new UninitializedSentinel();
    private volatile Object cachedInstance25 = new UninitializedSentinel();
    private volatile Object cachedInstance26 = new UninitializedSentinel();
    private volatile Object cachedInstance27 = new UninitializedSentinel();
    private volatile Object cachedInstance28 = new UninitializedSentinel();
    private volatile Object cachedInstance29 = new UninitializedSentinel();
    public volatile Object sharedInstance1 = new UninitializedSentinel();
    private volatile Object settingsDataStore = new UninitializedSentinel();
    private volatile Object settingsStore = new UninitializedSentinel();
    private volatile Object alivenessCheck = new UninitializedSentinel();
    private volatile Object cachedInstance30 = new UninitializedSentinel();
    private volatile Object cachedInstance31 = new UninitializedSentinel();
    private volatile Object cachedInstance32 = new UninitializedSentinel();
    private volatile Object cachedInstance33 = new UninitializedSentinel();
    private volatile Object cachedInstance34 = new UninitializedSentinel();
    private volatile Object deviceMonitor = new UninitializedSentinel();
    private volatile Object cameraSettingsMonitor = new UninitializedSentinel();
    public volatile Object sharedInstance2 = new UninitializedSentinel();
    public volatile Object sharedInstance3 = new UninitializedSentinel();
    public volatile Object sharedInstance4 = new UninitializedSentinel();
    public volatile Object sharedInstance5 = new UninitializedSentinel();
    public final AppContextModule contextHolder;

    /**
     * Returns the single aliveness check for this component. The first caller builds it on the
     * lightweight executor, and every later caller gets the same instance.
     */
    public final CameraAlivenessCheckImpl cameraAlivenessCheck() {
        // Scoped instance: created once under the sentinel's lock, then cached in the field.
        Object check = this.alivenessCheck;
        // Fast path: a non-sentinel value is already fully built. The volatile read guarantees its
        // construction is visible to this thread.
        if (check instanceof UninitializedSentinel) {
            // Locks the sentinel itself, not the component. Building other scoped objects from
            // inside this block therefore takes only their own sentinels' locks.
            synchronized (check) {
                Object current = this.alivenessCheck;
                // Re-read under the lock, because another thread may have stored the instance
                // between the first read and acquiring the lock.
                if (current instanceof UninitializedSentinel) {
                    ListeningExecutor executor = lightweightExecutor();
                    CameraAlivenessCheckImpl created = new CameraAlivenessCheckImpl(executor);
                    // Must run before the assignment below. Once the field is overwritten, it no
                    // longer shows what it held while the dependencies were being built.
                    ScopedChecks.checkReentrant(this.alivenessCheck, created);
                    this.alivenessCheck = created;
                    current = created;
                }
                Object lock = check;
                check = current;
            }
        }
        return (CameraAlivenessCheckImpl) check;
    }

    /**
     * Provider fields are filled without locking. Two racing threads may each create an
     * IndexedProvider for the same index, and the last write wins. The provider never holds the
     * object itself, so each get() goes back through this component.
     */
    public final Provider3<CameraAlivenessCheckImpl> cameraAlivenessCheckProvider() {
        Provider3<CameraAlivenessCheckImpl> provider = this.alivenessCheckProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 176);
            this.alivenessCheckProvider = provider;
        }
        return provider;
    }

    /**
     * Unscoped: every call returns a new DeviceCapabilities. cameraModeController alone builds
     * two, one for the HDR factory and one for the extended factory.
     */
    public final DeviceCapabilities deviceCapabilities() {
        HardwareManagerHolder holder = hardwareManagerHolder();
        CorrectionFactory factory = correctionFactory();
        return new DeviceCapabilities(holder, factory);
    }

    /**
     * Each call builds a new factory. The strategy map and logger are passed as providers, so
     * neither is resolved while the factory is constructed.
     */
    public final CameraDisconnectionStrategiesFactory disconnectionStrategiesFactory() {
        Provider3<CameraConfig> configProvider = cameraConfigProvider();
        Provider3<ListeningExecutor> executorProvider = backgroundExecutorProvider();
        Provider3<Map<Integer, DisconnectionStrategy>> strategies = this.disconnectionStrategiesProvider;
        if (strategies == null) {
            strategies = new IndexedProvider<>(this, 173);
            this.disconnectionStrategiesProvider = strategies;
        }
        Provider3<InteractionLoggerImpl> loggerProvider = interactionLoggerProvider();
        return new CameraDisconnectionStrategiesFactory(configProvider, executorProvider, strategies, (Provider3) loggerProvider);
    }

    public final Provider3<CameraDisconnectionStrategiesFactory> disconnectionStrategiesFactoryProvider() {
        Provider3<CameraDisconnectionStrategiesFactory> provider = this.disconnectionStrategiesFactoryProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 172);
            this.disconnectionStrategiesFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Logs a deprecation warning on every call, not just the first. cameraModeController calls
     * this each time it is built, so each controller build adds one warning.
     */
    public final HardwareManager cameraHardwareManager() {
        HardwareManagerHolder holder = hardwareManagerHolder();
        LogSites.log(CameraKitModuleLog.logger.atWarning(),
                "Direct access to the PCK CameraHardwareManager is deprecated. See comments in module for alternatives.",
                "com/google/android/apps/cameralite/camera/pck/CameraliteCameraKitModule",
                "provideCameraHardwareManager", '\'', "CameraliteCameraKitModule.java");
        return holder.manager;
    }

    public final Provider3<HardwareManager> cameraHardwareManagerProvider() {
        Provider3<HardwareManager> provider = this.hardwareManagerProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 199);
            this.hardwareManagerProvider = provider;
        }
        return provider;
    }

    public final CameraLifecycleLogger cameraLifecycleLogger() {
        ListeningExecutor executor = lightweightExecutor();
        InteractionLoggerImpl logger = interactionLogger();
        return new CameraLifecycleLogger(executor, logger);
    }

    public final Provider3<CameraLifecycleLogger> cameraLifecycleLoggerProvider() {
        Provider3<CameraLifecycleLogger> provider = this.lifecycleLoggerProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 175);
            this.lifecycleLoggerProvider = provider;
        }
        return provider;
    }

    /**
     * Unscoped. Each call builds its own torch tracker, capability checker, request factory,
     * repeating-request manager and group selector. Only objects reached through scoped getters or
     * providers are shared between sessions.
     */
    public final CameraSessionFactory cameraSessionFactory() {
        CameraConfig config = cameraConfig();
        DisplayMetricsSource displayMetrics = displayMetricsSource();
        Provider3<ListeningExecutor> torchExecutorProvider = lightweightExecutorProvider();
        Provider3<TorchController> torchProvider = torchControllerProvider();
        TorchStateTracker torchStateTracker = new TorchStateTracker(torchExecutorProvider, torchProvider);
        Provider3<DeviceCapabilities> capabilitiesProvider = deviceCapabilitiesProvider();
        CapabilityChecker capabilityChecker = new CapabilityChecker(capabilitiesProvider);
        PreviewProcessor previewProcessor = CameraModule.providePreviewProcessor();
        // Requested twice, once for the request factory and once for the repeating manager.
        // Whether both lookups yield the same builder depends on the provider's scope, not on this
        // method.
        Provider3<CaptureRequestBuilder> requestBuilderProvider = captureRequestBuilderProvider();
        CaptureRequestFactory requestFactory = new CaptureRequestFactory(requestBuilderProvider);
        Provider3<CaptureRequestBuilder> repeatingBuilderProvider = captureRequestBuilderProvider();
        Provider3<ListeningExecutor> repeatingExecutorProvider = lightweightExecutorProvider();
        RepeatingRequestManager repeatingRequestManager = new RepeatingRequestManager(repeatingBuilderProvider, repeatingExecutorProvider);
        CaptureRequestBuilder requestBuilder = captureRequestBuilder();
        Provider3<ListeningExecutor> groupExecutorProvider = lightweightExecutorProvider();
        Provider3<TorchController> groupTorchProvider = torchControllerProvider();
        Provider3<DeviceGroupData> groupData = this.deviceGroupDataProvider;
        if (groupData == null) {
            groupData = new IndexedProvider<>(this, 165);
            this.deviceGroupDataProvider = groupData;
        }
        DeviceGroupSelector groupSelector = new DeviceGroupSelector(groupExecutorProvider, groupTorchProvider, groupData);
        Provider3<UnsupportedFrameStore> frameStore = this.unsupportedFrameStoreProvider;
        // Same lazy-provider pattern as the other provider getters, written inline. The assignment
        // expression both stores the new provider and yields it.
        Provider3 frameStoreProvider = frameStore == null ? (this.unsupportedFrameStoreProvider = new IndexedProvider<>(this, 166)) : frameStore;
        NoOpCaptureController captureController = CameraModule.provideNoOpCaptureController();
        DeviceCapabilities capabilities = deviceCapabilities();
        EyeCheckSource eyeCheck = eyeCheckSource();
        return new CameraSessionFactory(config, displayMetrics, torchStateTracker, capabilityChecker, previewProcessor, requestFactory,
                repeatingRequestManager, requestBuilder, groupSelector, frameStoreProvider, captureController, capabilities, eyeCheck);
    }

    /**
     * Builds a new controller each call, with fresh photo, video, HDR and extended session
     * factories. Only the device monitor below is shared across all controllers from this
     * component.
     */
    public final CameraModeController cameraModeController() {
        ListeningExecutor executor = lightweightExecutor();
        Provider3<JpegCaptureCommandDependencies> jpegDependencies;
        Provider3<Set<DependencyProvider>> dependencyProviders;
        PhotoSessionDependencies photoDependencies;
        // Almost every dependency is passed as a provider, so building the mode controller does
        // not build camera sessions, pipelines or queues up front.
        photoDependencies = new PhotoSessionDependencies(cameraSessionFactoryProvider(), feedbackPlayerProvider(),
                deviceGroupFactoryProvider(), hdrPipelineProvider(), deviceEventQueueProvider(), thermalMonitorProvider(),
                (jpegDependencies = this.jpegCaptureDependenciesProvider) == null
                        ? (this.jpegCaptureDependenciesProvider = new IndexedProvider<>(this, 179)) : jpegDependencies,
                (dependencyProviders = this.dependencyProvidersProvider) == null
                        ? (this.dependencyProvidersProvider = new IndexedProvider<>(this, 182)) : dependencyProviders);
        SessionFactoryUtils photoUtils = sessionFactoryUtils();
        Provider3<QueueingFatalErrorHandler> photoErrorHandler = fatalErrorHandlerProvider();
        PhotoSessionFactory photoFactory = new PhotoSessionFactory(photoDependencies, photoUtils, photoErrorHandler);
        Provider3<QueueingFatalErrorHandler> videoErrorHandler = fatalErrorHandlerProvider();
        Provider3<VideoCameraManagerDependencies> videoCameraDependencies;
        VideoSessionDependencies videoDependencies;
        VideoSessionDependencies videoDependenciesCopy = videoDependencies = new VideoSessionDependencies(contextProvider(),
                backgroundExecutorProvider(), audioManagerProvider(), videoRecorderFactoryProvider(), torchControllerProvider(),
                cameraSessionFactoryProvider(), feedbackPlayerProvider(), frameAnalyzerProvider(), deviceGroupFactoryProvider(),
                (videoCameraDependencies = this.videoCameraDependenciesProvider) == null
                        ? (this.videoCameraDependenciesProvider = new IndexedProvider<>(this, 189)) : videoCameraDependencies,
                deviceEventQueueProvider(), previewStarterProvider(), captureEnvironmentProvider(), frameExporterProvider());
        SessionFactoryUtils videoUtils = sessionFactoryUtils();
        VideoConfig videoConfig = videoConfig();
        // Calls the deprecated accessor, so the warning in cameraHardwareManager is logged each
        // time a controller is built.
        HardwareManager hardwareManager = cameraHardwareManager();
        HardwareManagerAdapter hardwareAdapter = new HardwareManagerAdapter(hardwareManager);
        VideoSessionFactory videoFactory = new VideoSessionFactory(videoErrorHandler, videoDependenciesCopy, videoUtils, videoConfig, hardwareAdapter);
        ModeSessionDependencies hdrModeDependencies = new ModeSessionDependencies(cameraSessionFactoryProvider(), feedbackPlayerProvider(),
                deviceGroupFactoryProvider(), hdrPipelineProvider(), captureResultHandlerProvider(), deviceEventQueueProvider(),
                thermalMonitorProvider(), captureTimingProvider(), previewProcessorProvider(), null);
        Provider3<HdrCameraManagerFactory> hdrFactory;
        HdrSessionDependencies hdrDependencies;
        hdrDependencies = new HdrSessionDependencies(lightweightExecutorProvider(), devOnlyPreconditionsProvider(),
                cameraSessionFactoryProvider(), feedbackPlayerProvider(), deviceGroupFactoryProvider(),
                (hdrFactory = this.hdrCameraManagerFactoryProvider) == null
                        ? (this.hdrCameraManagerFactoryProvider = new IndexedProvider<>(this, 213)) : hdrFactory,
                captureResultHandlerProvider(), deviceEventQueueProvider(), thermalMonitorProvider(), captureTimingProvider(),
                previewProcessorProvider());
        SessionFactoryUtils hdrUtils = sessionFactoryUtils();
        Provider3<QueueingFatalErrorHandler> hdrErrorHandler = fatalErrorHandlerProvider();
        DeviceCapabilities hdrCapabilities = deviceCapabilities();
        HdrSessionFactory hdrSessionFactory = new HdrSessionFactory(hdrModeDependencies, hdrDependencies, hdrUtils, hdrErrorHandler, hdrCapabilities, null);
        SessionFactoryUtils extendedUtils = sessionFactoryUtils();
        DeviceCapabilities extendedCapabilities = deviceCapabilities();
        Provider3<Cam3AControllerFactoryProvider> cam3AFactory;
        Provider3<CaptureDependencies> captureDependencies;
        ModeSessionDependencies extendedDependencies;
        extendedDependencies = new ModeSessionDependencies(cameraSessionFactoryProvider(), feedbackPlayerProvider(),
                deviceGroupFactoryProvider(), hdrPipelineProvider(), deviceEventQueueProvider(),
                (cam3AFactory = this.cam3AControllerFactoryProvider) == null
                        ? (this.cam3AControllerFactoryProvider = new IndexedProvider(this, 215)) : cam3AFactory,
                previewStarterProvider(), previewProcessorProvider(),
                (captureDependencies = this.captureDependenciesProvider) == null
                        ? (this.captureDependenciesProvider = new IndexedProvider(this, 216)) : captureDependencies);
        Provider3<QueueingFatalErrorHandler> extendedErrorHandler = fatalErrorHandlerProvider();
        ExtendedSessionFactory extendedFactory = new ExtendedSessionFactory(extendedUtils, extendedCapabilities, extendedDependencies, extendedErrorHandler);
        // The device monitor is scoped to this component, unlike everything else built here. Every
        // dispatcher from repeated calls observes the same monitor.
        Object monitor = this.deviceMonitor;
        if (monitor instanceof UninitializedSentinel) {
            synchronized (monitor) {
                Object current = this.deviceMonitor;
                if (current instanceof UninitializedSentinel) {
                    // Built while holding the device monitor's sentinel lock.
                    // lightweightExecutor() may take its own scoped lock inside this one.
                    ListeningExecutor monitorExecutor = lightweightExecutor();
                    CameraDeviceMonitor created = new CameraDeviceMonitor(monitorExecutor);
                    ScopedChecks.checkReentrant(this.deviceMonitor, created);
                    this.deviceMonitor = created;
                    current = created;
                }
                Object lock = monitor;
                monitor = current;
            }
        }
        SessionFactoryUtils dispatcherUtils = sessionFactoryUtils();
        CameraModeDispatcher dispatcher = new CameraModeDispatcher(executor, photoFactory, videoFactory, hdrSessionFactory,
                extendedFactory, (CameraDeviceMonitor) monitor, dispatcherUtils);
        return new CameraModeController(dispatcher);
    }

    /**
     * Returns the single settings monitor. The settings observable is created once, inside the
     * lock, from the schema, migration, background executor and feature config.
     */
    public final CameraSettingsMonitor cameraSettingsMonitor() {
        Object monitor = this.cameraSettingsMonitor;
        if (monitor instanceof UninitializedSentinel) {
            synchronized (monitor) {
                Object current = this.cameraSettingsMonitor;
                if (current instanceof UninitializedSentinel) {
                    ObservableValue<CameraSettingsState> settingsState = CameraModule.provideSettingsObservable(settingsSchema(),
                            (SettingsMigration) settingsMigration(), backgroundExecutor(), featureConfig());
                    CameraSettingsMonitor created = new CameraSettingsMonitor(settingsState);
                    ScopedChecks.checkReentrant(this.cameraSettingsMonitor, created);
                    this.cameraSettingsMonitor = created;
                    current = created;
                }
                Object lock = monitor;
                monitor = current;
            }
        }
        return (CameraSettingsMonitor) monitor;
    }

    /**
     * Each state receives glueStateFactoryProvider() rather than a built GlueStateFactory. Calling
     * glueStateFactory() directly here would recurse without end, because the factory needs these
     * states and the states need the factory.
     */
    public final GlueStateFactory glueStateFactory() {
        IdleGlueState idleState = idleGlueState();
        PreparingGlueState preparingState = new PreparingGlueState(cameraModeControllerProvider(), executorProvider(),
                glueStateFactoryProvider(), (Provider3) mediaSaverProvider(), (Provider3) exposureUpdaterProvider());
        RecordingGlueState recordingState = new RecordingGlueState(cameraModeControllerProvider(), glueStateFactoryProvider(),
                executorProvider(), recordingNotifierProvider(), (Provider3) orientationTrackerProvider(),
                (Provider3) exposureUpdaterProvider(), callTrackerProvider());
        Provider3<InitializingRecordingDependencies> recordingDependencies;
        StoppingGlueState stoppingState;
        stoppingState = new StoppingGlueState(cameraModeControllerProvider(), glueStateFactoryProvider(), recordingNotifierProvider(),
                (recordingDependencies = this.initializingRecordingDependenciesProvider) == null
                        ? (this.initializingRecordingDependenciesProvider = new IndexedProvider<>(this, 226)) : recordingDependencies,
                executorProvider(), (Provider3) orientationTrackerProvider());
        return new GlueStateFactory(idleState, preparingState, recordingState, stoppingState);
    }

    public final Provider3<GlueStateFactory> glueStateFactoryProvider() {
        Provider3<GlueStateFactory> provider = this.glueStateFactoryProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 220);
            this.glueStateFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Returns the single metrics logger. Building it takes up to three nested locks in a fixed
     * order: metricsLogger, then sessionStoreAccessor, then loggingSessionStore. Any other path
     * that takes two of these must use the same order, or two threads can deadlock.
     */
    public final CameraLiteMetricsLogger metricsLogger() {
        Object logger = this.metricsLogger;
        if (logger instanceof UninitializedSentinel) {
            synchronized (logger) {
                Object current = this.metricsLogger;
                if (current instanceof UninitializedSentinel) {
                    String packageName = appPackageName();
                    Context context = contextHolder.applicationContext;
                    // Called before the store and accessor are built. Its result is not kept here.
                    loggingInitializer();
                    Object accessor = sessionStoreAccessor;
                    // Inline scoped build of the session store accessor, nested inside the metrics
                    // logger lock.
                    if (accessor instanceof UninitializedSentinel) {
                        synchronized (accessor) {
                            Object currentAccessor = sessionStoreAccessor;
                            if (currentAccessor instanceof UninitializedSentinel) {
                                logUploader();
                                Object store = loggingSessionStore;
                                // Innermost scoped build. The proto data store for logging
                                // sessions is created at most once per component.
                                if (store instanceof UninitializedSentinel) {
                                    synchronized (store) {
                                        Object currentStore = loggingSessionStore;
                                        if (currentStore instanceof UninitializedSentinel) {
                                            StoreSpecBuilder builder = StoreSpec.builder();
                                            builder.name = "LoggingSessionStore";
                                            // Readers see this default until a logging session has
                                            // been written.
                                            builder.setDefaultValue(LoggingSessionProto.DEFAULT_INSTANCE);
                                            StoreSpec spec = builder.build();
                                            currentStore = protoStoreFactory().create(spec, dataStoreOptions());
                                            ScopedChecks.checkReentrant(loggingSessionStore, currentStore);
                                            loggingSessionStore = currentStore;
                                        }
                                        Object storeLock = store;
                                        store = currentStore;
                                    }
                                }
                                ProtoDataStore protoStore = (ProtoDataStore) store;
                                ListeningExecutor executor = lightweightExecutor();
                                SessionStoreAccessor created = new SessionStoreAccessor(protoStore, executor);
                                ScopedChecks.checkReentrant(sessionStoreAccessor, created);
                                sessionStoreAccessor = created;
                                currentAccessor = created;
                            }
                            Object accessorLock = accessor;
                            accessor = currentAccessor;
                        }
                    }
                    SessionStoreAccessor storeAccessor = (SessionStoreAccessor) accessor;
                    // logUploader() is called a second time here. When the accessor was already
                    // built, this is its only call on this path.
                    LogUploader uploader = logUploader();
                    ListeningExecutor executor = backgroundExecutor();
                    current = new CameraLiteMetricsLogger(packageName, context, storeAccessor, uploader, executor, null, null);
                    ScopedChecks.checkReentrant(this.metricsLogger, current);
                    this.metricsLogger = current;
                }
                Object lock = logger;
                logger = current;
            }
        }
        return (CameraLiteMetricsLogger) logger;
    }

    /**
     * Returns the single interaction logger.
     */
    public final InteractionLoggerImpl interactionLogger() {
        Object logger = this.interactionLogger;
        if (logger instanceof UninitializedSentinel) {
            synchronized (logger) {
                Object current = this.interactionLogger;
                if (current instanceof UninitializedSentinel) {
                    ListeningExecutor background = backgroundExecutor();
                    ListeningExecutor lightweight = lightweightExecutor();
                    // The metrics logger is handed over as a provider. Building the interaction
                    // logger therefore does not enter metricsLogger() or take its three nested
                    // locks.
                    Provider3<CameraLiteMetricsLogger> metricsProvider = this.metricsLoggerProvider;
                    if (metricsProvider == null) {
                        metricsProvider = new IndexedProvider<>(this, 5);
                        this.metricsLoggerProvider = metricsProvider;
                    }
                    InteractionLoggerImpl created = new InteractionLoggerImpl(background, lightweight, metricsProvider);
                    ScopedChecks.checkReentrant(this.interactionLogger, created);
                    this.interactionLogger = created;
                    current = created;
                }
                Object lock = logger;
                logger = current;
            }
        }
        return (InteractionLoggerImpl) logger;
    }

    public final Provider3<InteractionLoggerImpl> interactionLoggerProvider() {
        Provider3<InteractionLoggerImpl> provider = this.interactionLoggerProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 174);
            this.interactionLoggerProvider = provider;
        }
        return provider;
    }

    /**
     * Returns the single settings store. Lock order is the settingsStore sentinel first, then the
     * settingsDataStore sentinel nested inside it.
     */
    public final SettingsStore settingsStore() {
        Object store = this.settingsStore;
        if (store instanceof UninitializedSentinel) {
            synchronized (store) {
                Object current = this.settingsStore;
                if (current instanceof UninitializedSentinel) {
                    Object dataStore = this.settingsDataStore;
                    if (dataStore instanceof UninitializedSentinel) {
                        synchronized (dataStore) {
                            Object currentDataStore = this.settingsDataStore;
                            if (currentDataStore instanceof UninitializedSentinel) {
                                // Always empty here, so the release-build check below passes in
                                // every flavor. The store's default is always
                                // SettingsProto.DEFAULT_INSTANCE.
                                Optional optional = Optional.empty();
                                BuildFlavor flavor = CameraModule.provideBuildFlavor();
                                // Forbids replacing the default settings on release builds. It
                                // fails only when the flavor is RELEASE and an override is
                                // present.
                                Checks.checkState(!BuildFlavor.RELEASE.equals(flavor) || !optional.isPresent(),
                                        "Default settings should not be overwritten on release builds");
                                StoreSpecBuilder builder = StoreSpec.builder();
                                builder.name = "CameraliteSettingsDataFile";
                                // Readers see this default until settings have been written.
                                builder.setDefaultValue((SettingsProto) optional.orElse(SettingsProto.DEFAULT_INSTANCE));
                                StoreSpec spec = builder.build();
                                currentDataStore = protoStoreFactory().create(spec, dataStoreOptions());
                                ScopedChecks.checkReentrant(this.settingsDataStore, currentDataStore);
                                this.settingsDataStore = currentDataStore;
                            }
                            Object dataStoreLock = dataStore;
                            dataStore = currentDataStore;
                        }
                    }
                    ProtoDataStore protoStore = (ProtoDataStore) dataStore;
                    settingsSchema();
                    ListeningExecutor executor = backgroundExecutor();
                    SettingsMigration migration = (SettingsMigration) settingsMigration();
                    // Only the data store and background executor reach SettingsStore. The schema
                    // and migration are still resolved just before this.
                    SettingsStore created = new SettingsStore(protoStore, executor);
                    ScopedChecks.checkReentrant(this.settingsStore, created);
                    this.settingsStore = created;
                    current = created;
                }
                Object lock = store;
                store = current;
            }
        }
        return (SettingsStore) store;
    }

    public final SettingsApplier settingsApplier() {
        ListeningExecutor executor = backgroundExecutor();
        SettingsReader reader = settingsReader();
        DisplayMetricsSource displayMetrics = displayMetricsSource();
        return new SettingsApplier(executor, reader, displayMetrics);
    }

    /**
     * Unscoped. It wraps the application context, never an activity context, so it does not keep
     * an activity alive.
     */
    public final ContextHelper contextHelper() {
        Context context = contextHolder.applicationContext;
        return new ContextHelper(context);
    }

    public final Provider3<DeviceOrientationTracker> orientationTrackerProvider() {
        Provider3<DeviceOrientationTracker> provider = this.orientationTrackerProvider;
        if (provider == null) {
            provider = new IndexedProvider<>(this, 225);
            this.orientationTrackerProvider = provider;
        }
        return provider;
    }

    /**
     * The UI-device flag source is scoped and built once under its own sentinel. The device flag
     * source, scope map and Play Services helper are fetched on every call, and each call returns
     * a new registry.
     */
    public final FlagRegistry flagRegistry() {
        Object source = this.uiDeviceFlagSource;
        if (source instanceof UninitializedSentinel) {
            synchronized (source) {
                Object current = this.uiDeviceFlagSource;
                if (current instanceof UninitializedSentinel) {
                    FlagUpdater updater = flagUpdater();
                    FlagSourceFactory factory = flagSourceFactory();
                    ConfigStore store = configStore();
                    ImmutableLookup<Object, Object> emptyLookup = EmptyLookups.EMPTY;
                    ListeningExecutor executor = (ListeningExecutor) flagExecutor();
                    FlagLogger logger = flagLogger();
                    Set<String> packageNames = flagPackageNames();
                    AbsentValue<Object> absent = AbsentValue.INSTANCE;
                    // Flags are filtered by the configured package names against the config store.
                    // The read and write policies are the library defaults.
                    current = factory.create(FlagScope.UI_DEVICE, new PackageFilter(packageNames, store), executor, emptyLookup,
                            FlagPolicies.DEFAULT_READ_POLICY, FlagPolicies.DEFAULT_WRITE_POLICY, new UpdaterBridge(updater),
                            new LoggerBridge(logger), absent);
                    ScopedChecks.checkReentrant(this.uiDeviceFlagSource, current);
                    this.uiDeviceFlagSource = current;
                }
                Object lock = source;
                source = current;
            }
        }
        FlagSource uiDeviceSource = (FlagSource) source;
        FlagSource deviceSource = deviceFlagSource();
        Map<String, FlagScope> scopes = flagScopes();
        PlayServicesHelper playServices = playServicesHelper();
        return new FlagRegistry(uiDeviceSource, deviceSource, scopes, playServices);
    }

    /**
     * Unscoped. The pipeline, capture controller and executor are passed as providers, so none is
     * resolved while the factory is built.
     */
    public final HdrCameraManagerFactory hdrCameraManagerFactory() {
        Provider3<HdrPipeline> pipelineProvider = hdrPipelineProvider();
        Provider3<NoOpCaptureController> controllerProvider = this.noOpCaptureControllerProvider;
        if (controllerProvider == null) {
            controllerProvider = new IndexedProvider<>(this, 214);
            this.noOpCaptureControllerProvider = controllerProvider;
        }
        Provider3<ListeningExecutor> executorProvider = lightweightExecutorProvider();
        return new HdrCameraManagerFactory(pipelineProvider, controllerProvider, executorProvider);
    }

    /**
     * The availability result is computed once and cached for the life of this component. A later
     * change in Play Services state on the device is not seen.
     */
    public final boolean isPlayServicesAvailable() {
        Object available = this.playServicesAvailable;
        if (available instanceof UninitializedSentinel) {
            synchronized (available) {
                Object current = this.playServicesAvailable;
                if (current instanceof UninitializedSentinel) {
                    PlayServicesClient client = playServicesHelper().client;
                    // Only a zero result from the availability check counts as available. Every
                    // other result caches false.
                    current = PlayServicesAvailability.INSTANCE.checkAvailability(client.context, 12200000) == 0;
                    ScopedChecks.checkReentrant(this.playServicesAvailable, current);
                    this.playServicesAvailable = current;
                }
                Object lock = available;
                available = current;
            }
        }
        // The Boolean is boxed into the Object field and unboxed on return.
        return (Boolean) available;
    }

    /**
     * Unscoped. The build flavor is passed in, so the writer can behave differently on release
     * builds.
     */
    public final ExifMetadataWriter exifMetadataWriter() {
        Provider3<ExifInterface> exifProvider = exifInterfaceProvider();
        BuildFlavor flavor = CameraModule.provideBuildFlavor();
        return new ExifMetadataWriter(exifProvider, flavor);
    }

    /**
     * Like the other flag getters below, this reads the flag once through flagContext() and caches
     * the Boolean. Later changes to the flag are not reflected until a new component is created.
     */
    public final boolean isExperimentFlagPrimaryEnabled() {
        Object flag = this.experimentFlagPrimary;
        if (flag instanceof UninitializedSentinel) {
            synchronized (flag) {
                Object current = this.experimentFlagPrimary;
                if (current instanceof UninitializedSentinel) {
                    FlagContext context = flagContext();
                    current = ExperimentFlags.INSTANCE.get().primaryFlag(context);
                    ScopedChecks.checkReentrant(this.experimentFlagPrimary, current);
                    this.experimentFlagPrimary = current;
                }
                Object lock = flag;
                flag = current;
            }
        }
        return (Boolean) flag;
    }

    /**
     * Same caching as the primary experiment flag, with its own field and sentinel lock.
     */
    public final boolean isExperimentFlagSecondaryEnabled() {
        Object flag = this.experimentFlagSecondary;
        if (flag instanceof UninitializedSentinel) {
            synchronized (flag) {
                Object current = this.experimentFlagSecondary;
                if (current instanceof UninitializedSentinel) {
                    FlagContext context = flagContext();
                    current = ExperimentFlags.INSTANCE.get().secondaryFlag(context);
                    ScopedChecks.checkReentrant(this.experimentFlagSecondary, current);
                    this.experimentFlagSecondary = current;
                }
                Object lock = flag;
                flag = current;
            }
        }
        return (Boolean) flag;
    }

    /**
     * Cached once per component under its own sentinel lock. It is read from the launch flags.
     */
    public final boolean isLaunchFlagSecondaryEnabled() {
        Object flag = this.launchFlagSecondary;
        if (flag instanceof UninitializedSentinel) {
            synchronized (flag) {
                Object current = this.launchFlagSecondary;
                if (current instanceof UninitializedSentinel) {
                    FlagContext context = flagContext();
                    current = LaunchFlags.INSTANCE.get().secondaryFlag(context);
                    ScopedChecks.checkReentrant(this.launchFlagSecondary, current);
                    this.launchFlagSecondary = current;
                }
                Object lock = flag;
                flag = current;
            }
        }
        return (Boolean) flag;
    }

    /**
     * Cached once per component under its own sentinel lock. It is read from the rollout flags.
     */
    public final boolean isRolloutFlagPrimaryEnabled() {
        Object flag = this.rolloutFlagPrimary;
        if (flag instanceof UninitializedSentinel) {
            synchronized (flag) {
                Object current = this.rolloutFlagPrimary;
                if (current instanceof UninitializedSentinel) {
                    FlagContext context = flagContext();
                    current = RolloutFlags.INSTANCE.get().primaryFlag(context);
                    ScopedChecks.checkReentrant(this.rolloutFlagPrimary, current);
                    this.rolloutFlagPrimary = current;
                }
                Object lock = flag;
                flag = current;
            }
        }
        return (Boolean) flag;
    }

    /**
     * Cached once per component under its own sentinel lock. It is read from the device flags.
     */
    public final boolean isDeviceFlagSecondaryEnabled() {
        Object flag = this.deviceFlagSecondary;
        if (flag instanceof UninitializedSentinel) {
            synchronized (flag) {
                Object current = this.deviceFlagSecondary;
                if (current instanceof UninitializedSentinel) {
                    FlagContext context = flagContext();
                    current = DeviceFlags.INSTANCE.get().secondaryFlag(context);
                    ScopedChecks.checkReentrant(this.deviceFlagSecondary, current);
                    this.deviceFlagSecondary = current;
                }
                Object lock = flag;
                flag = current;
            }
        }
        return (Boolean) flag;
    }
}
