package unnamed;

import android.content.Context;
import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Dependency component with three caching styles. Sentinel slots are built once under a lock on
 * the sentinel. Null-checked fields are set without a lock and can be built twice under a race.
 * Some values are not cached, and a new instance is built per call.
 */
public final class CameraAppComponent extends ComponentBase {
    private volatile CaptureSessionPool captureSessionPool;
    private volatile Provider3<Integer> hdrModelVersionProvider;
    private volatile Provider3<ShutterSound> shutterSoundProvider;
    private volatile Provider3 sampledMetricListenerProvider;
    private volatile Provider3 debugMetricListenerProvider;
    private volatile Provider3 previewStartProvider;
    private volatile Provider3 captureStartProvider;
    private volatile Provider3<TimeSource> timeSourceProvider;
    private volatile Provider3<MemoryMetricSampler> memoryMetricSamplerProvider;
    private volatile Provider3<OptionalValue<CaptureOption>> captureOptionProvider;
    private volatile Provider3<LatencyRecorder> latencyRecorderProvider;
    private volatile Provider3<AsyncSource<DeviceProfile>> deviceProfileSourceProvider;
    private volatile Provider3<HdrPipeline> hdrPipelineProvider;
    private volatile Provider3<Boolean> hdrEnabledProvider;
    private volatile Provider3<Map<String, CameraMapEntry>> cameraMapProvider;
    private volatile Provider3<HdrEngine> hdrEngineProvider;
    private volatile Provider3<SyncletSetup> syncletSetupProvider;
    private volatile Provider3<ModelLoader> modelLoaderProvider;
    private volatile Provider3 captureCallbackProvider;
    private volatile Provider3 startupBindingProvider;
    private volatile Provider3 frameRateProvider;
    private volatile Provider3<Boolean> debugFlagProvider;
    private volatile Provider3<Boolean> burstFlagProvider;
    private volatile OverlayConfig overlayConfig;
    private volatile Provider3<CameraCharacteristicsCache> characteristicsCacheProvider;
    private volatile Long startupTimestamp;
    private volatile Provider3<Long> timestampProvider;
    private volatile Provider3<MetadataExtractor> metadataExtractorProvider;
    private volatile Provider3<Random> randomProvider;
    public volatile Provider3<VideoLogSource> videoLogSourceProvider;
    private volatile Provider3<Boolean> videoFlagProvider;
    private volatile Provider3<Set<Binding>> extraBindingsProvider;
    private volatile Provider3<ThreadChecks> threadChecksProvider;
    private volatile Provider3<CameraAvailability> cameraAvailabilityProvider;
    private volatile Provider3 previewProvider;
    private volatile Provider3<CameraErrorHandler> errorHandlerProvider;
    private volatile Provider3 processorProvider;
    private volatile Provider3 lifecycleProvider;
    private volatile Provider3<EventLogger> eventLoggerProvider;
    private volatile Provider3<QualityLogger> qualityLoggerProvider;
    private volatile Provider3<SessionLogger> sessionLoggerProvider;
    private volatile Provider3<MetricSink> metricSinkProvider;
    private volatile Provider3 flashProvider;
    private volatile Provider3 focusProvider;
    private volatile Provider3 eventProvider;
    private volatile Provider3<VideoLogSource> secondaryVideoLogSourceProvider;
    private volatile Provider3 selectorProvider;
    private volatile Tree<TreeNode> primaryNodeTree;
    private volatile Provider3<OptionalValue<TikTokTraceConfigurations>> traceConfigurationsProvider;
    private volatile TraceRecorder lazyTraceRecorder;
    private volatile Provider3 gestureProvider;
    private volatile Provider3<ViewfinderLayout> viewfinderLayoutProvider;
    private volatile Provider3<TracingConsumerFactory> tracingConsumerFactoryProvider;
    private volatile Provider3<BurstSession> burstSessionProvider;
    private volatile Provider3<CaptureModes> captureModesProvider;
    private volatile Tree<TreeNode> secondaryNodeTree;
    private volatile Provider3<Set<EventHandler<?>>> eventHandlersProvider;
    private volatile Provider3<ListeningExecutor> executorProvider;
    private volatile Provider3<FlashConfig> flashConfigProvider;
    private volatile Provider3<Hardware3AControllerFactory> hardware3AControllerFactoryProvider;
    public volatile Provider3<CameraPresenter> cameraPresenterProvider;
    private volatile SdCardAvailabilityManager sdCardAvailabilityManagerInstance;
    private volatile MediaStoreDataSourceImpl mediaStoreDataSourceInstance;
    private volatile Provider3<CameraRegistry> cameraRegistryProvider;
    private volatile Provider3<OutputManagerProviders> outputManagerProvidersProvider;
    private volatile Provider3<Cam3AControllerFactory> cam3AControllerFactoryProvider;
    private volatile Provider3<HdrLinearizedGcamAeImpl> hdrAeProvider;
    private volatile Provider3<FactorizedHdrAeCalculator> hdrAeCalculatorProvider;
    public volatile Provider3<JpegEncoder> jpegEncoderProvider;
    private volatile Provider3<PreviewSizeSelector> previewSizeSelectorProvider;
    private volatile Provider3<CaptureSizeSelector> captureSizeSelectorProvider;
    private volatile Provider3<SettingsHolder> settingsHolderProvider;
    private volatile Provider3<CameraModeSwitcher> modeSwitcherProvider;
    private volatile Provider3<CameraOpener> cameraOpenerProvider;
    private volatile Provider3<Executor> executorServiceProvider;
    public volatile Provider3<ResultsFetcher> resultsFetcherProvider;
    public volatile Provider3 statusProvider;
    // Slots for lazily created singletons; each holds a RecursionSentinel until first use.
    private volatile Object cameraRegistryInstance = new RecursionSentinel();
    private volatile Object metricConfigInstance = new RecursionSentinel();
    private volatile Object hdrEngineInstance = new RecursionSentinel();
    private volatile Object backgroundExecutorInstance = new RecursionSentinel();
    private volatile Object keyedFacingPoliciesInstance = new RecursionSentinel();
    private volatile Object lightweightExecutorInstance = new RecursionSentinel();
    private volatile Object timeSourceInstance = new RecursionSentinel();
    private volatile Object clearcutMetricListenerInstance = new RecursionSentinel();
    private volatile Object packageInfoProviderInstance = new RecursionSentinel();
    private volatile Object modeRegistryInstance = new RecursionSentinel();
    private volatile Object sessionStateInstance = new RecursionSentinel();
    private volatile Object storageStateInstance = new RecursionSentinel();
    private volatile Object policyStateInstance = new RecursionSentinel();
    private volatile Object cacheStateInstance = new RecursionSentinel();
    private volatile Object startupTraceBindingInstance = new RecursionSentinel();
    private volatile Object blockingExecutorInstance = new RecursionSentinel();
    public volatile Object accountDataStoreInstance = new RecursionSentinel();
    public volatile Object accountDatabaseInstance = new RecursionSentinel();
    private volatile Object hdrJobMonitorInstance = new RecursionSentinel();
    private volatile Object cameraCapabilitiesInstance = new RecursionSentinel();
    private volatile Object cameraStartupTaskInstance = new RecursionSentinel();
    private volatile Object cleanupStateInstance = new RecursionSentinel();
    private volatile Object lateStartupBindingInstance = new RecursionSentinel();
    private volatile Object flagConfigInstance = new RecursionSentinel();
    private volatile Object flagBindingInstance = new RecursionSentinel();
    private volatile Object syncletSetupInstance = new RecursionSentinel();
    private volatile Object settingsObserverInstance = new RecursionSentinel();
    public volatile Object sharedStateInstance = new RecursionSentinel();
    private volatile Object tikTokTraceConfigurationsInstance = new RecursionSentinel();
    private volatile Object timerConfigurationsInstance = new RecursionSentinel();
    private volatile Object traceConfigBindingInstance = new RecursionSentinel();
    private volatile Object cacheCleanupExecutorInstance = new RecursionSentinel();
    private volatile Object deviceStateInstance = new RecursionSentinel();
    private volatile Object userSettingsManagerInstance = new RecursionSentinel();
    public volatile Object outputStateInstance = new RecursionSentinel();
    private volatile Object editorStateInstance = new RecursionSentinel();
    private volatile Object traceConfigurationInstance = new RecursionSentinel();
    private volatile Object executorHelperInstance = new RecursionSentinel();
    private volatile Object hdrJobProviderInstance = new RecursionSentinel();
    private volatile Object configRouterInstance = new RecursionSentinel();
    private volatile Object metricsEnabledInstance = new RecursionSentinel();
    private volatile Object tracingConfigInstance = new RecursionSentinel();
    private volatile Object mediaSettingsInstance = new RecursionSentinel();
    private volatile Object metricStoreInstance = new RecursionSentinel();
    private volatile Object startupBindingsInitInstance = new RecursionSentinel();
    private volatile Object facingSelectorInstance = new RecursionSentinel();
    public volatile Object alivenessCheckInstance = new RecursionSentinel();
    private volatile Object editSessionInstance = new RecursionSentinel();
    public final ApplicationContextModule contextHolder;
    private final Provider3<OptionalValue<HdrModelConfig>> hdrModelConfigProvider;
    private final Provider3<OptionalValue<Boolean>> hdrOverrideProvider;

    /**
     * The handlers are keyed by 1 and 2 and rebuilt on every call; nothing here is cached. The
     * second handler additionally takes a zoom controller and a future cache.
     */
    public final Map<Integer, CaptureModeHandler> captureModeHandlers() {
        Integer firstId = 1;
        ListeningExecutor executor = lightweightExecutor();
        CameraAlivenessCheckImpl alivenessCheck = alivenessCheck();
        DefaultCaptureModeHandler defaultHandler = new DefaultCaptureModeHandler(executor, alivenessCheck);
        Integer secondId = 2;
        ListeningExecutor extendedExecutor = lightweightExecutor();
        ZoomController zoomController = zoomController();
        CameraAlivenessCheckImpl extendedAlivenessCheck = alivenessCheck();
        FutureCache futureCache = futureCache();
        return ConstMap.of(firstId, defaultHandler, secondId,
                new ExtendedCaptureModeHandler(extendedExecutor, zoomController, extendedAlivenessCheck, futureCache));
    }

    /**
     * A new estimator is built on every call. It is given two file size estimators from separate
     * fileSizeEstimator() calls.
     */
    public final ImageSizeEstimator imageSizeEstimator() {
        ListeningExecutor executor = backgroundListeningExecutor();
        InteractionLoggerImpl interactionLogger = interactionLogger();
        FileSizeEstimator firstEstimator = fileSizeEstimator();
        FileSizeEstimator secondEstimator = fileSizeEstimator();
        MediaStoreDataSourceImpl dataSource = mediaStoreDataSource();
        return new ImageSizeEstimator(executor, interactionLogger, firstEstimator, secondEstimator, dataSource);
    }

    public final CameraStatusReporter cameraStatusReporter() {
        // The inputs hold providers, not instances, so they are resolved when the reporter uses
        // them, not when it is built.
        CameraStatusInputs inputs = new CameraStatusInputs(contextProvider(), (Provider3) lightweightExecutorProvider(),
                deviceStateProvider(), traceWrapperProvider());
        Context context = contextHolder.context;
        CameraRegistry cameraRegistry = cameraRegistry();
        return new CameraStatusReporter(inputs, context, cameraRegistry);
    }

    public final SdCardAvailabilityManager sdCardAvailabilityManager() {
        // This is a null check without a lock. Concurrent first calls can each build a manager,
        // and each one returns the manager it built. The field keeps whichever write lands last.
        SdCardAvailabilityManager manager = this.sdCardAvailabilityManagerInstance;
        if (manager == null) {
            StorageVolumeProvider storageVolumeProvider = storageVolumeProvider();
            ExecutorHelper executorHelper = executorHelper();
            MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) mainThreadExecutor();
            UserSettingsManager userSettingsManager = userSettingsManager();
            TraceWrapper traceWrapper = traceWrapper();
            ListeningExecutor executor = lightweightExecutor();
            manager = new SdCardAvailabilityManager(storageVolumeProvider, executorHelper, mainThreadExecutor,
                    userSettingsManager, traceWrapper, executor, null, null);
            this.sdCardAvailabilityManagerInstance = manager;
        }
        return manager;
    }

    public final MediaStoreDataSourceImpl mediaStoreDataSource() {
        // This works like the lazy SD card manager: no lock, so concurrent first calls may build
        // separate data sources, and the field keeps the last one.
        MediaStoreDataSourceImpl dataSource = this.mediaStoreDataSourceInstance;
        if (dataSource == null) {
            Context context = contextHolder.context;
            StorageVolumeProvider storageVolumeProvider = storageVolumeProvider();
            ListeningExecutor executor = lightweightExecutor();
            ListeningExecutor backgroundExecutor = backgroundListeningExecutor();
            BitmapCache bitmapCache = bitmapCache();
            MediaStoreBuilder builder = new MediaStoreBuilder(facingSelectorProvider(), contextProvider(),
                    mediaWriterProvider(), mediaSettingsProvider());
            FacingSelector facingSelector = defaultFacingSelector();
            MediaWriter mediaWriter = MediaModule.provideMediaWriter();
            VideoMediaFileProviders videoProviders = new VideoMediaFileProviders(contextProvider(), mediaWriterProvider());
            dataSource = new MediaStoreDataSourceImpl(context, storageVolumeProvider, executor, backgroundExecutor,
                    bitmapCache, builder, facingSelector, mediaWriter, videoProviders, null, null);
            this.mediaStoreDataSourceInstance = dataSource;
        }
        return dataSource;
    }

    public final CameraCapabilities cameraCapabilities() {
        Object capabilities = this.cameraCapabilitiesInstance;
        if (capabilities instanceof RecursionSentinel) {
            // The lock is the sentinel object itself, not the component. Once the slot holds the
            // built value, later callers fail the instanceof test and never lock. Concurrent first
            // callers queue on the sentinel, and only the first one builds.
            synchronized (capabilities) {
                Object currentCapabilities = this.cameraCapabilitiesInstance;
                if (currentCapabilities instanceof RecursionSentinel) {
                    // The flag is read once. Because the result is cached in the slot, later
                    // changes to the flag do not affect capabilities for the life of this
                    // component.
                    boolean enabled = flagsHolder().flags.snapshot()
                            .getFlag("com.google.android.apps.cameralite.device 2").isEnabled();
                    CameraCapabilitiesBuilder builder = CameraCapabilities.builder();
                    builder.setEnabled(enabled);
                    currentCapabilities = builder.build();
                    // The slot is re-read and passed to reentrantCheck only after the flag was
                    // read. Java monitors are reentrant, so a recursive call on this thread during
                    // construction could already have filled the slot.
                    DoubleCheckProvider.reentrantCheck(this.cameraCapabilitiesInstance, currentCapabilities);
                    this.cameraCapabilitiesInstance = currentCapabilities;
                }
                capabilities = currentCapabilities;
            }
        }
        return (CameraCapabilities) capabilities;
    }

    /**
     * Builds the startup task once, using the sentinel double check. Its HDR job monitor is
     * created in its own slot, so other callers of that slot share it.
     */
    public final Object cameraStartupTask() {
        Object startupTask = this.cameraStartupTaskInstance;
        if (startupTask instanceof RecursionSentinel) {
            synchronized (startupTask) {
                Object currentTask = this.cameraStartupTaskInstance;
                if (currentTask instanceof RecursionSentinel) {
                    StartupProviders providers = startupProviders();
                    facingSelector();
                    Context context = contextHolder.context;
                    Object jobMonitor = this.hdrJobMonitorInstance;
                    // This nested double check takes the job-monitor sentinel's lock while the
                    // startup-task sentinel's lock is still held. Code that takes these two locks
                    // in the opposite order could deadlock with this path.
                    if (jobMonitor instanceof RecursionSentinel) {
                        synchronized (jobMonitor) {
                            Object currentMonitor = this.hdrJobMonitorInstance;
                            if (currentMonitor instanceof RecursionSentinel) {
                                HdrJobProvider jobProvider = hdrJobProvider();
                                ListeningExecutor monitorExecutor = blockingExecutor();
                                HdrJobMonitor monitor = new HdrJobMonitor(jobProvider, monitorExecutor);
                                DoubleCheckProvider.reentrantCheck(this.hdrJobMonitorInstance, monitor);
                                this.hdrJobMonitorInstance = monitor;
                                currentMonitor = monitor;
                            }
                            jobMonitor = currentMonitor;
                        }
                    }
                    ListeningExecutor executor = blockingExecutor();
                    // The checker gets the raw provider, but the task gets a lazy wrapper. The
                    // wrapper builds capabilities on its first get and returns that same value
                    // afterwards.
                    LazyValue lazyCapabilities = DoubleCheckProvider.lazy(cameraCapabilitiesProvider());
                    Provider3<CameraCapabilities> capabilitiesProvider = cameraCapabilitiesProvider();
                    Context checkerContext = contextHolder.context;
                    CapabilitiesChecker checker = new CapabilitiesChecker(capabilitiesProvider, checkerContext);
                    TimeSource timeSource = timeSource();
                    Provider3<VideoLogSource> videoLogProvider = this.secondaryVideoLogSourceProvider;
                    // The provider is created on first need and stored in the field, so later
                    // calls reuse it. The field is not locked, so concurrent first callers may
                    // each store their own provider.
                    Provider3 videoLogs = videoLogProvider == null
                            ? (this.secondaryVideoLogSourceProvider = new SwitchingProvider<>(this, 104))
                            : videoLogProvider;
                    // taskExecutor comes from backgroundExecutor(), not from the blocking executor
                    // passed above; the task receives both.
                    Executor taskExecutor = backgroundExecutor();
                    CameraStartupTask task = new CameraStartupTask(providers, context, (HdrJobMonitor) jobMonitor,
                            executor, lazyCapabilities, checker, timeSource, videoLogs, taskExecutor);
                    DoubleCheckProvider.reentrantCheck(this.cameraStartupTaskInstance, task);
                    this.cameraStartupTaskInstance = task;
                    currentTask = task;
                }
                startupTask = currentTask;
            }
        }
        return startupTask;
    }

    /**
     * A new loader is built on every call. The version provider is cached in its field the same
     * way as the other switching providers.
     */
    public final Object hdrModelLoader() {
        Provider3<Integer> versionProvider = this.hdrModelVersionProvider;
        // This is created on first need and kept in the field; concurrent first callers may each
        // store one.
        Provider3 modelVersions = versionProvider == null
                ? (this.hdrModelVersionProvider = new SwitchingProvider<>(this, 26))
                : versionProvider;
        Provider3<OptionalValue<HdrModelConfig>> modelConfigs = this.hdrModelConfigProvider;
        Provider3<OptionalValue<Boolean>> overrides = this.hdrOverrideProvider;
        Provider3<ListeningExecutor> executors = listeningExecutorProvider();
        Provider3<FacingSelector> facingSelectors = facingSelectorProvider();
        return new HdrModelLoader(modelVersions, modelConfigs, overrides, (Provider3) executors, facingSelectors);
    }

    public final Map<String, CameraFacingPolicy> keyedFacingPolicies() {
        Object policies = this.keyedFacingPoliciesInstance;
        if (policies instanceof RecursionSentinel) {
            synchronized (policies) {
                Object currentPolicies = this.keyedFacingPoliciesInstance;
                if (currentPolicies instanceof RecursionSentinel) {
                    Map<String, CameraFacingPolicy> policiesByKey = facingPoliciesByKey();
                    Map<String, String> suffixes = policyKeySuffixes();
                    // The cast requires facingPoliciesByKey to return a RegularConstMap; any other
                    // map type throws ClassCastException. The size is only a capacity hint for the
                    // builder.
                    ConstMapBuilder builder = ConstMap.builderWithExpectedSize(((RegularConstMap) policiesByKey).size);
                    // Keys that have a suffix are stored as "key#suffix"; the others are copied unchanged.
                    for (Map.Entry entry : (ConstSet<Map.Entry>) ((ConstMap) policiesByKey).entrySet()) {
                        // A null lookup means the key has no suffix; a suffix cannot be stored as
                        // a null value here.
                        String suffix = suffixes.get(entry.getKey());
                        if (suffix != null) {
                            String key = (String) entry.getKey();
                            int capacity = String.valueOf(key).length() + 1 + suffix.length();
                            builder.put(new StringBuilder(capacity).append(key).append("#").append(suffix).toString(),
                                    (CameraFacingPolicy) entry.getValue());
                            continue;
                        }
                        builder.putEntry(entry);
                    }
                    currentPolicies = builder.build();
                    DoubleCheckProvider.reentrantCheck(this.keyedFacingPoliciesInstance, currentPolicies);
                    this.keyedFacingPoliciesInstance = currentPolicies;
                }
                policies = currentPolicies;
            }
        }
        return (Map) policies;
    }

    public final Object metricListenerDispatcher() {
        // The lazy wrapper defers building the listener set, including the clearcut listener
        // singleton, until the dispatcher first reads it. Each call creates a new dispatcher.
        LazyValue lazyListeners = DoubleCheckProvider.lazy(metricListenersProvider());
        return new MetricListenerDispatcher(lazyListeners);
    }

    public final StartupProviders startupProviders() {
        Provider3 previewStart;
        Provider3 captureStart;
        Provider3<TimeSource> timeSources;
        Provider3<MemoryMetricSampler> memorySamplers;
        Provider3<OptionalValue<CaptureOption>> captureOptions;
        Provider3<LatencyRecorder> latencyRecorders;
        StartupProviders providers;
        // Each of the six providers is created once and then reused from its field. The result
        // wrapper itself is new on every call.
        providers = new StartupProviders(
                (previewStart = this.previewStartProvider) == null
                        ? (this.previewStartProvider = new SwitchingProvider<>(this, 51)) : previewStart,
                (captureStart = this.captureStartProvider) == null
                        ? (this.captureStartProvider = new SwitchingProvider<>(this, 55)) : captureStart,
                (timeSources = this.timeSourceProvider) == null
                        ? (this.timeSourceProvider = new SwitchingProvider<>(this, 56)) : timeSources,
                (memorySamplers = this.memoryMetricSamplerProvider) == null
                        ? (this.memoryMetricSamplerProvider = new SwitchingProvider<>(this, 57)) : memorySamplers,
                (captureOptions = this.captureOptionProvider) == null
                        ? (this.captureOptionProvider = new SwitchingProvider<>(this, 62)) : captureOptions,
                (latencyRecorders = this.latencyRecorderProvider) == null
                        ? (this.latencyRecorderProvider = new SwitchingProvider<>(this, 63)) : latencyRecorders);
        return providers;
    }

    /**
     * The process name is fixed into the provider when it is first built, and every later caller
     * gets that same instance.
     */
    public final Object packageInfoProvider() {
        Object packageInfo = this.packageInfoProviderInstance;
        if (packageInfo instanceof RecursionSentinel) {
            synchronized (packageInfo) {
                Object currentPackageInfo = this.packageInfoProviderInstance;
                if (currentPackageInfo instanceof RecursionSentinel) {
                    Context context = contextHolder.context;
                    String name = processName();
                    PackageInfoProvider provider = new PackageInfoProvider(context, name);
                    DoubleCheckProvider.reentrantCheck(this.packageInfoProviderInstance, provider);
                    this.packageInfoProviderInstance = provider;
                    currentPackageInfo = provider;
                }
                packageInfo = currentPackageInfo;
            }
        }
        return packageInfo;
    }

    /**
     * A new facade is built on every call around the store and syncer that those methods return.
     */
    public final Object accountDataFacade() {
        AccountDataStore dataStore = accountDataStore();
        AccountSyncer syncer = accountSyncer();
        return new AccountDataFacade(dataStore, syncer);
    }

    public final EditorState editorState() {
        Object state = this.editorStateInstance;
        if (state instanceof RecursionSentinel) {
            synchronized (state) {
                Object currentState = this.editorStateInstance;
                if (currentState instanceof RecursionSentinel) {
                    defaultFacingSelector();
                    currentState = new EditorState();
                    DoubleCheckProvider.reentrantCheck(this.editorStateInstance, currentState);
                    this.editorStateInstance = currentState;
                }
                state = currentState;
            }
        }
        return (EditorState) state;
    }

    @Override
    public final Set<ComponentObserver> lifecycleObservers() {
        // No lifecycle observers are registered by this component; the result is always the shared
        // empty set.
        return (Set<ComponentObserver>) (Set) RegularConstSet.EMPTY;
    }

    public final Set<AccountListener> accountListeners() {
        // The listener and the wiper task below each get the scheduler from a separate
        // directoryWiperScheduler() call.
        DirectoryWiperScheduler scheduler = directoryWiperScheduler();
        DirectoryWiperAccountListener wiperListener = new DirectoryWiperAccountListener(scheduler);
        Context context = contextHolder.context;
        ListeningExecutor executor = lightweightExecutor();
        ListeningExecutor cleanupExecutor = (ListeningExecutor) cacheCleanupExecutor();
        return ConstSet.of(wiperListener, new CacheCleanupAccountListener(context, executor, cleanupExecutor));
    }

    public final Set<AccountInterceptor> accountInterceptors() {
        AccountDatabase database = (AccountDatabase) accountDatabase();
        DatabaseAccountInterceptor databaseInterceptor = new DatabaseAccountInterceptor(database);
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) mainThreadExecutor();
        MainThreadAccountInterceptor mainThreadInterceptor = new MainThreadAccountInterceptor(mainThreadExecutor);
        SyncletSetup syncletSetup = syncletSetup();
        // The set holds three interceptors, each built fresh on every call: database, main thread
        // and synclet.
        return ConstSet.of(databaseInterceptor, mainThreadInterceptor, new SyncletAccountInterceptor(syncletSetup));
    }

    public final Set<AccountValidator> accountValidators() {
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) mainThreadExecutor();
        MainThreadAccountValidator mainThreadValidator = new MainThreadAccountValidator(mainThreadExecutor);
        SyncletSetup syncletSetup = syncletSetup();
        // The validators are rebuilt on every call, one for the main thread and one for the
        // synclet setup.
        return ConstSet.of(mainThreadValidator, new SyncletAccountValidator(syncletSetup));
    }

    public final Set<DirectoryWiperTask> directoryWiperTasks() {
        DirectoryWiperScheduler scheduler = directoryWiperScheduler();
        return ConstSet.of(new DirectoryWiperTask(scheduler));
    }

    public final Set<AccountCleanup> accountCleanups() {
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) mainThreadExecutor();
        return ConstSet.of(new AccountCleanup(mainThreadExecutor));
    }

    public final Set<EventHandler<?>> eventHandlers() {
        ConfigRouter router = configRouter();
        ConfigCache cache = configCache();
        Tree<TreeNode> tree = nodeTree();
        TreeConfigSource treeSource = new TreeConfigSource(tree);
        TreeConfigHandler treeHandler = new TreeConfigHandler(router, cache, treeSource);
        ConfigRouter dualRouter = configRouter();
        ConfigCache dualCache = configCache();
        nodeTree();
        // The two trees are created on first need with an empty map and cached without a lock.
        // This keeps the dual source from ever getting a null tree.
        Tree primary = this.primaryNodeTree;
        if (primary == null) {
            ConstMap emptyMap = RegularConstMap.EMPTY;
            primary = this.primaryNodeTree = new Tree<>(emptyMap);
        }
        Tree secondary = this.secondaryNodeTree;
        if (secondary == null) {
            ConstMap emptyMap = RegularConstMap.EMPTY;
            secondary = this.secondaryNodeTree = new Tree<>(emptyMap);
        }
        // The dual handler uses its own router and cache lookups. Whether they are the same
        // instances as the tree handler's depends on those methods.
        DualTreeConfigSource dualSource = new DualTreeConfigSource(primary, secondary);
        return ConstSet.of(treeHandler, new DualTreeConfigHandler(dualRouter, dualCache, dualSource));
    }

    public final Set<Binding> startupBindings() {
        // Ten is only an expected-size hint. The empty sets added below contribute no elements, so
        // the result holds just the bindings added after them.
        ConstSetBuilder builder = ConstSet.builderWithExpectedSize(10);
        initStartupBindings();
        RegularConstSet<Object> firstEmpty = RegularConstSet.EMPTY;
        NullChecks.checkNotNull(firstEmpty);
        builder.addAll(firstEmpty);
        tracingConfigProvider();
        RegularConstSet<Object> secondEmpty = RegularConstSet.EMPTY;
        NullChecks.checkNotNull(secondEmpty);
        builder.addAll(secondEmpty);
        tracingBindingProvider();
        RegularConstSet<Object> thirdEmpty = RegularConstSet.EMPTY;
        NullChecks.checkNotNull(thirdEmpty);
        builder.addAll(thirdEmpty);
        StartupTraceBinding traceBinding = (StartupTraceBinding) startupTraceBinding();
        RegularConstSet<Object> fourthEmpty = RegularConstSet.EMPTY;
        NullChecks.checkNotNull(fourthEmpty);
        builder.addAll(fourthEmpty);
        // Only the provider field is filled here; nothing is read from it in this method.
        if (startupBindingProvider == null) {
            startupBindingProvider = new SwitchingProvider<>(this, 83);
        }
        RegularConstSet<Object> fifthEmpty = RegularConstSet.EMPTY;
        NullChecks.checkNotNull(fifthEmpty);
        builder.addAll(fifthEmpty);
        OptionalValue.fromNullable(flagConfigProvider());
        // Each get() below resolves its binding at this point, so these bindings are built
        // whenever the set is built.
        builder.addAll(ConstSet.of((Binding) flagBindingProvider().get()));
        OptionalValue.fromNullable(timerConfigurationsProvider());
        traceConfigurationProvider();
        prepareTraceConfiguration();
        builder.addAll(ConstSet.of((Binding) timerBindingProvider().get()));
        OptionalValue.fromNullable(tikTokTraceConfigurationsProvider());
        builder.addAll(ConstSet.of((Binding) traceConfigBindingProvider().get()));
        // The cast requires the cached startup task to be a Binding; otherwise this throws
        // ClassCastException. It is the same instance on every call.
        builder.add((Binding) cameraStartupTask());
        builder.add(lateStartupBinding());
        return builder.build();
    }

    public final Set<MetricListener> metricListeners() {
        // The clearcut listener is a singleton in its own slot, but the composite around it is
        // rebuilt on every call.
        Object clearcutListener = this.clearcutMetricListenerInstance;
        if (clearcutListener instanceof RecursionSentinel) {
            synchronized (clearcutListener) {
                Object currentListener = this.clearcutMetricListenerInstance;
                if (currentListener instanceof RecursionSentinel) {
                    Context context = contextHolder.context;
                    MetricStore metricStore = metricStore();
                    // If isMetricsEnabled yields null, the optional is absent, and or(false) below
                    // treats metrics as disabled.
                    OptionalValue enabled = OptionalValue.fromNullable(isMetricsEnabled());
                    Object config = metricConfig();
                    ClearcutMetricSnapshotTransmitter transmitter = TransmitterModule.provideTransmitter();
                    ClearcutMetricListener listener = new ClearcutMetricListener(context, metricStore, enabled,
                            (MetricConfig) config, transmitter);
                    DoubleCheckProvider.reentrantCheck(this.clearcutMetricListenerInstance, listener);
                    this.clearcutMetricListenerInstance = listener;
                    currentListener = listener;
                }
                clearcutListener = currentListener;
            }
        }
        ClearcutMetricListener listener = (ClearcutMetricListener) clearcutListener;
        Context context = contextHolder.context;
        OptionalValue sampledEnabled = OptionalValue.fromNullable(isMetricsEnabled());
        Provider3 sampledProvider = this.sampledMetricListenerProvider;
        if (sampledProvider == null) {
            sampledProvider = new SwitchingProvider<>(this, 53);
            this.sampledMetricListenerProvider = sampledProvider;
        }
        ConstSet sampledListeners;
        // The sampled listener is requested from its provider only when metrics are enabled. When
        // they are disabled, it is never created and the set is empty.
        if ((Boolean) sampledEnabled.or(false)) {
            sampledListeners = ConstSet.of((SampledMetricListener) sampledProvider.get());
        } else {
            sampledListeners = RegularConstSet.EMPTY;
        }
        NullChecks.checkNotNull(sampledListeners);
        ConstSet sampledCopy = ConstSet.copyOf(sampledListeners);
        OptionalValue debugEnabled = OptionalValue.fromNullable(isMetricsEnabled());
        Provider3 debugProvider = this.debugMetricListenerProvider;
        if (debugProvider == null) {
            debugProvider = new SwitchingProvider<>(this, 54);
            this.debugMetricListenerProvider = debugProvider;
        }
        ConstSet debugListeners;
        // The debug listener is gated on the same enabled value as the sampled one, so both sets
        // are either filled or empty together.
        if ((Boolean) debugEnabled.or(false)) {
            debugListeners = ConstSet.of((DebugMetricListener) debugProvider.get());
        } else {
            debugListeners = RegularConstSet.EMPTY;
        }
        NullChecks.checkNotNull(debugListeners);
        ConstSet debugCopy = ConstSet.copyOf(debugListeners);
        // The result always has two elements: the cached clearcut listener and a new composite
        // that holds the sampled and debug sets. The composite exists even when both sets are
        // empty.
        return ConstSet.of(listener, new CompositeMetricListener(context, sampledCopy, debugCopy));
    }

    public final Set<StartupHook> startupHooks() {
        AccountInvalidator invalidator = accountInvalidator();
        AccountInvalidationHook invalidationHook = new AccountInvalidationHook(invalidator);
        Context context = contextHolder.context;
        ContextStartupHook contextHook = new ContextStartupHook(context);
        // The engine hook gets the engine eagerly, while the config loader below gets it through a
        // lazy wrapper over a provider.
        HdrEngine engine = hdrEngine();
        HdrEngineHook engineHook = new HdrEngineHook(engine);
        SettingsObserver settingsObserver = settingsObserver();
        Provider3 enabledProvider = this.hdrEnabledProvider;
        if (enabledProvider == null) {
            enabledProvider = new SwitchingProvider<>(this, 37);
            this.hdrEnabledProvider = enabledProvider;
        }
        // The HDR enabled flag, the camera map, the engine and the model data are all wrapped
        // lazily. The config loader resolves each one on its first get instead of when the hooks
        // are built.
        LazyValue lazyEnabled = DoubleCheckProvider.lazy(enabledProvider);
        Provider3 mapProvider = this.cameraMapProvider;
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider<>(this, 38);
            this.cameraMapProvider = mapProvider;
        }
        LazyValue lazyCameraMap = DoubleCheckProvider.lazy(mapProvider);
        ListeningExecutor executor = lightweightExecutor();
        CameraKeyMap keyMap = cameraKeyMap();
        Provider3 engineProvider = this.hdrEngineProvider;
        if (engineProvider == null) {
            engineProvider = new SwitchingProvider<>(this, 39);
            this.hdrEngineProvider = engineProvider;
        }
        LazyValue lazyEngine = DoubleCheckProvider.lazy(engineProvider);
        int version = configVersion();
        RegularConstSet<Object> emptySet = RegularConstSet.EMPTY;
        Map<String, CameraFacingPolicy> policies = keyedFacingPolicies();
        LazyValue lazyModelData = DoubleCheckProvider.lazy(modelDataProvider());
        CameraConfigLoader configLoader = new CameraConfigLoader(lazyEnabled, lazyCameraMap, executor, keyMap,
                lazyEngine, version, emptySet, policies, lazyModelData);
        ConfigLoaderHook configLoaderHook = new ConfigLoaderHook(configLoader, settingsObserver);
        Provider3 syncletProvider = this.syncletSetupProvider;
        if (syncletProvider == null) {
            syncletProvider = new SwitchingProvider<>(this, 40);
            this.syncletSetupProvider = syncletProvider;
        }
        // The synclet hook receives a provider, not an instance, so synclet setup is not built
        // while the hooks are built.
        return ConstSet.of(invalidationHook, contextHook, engineHook, configLoaderHook, new SyncletHook(syncletProvider));
    }

    public final Set<TraceRecorder> traceRecorders() {
        Object primaryRecorder = primaryTraceRecorder();
        // The lazy recorder is cached without a lock. Its configurations are resolved only when
        // the lazy value is first read.
        TraceRecorder recorder = this.lazyTraceRecorder;
        if (recorder == null) {
            Provider3 configurations = this.traceConfigurationsProvider;
            if (configurations == null) {
                configurations = new SwitchingProvider<>(this, 130);
                this.traceConfigurationsProvider = configurations;
            }
            LazyValue lazyConfigurations = DoubleCheckProvider.lazy(configurations);
            recorder = new LazyTraceRecorder(lazyConfigurations);
            this.lazyTraceRecorder = recorder;
        }
        // The result always holds exactly two recorders: the primary one and the cached lazy one.
        return ConstSet.of(primaryRecorder, recorder);
    }

    /**
     * A single TimeSource is shared by the whole component. The startup task gets this same
     * instance.
     */
    public final TimeSource timeSource() {
        Object source = this.timeSourceInstance;
        if (source instanceof RecursionSentinel) {
            synchronized (source) {
                Object currentSource = this.timeSourceInstance;
                if (currentSource instanceof RecursionSentinel) {
                    currentSource = new TimeSource();
                    DoubleCheckProvider.reentrantCheck(this.timeSourceInstance, currentSource);
                    this.timeSourceInstance = currentSource;
                }
                source = currentSource;
            }
        }
        return (TimeSource) source;
    }

    public final ScheduledExecutorService scheduledExecutor() {
        // A new scheduled view over the lightweight executor is returned on each call.
        return ExecutorHelper.asScheduledExecutor(lightweightExecutor());
    }

    public final EditSession editSession() {
        Object session = this.editSessionInstance;
        if (session instanceof RecursionSentinel) {
            synchronized (session) {
                Object currentSession = this.editSessionInstance;
                if (currentSession instanceof RecursionSentinel) {
                    currentSession = new EditSession();
                    DoubleCheckProvider.reentrantCheck(this.editSessionInstance, currentSession);
                    this.editSessionInstance = currentSession;
                }
                session = currentSession;
            }
        }
        return (EditSession) session;
    }

    public final EditController editController() {
        Object controller = this.editControllerInstance;
        if (controller instanceof RecursionSentinel) {
            synchronized (controller) {
                Object currentController = this.editControllerInstance;
                if (currentController instanceof RecursionSentinel) {
                    // The edit cache is created only once, inside the lock, and is owned by the
                    // single controller.
                    EditCache<EditEntry> editCache = MediaModule.provideEditCache(executorHelper(),
                            (MainThreadExecutor) mainThreadExecutor(), lightweightExecutor(), logger());
                    EditController newController = new EditController(editCache);
                    DoubleCheckProvider.reentrantCheck(this.editControllerInstance, newController);
                    this.editControllerInstance = newController;
                    currentController = newController;
                }
                controller = currentController;
            }
        }
        return (EditController) controller;
    }

    /**
     * The edit executor wraps the lightweight executor and is built once per component.
     */
    public final EditExecutor editExecutor() {
        Object executor = this.editExecutorInstance;
        if (executor instanceof RecursionSentinel) {
            synchronized (executor) {
                Object currentExecutor = this.editExecutorInstance;
                if (currentExecutor instanceof RecursionSentinel) {
                    ListeningExecutor listeningExecutor = lightweightExecutor();
                    EditExecutor newExecutor = new EditExecutor(listeningExecutor);
                    DoubleCheckProvider.reentrantCheck(this.editExecutorInstance, newExecutor);
                    this.editExecutorInstance = newExecutor;
                    currentExecutor = newExecutor;
                }
                executor = currentExecutor;
            }
        }
        return (EditExecutor) executor;
    }
}
