package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.StrictMode;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * Application-wide object graph. Getters backed by a sentinel slot build their object once and
 * return that same instance afterwards. Methods named create* build a new object on every call.
 * Provider6 fields hand out lazy providers, so a dependent can defer or repeat a lookup instead of
 * forcing construction when it is itself built.
 */
public final class CameraAppComponent extends ComponentBase {
    /**
     * These provider fields are filled on first use without a lock. Concurrent first callers may
     * each create a provider, and the field keeps whichever write lands last.
     */
    private volatile Provider6<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider;
    private volatile ConfigStore configStore;
    private volatile Provider6 statsSourceProvider;
    private volatile Provider6<Set<String>> stringSetProvider;
    private volatile Provider6<Executor> executorProvider;
    private volatile Provider6<HardwareQuery> hardwareQueryProvider;
    private volatile Provider6<Maybe<LensInfo>> optionalLensInfoProvider;
    private volatile Provider6<HdrController> hdrControllerProvider;
    private volatile Provider6<HdrSettings> hdrSettingsProvider;
    private volatile Provider6<AsyncSource<ResolutionInput>> primaryResolutionInputProvider;
    private volatile Provider6<AsyncSource<ResolutionInput>> secondaryResolutionInputProvider;
    private volatile Provider6<Map<String, AsyncSource<byte[]>>> byteSourceMapProvider;
    private volatile Provider6<CamcorderRecordingProfileFetcher> profileFetcherProvider;
    private volatile FeatureRegistry featureRegistry;
    private volatile Provider6<Set<StartupTask>> startupTaskSetProvider;
    private volatile Provider6<Set<StartupListener>> startupListenerSetProvider;
    private volatile Provider6<Boolean> featureEnabledProvider;
    private volatile Provider6<Map<String, FlagValue>> flagValueMapProvider;
    private volatile Provider6<FeatureRegistry> featureRegistryProvider;
    private volatile Provider6<SettingsStore> settingsStoreProvider;
    private volatile Provider6<Set<ModeListener>> modeListenerSetProvider;
    private volatile Provider6<DeviceInfo> deviceInfoProvider;
    private volatile Provider6<Tracer> tracerProvider;
    private volatile Provider6<PackageInfo> packageInfoProvider;
    private volatile Provider6<CameraThreads> cameraThreadsProvider;
    private volatile Provider6<StorageMonitor> storageMonitorProvider;
    public volatile Provider6<TraceConfiguration> traceConfigurationProvider;
    private volatile Provider6<Boolean> optionEnabledProvider;
    private volatile Provider6 optionalDependencyProvider;
    private volatile Provider6<LazyExecutorSource> lazyExecutorSourceProvider;
    private volatile Provider6<Boolean> prefetchEnabledProvider;
    private volatile Provider6<ThumbnailIndex> thumbnailIndexProvider;
    private volatile Provider6<ClockSource> clockSourceProvider;
    private volatile Provider6<Boolean> settingEnabledProvider;
    private volatile KeySupplier keySupplier;
    private volatile Provider6<ThumbnailCleaner> thumbnailCleanerProvider;
    private volatile Provider6<Long> longValueProvider;
    private volatile Provider6<Random> randomProvider;
    private volatile Provider6 secondaryDependencyProvider;
    private volatile Provider6<MetricsHolder> metricsHolderProvider;
    private volatile Provider6<MessageHandler<ProtoMessage, ?>> messageHandlerProvider;
    private volatile Tracer tracer;
    private volatile Provider6<ListeningExecutor> tracedExecutorSourceProvider;
    private volatile Provider6 modeQueueDependencyProvider;
    private volatile Provider6<FlowRouter> flowRouterProvider;
    private volatile Provider6<DevOnlyPreconditions> devOnlyPreconditionsProvider;
    private volatile Provider6<InteractionLoggerImpl> interactionLoggerProvider;
    private volatile Set<CameraModule> cameraModules;
    private volatile Provider6<ListeningExecutor> lightweightExecutorProvider;
    private volatile Provider6<FlashController> flashControllerProvider;
    private volatile SizeEstimationConfig sizeEstimationConfig;
    private volatile Provider6<ImageSizeEstimator> imageSizeEstimatorProvider;
    private volatile Provider6<DeviceCapabilities> deviceCapabilitiesProvider;
    private volatile Provider6<LinearizedGcamAeImpl> linearizedAeProvider;
    private volatile Provider6<Executor> sequentialExecutorProvider;
    private volatile Provider6<GlueStateFactory> glueStateFactoryProvider;
    private volatile Provider6<ProcessingPipelineDataServiceImpl> pipelineDataServiceProvider;
    private volatile Provider6<BackgroundMonitor> backgroundMonitorProvider;
    public volatile Provider6<GyroSampler> gyroSamplerProvider;
    // Scoped instances; a RecursionSentinel marks a slot that is not created yet.
    private volatile Object alphaInstance = new RecursionSentinel();
    private volatile Object betaInstance = new RecursionSentinel();
    private volatile Object gammaInstance = new RecursionSentinel();
    private volatile Object secureRandom = new RecursionSentinel();
    private volatile Object random = new RecursionSentinel();
    private volatile Object deltaInstance = new RecursionSentinel();
    private volatile Object epsilonInstance = new RecursionSentinel();
    private volatile Object zetaInstance = new RecursionSentinel();
    private volatile Object etaInstance = new RecursionSentinel();
    private volatile Object thetaInstance = new RecursionSentinel();
    private volatile Object iotaInstance = new RecursionSentinel();
    private volatile Object kappaInstance = new RecursionSentinel();
    private volatile Object lambdaInstance = new RecursionSentinel();
    private volatile Object muInstance = new RecursionSentinel();
    private volatile Object nuInstance = new RecursionSentinel();
    private volatile Object thumbnailPrefetcher = new RecursionSentinel();
    private volatile Object thumbnailKeyFactory = new RecursionSentinel();
    private volatile Object thumbnailCache = new RecursionSentinel();
    private volatile Object xiInstance = new RecursionSentinel();
    private volatile Object featureStore = new RecursionSentinel();
    public volatile Object sharedInstance = new RecursionSentinel();
    private volatile Object omicronInstance = new RecursionSentinel();
    private volatile Object dataStoreObserver = new RecursionSentinel();
    private volatile Object flagObserver = new RecursionSentinel();
    private volatile Object piInstance = new RecursionSentinel();
    private volatile Object rhoInstance = new RecursionSentinel();
    private volatile Object backgroundExecutor = new RecursionSentinel();
    private volatile Object tracedExecutor = new RecursionSentinel();
    private volatile Object modeQueue = new RecursionSentinel();
    private volatile Object sigmaInstance = new RecursionSentinel();
    private volatile Object tauInstance = new RecursionSentinel();
    private volatile Object upsilonInstance = new RecursionSentinel();
    private volatile Object backgroundMonitor = new RecursionSentinel();
    private volatile Object phiInstance = new RecursionSentinel();
    private volatile Object chiInstance = new RecursionSentinel();
    private volatile Object sizeEstimationHistoryStore = new RecursionSentinel();
    private volatile Object sizeEstimator = new RecursionSentinel();
    private volatile Object sequentialExecutor = new RecursionSentinel();
    private volatile Object psiInstance = new RecursionSentinel();
    private volatile Object diskSpaceChecker = new RecursionSentinel();
    public volatile Object exportedInstance = new RecursionSentinel();
    /**
     * Supplies the application Context used by storage, thumbnail, photo store and mode switching
     * objects.
     */
    public final AppContextModule contextModule;

    /**
     * Shared background pool of 10 threads named "BG", built once. Its threads run under a
     * StrictMode thread policy that only logs violations.
     */
    public final ListeningExecutor getBackgroundExecutor() {
        Object cached = this.backgroundExecutor;
        // Fast path: once published, the slot no longer holds a RecursionSentinel and no lock is
        // taken. Because the field is volatile, other threads see the fully built executor.
        if (cached instanceof RecursionSentinel) {
            // Locks on this slot's own sentinel, so building one scoped object never blocks
            // creation of an unrelated one.
            synchronized (cached) {
                // Re-read under the lock. Another thread may have published the executor between
                // the first read and entering the monitor, and building again would leave two
                // pools.
                Object current = this.backgroundExecutor;
                if (current instanceof RecursionSentinel) {
                    ListeningExecutor fallbackExecutor = getFallbackExecutor();
                    // The value is 4 after unboxing and reaches withPriority unchanged, as does
                    // false below.
                    int intValue = Integer.valueOf(4);
                    prepareThreading();
                    boolean booleanValue = Boolean.valueOf(false);
                    // penaltyLog records each violation instead of throwing, so network access,
                    // resource mismatches and unbuffered I/O on these threads stay non-fatal.
                    StrictMode.ThreadPolicy.Builder builder = new StrictMode.ThreadPolicy.Builder().detectNetwork()
                            .penaltyLog();
                    builder.detectResourceMismatches();
                    builder.detectUnbufferedIo();
                    current = ExecutorWrappers.withFallback(ExecutorUtils.decorate(ThreadFactories.withPriority(intValue, booleanValue,
                            ThreadFactories.withName("BG", ExecutorFactories.newPool(10,
                                    ThreadFactories.withThreadPolicy(builder.build(), BaseThreadFactory.INSTANCE))))), fallbackExecutor);
                    // Runs before the slot is overwritten. Java monitors are reentrant, so a call
                    // back into this getter from the same thread during construction would pass
                    // the lock; the check receives whatever such a call left in the slot. If
                    // anything above throws, the slot keeps its sentinel and a later call builds
                    // again.
                    DoubleCheckProvider.checkNotRecursive(this.backgroundExecutor, current);
                    this.backgroundExecutor = current;
                }
                cached = current;
            }
        }
        return (ListeningExecutor) cached;
    }

    /**
     * One java.util.Random shared by the whole graph. Random is thread-safe, but concurrent
     * callers contend on its seed.
     */
    public final Random getRandom() {
        Object cached = this.random;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.random;
                if (current instanceof RecursionSentinel) {
                    current = new Random();
                    DoubleCheckProvider.checkNotRecursive(this.random, current);
                    this.random = current;
                }
                cached = current;
            }
        }
        return (Random) cached;
    }

    /**
     * One SecureRandom shared by the whole graph, created under the same double-checked sentinel
     * lock as getRandom.
     */
    public final SecureRandom getSecureRandom() {
        Object cached = this.secureRandom;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.secureRandom;
                if (current instanceof RecursionSentinel) {
                    current = new SecureRandom();
                    DoubleCheckProvider.checkNotRecursive(this.secureRandom, current);
                    this.secureRandom = current;
                }
                cached = current;
            }
        }
        return (SecureRandom) cached;
    }

    public final ThumbnailLoader createThumbnailLoader() {
        getThumbnailCacheProvider();
        return new ThumbnailLoader();
    }

    public final CaptureSessionStarter createCaptureSessionStarter() {
        Provider6<Tracer> tracerSource = getTracerProvider();
        Provider6<ListeningExecutor> blockingExecutorProvider = getBlockingExecutorProvider();
        Provider6<ListeningExecutor> cameraExecutorProvider = getCameraExecutorProvider();
        Provider6<CameraDeviceOpener> deviceOpenerProvider = getDeviceOpenerProvider();
        Provider6<ErrorTranslator> errorTranslatorProvider = getErrorTranslatorProvider();
        getRequestFactoryProvider();
        Provider6<CaptureSessionConfigurator> sessionConfiguratorProvider = getSessionConfiguratorProvider();
        Provider6<CaptureRequestFactory> requestFactoryProvider = getRequestFactoryProvider();
        return new CaptureSessionStarter(tracerSource, blockingExecutorProvider, cameraExecutorProvider, deviceOpenerProvider,
                errorTranslatorProvider, sessionConfiguratorProvider, requestFactoryProvider);
    }

    /**
     * Built once. The proto-backed history store is created in the same pass, nested inside this
     * lock.
     */
    public final SizeEstimator getSizeEstimator() {
        Object cached = this.sizeEstimator;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.sizeEstimator;
                if (current instanceof RecursionSentinel) {
                    getSharedExecutorModule();
                    ListeningExecutor cameraExecutor = getCameraExecutor();
                    ListeningExecutor wrappedExecutor = getTracedExecutor();
                    Object historyStore = this.sizeEstimationHistoryStore;
                    // Nested double-check on the history store's own sentinel. The lock order here
                    // is the size-estimator slot, then the history-store slot. Taking these two
                    // locks in the opposite order elsewhere could deadlock two first callers.
                    if (historyStore instanceof RecursionSentinel) {
                        synchronized (historyStore) {
                            Object currentStore = this.sizeEstimationHistoryStore;
                            if (currentStore instanceof RecursionSentinel) {
                                SizeEstimationHistorySerializer serializer = new SizeEstimationHistorySerializer();
                                StoreConfigBuilder configBuilder = StoreConfig.builder();
                                configBuilder.name = "SizeEstimationHistory";
                                configBuilder.setDefaultValue(SizeEstimationHistoryProto.DEFAULT);
                                configBuilder.setSerializer(serializer);
                                StoreConfig config = configBuilder.build();
                                currentStore = getProtoStoreFactory().create(config, getStorageContext());
                                DoubleCheckProvider.checkNotRecursive(this.sizeEstimationHistoryStore, currentStore);
                                this.sizeEstimationHistoryStore = currentStore;
                            }
                            historyStore = currentStore;
                        }
                    }
                    ProtoDataStore store = (ProtoDataStore) historyStore;
                    Provider6<ListeningExecutor> cameraExecutorProvider = getCameraExecutorProvider();
                    Provider6<CameraRegistry> cameraRegistryProvider = getCameraRegistryProvider();
                    Provider6<StorageStatsSource> storageStatsProvider = getStorageStatsProvider();
                    // The inputs receive providers, not instances, so the camera registry and
                    // storage stats are resolved when the inputs ask for them, not while these
                    // slot locks are held.
                    SizeEstimationInputs inputs = new SizeEstimationInputs((Provider6) cameraExecutorProvider, cameraRegistryProvider,
                            (Provider6) storageStatsProvider);
                    SizeEstimationLogger logger = getSizeEstimationLogger();
                    current = new SizeEstimator(cameraExecutor, wrappedExecutor, store, inputs, logger);
                    DoubleCheckProvider.checkNotRecursive(this.sizeEstimator, current);
                    this.sizeEstimator = current;
                }
                cached = current;
            }
        }
        return (SizeEstimator) cached;
    }

    public final PhotoStoreAccessor createPhotoStoreAccessor() {
        PhotoStore photoStore = getPhotoStore();
        Context context = contextModule.context;
        return new PhotoStoreAccessor(photoStore, context);
    }

    /**
     * Returns a new controller on every call. The strategy map always holds all six strategy
     * types, so whichever strategyType is chosen below has an entry.
     */
    public final FlashController createFlashController() {
        CaptureTimer captureTimer = CaptureTimers.create();
        CharacteristicsCache characteristicsCache = getCharacteristicsCache();
        FixedSet overrideStrategies;
        // Devices for which needsAfBeforeAe is true get TRIGGER_AF_BEFORE_AE_AND_AWB as the single
        // override. All other devices get an empty set.
        if (DeviceQuirks.needsAfBeforeAe()) {
            overrideStrategies = FixedSet.ofSingle(FlashStrategyType.TRIGGER_AF_BEFORE_AE_AND_AWB);
        } else {
            overrideStrategies = EmptyFixedSet.INSTANCE;
        }
        ModuleFactories.checkNotNullFromProvides(overrideStrategies);
        Set set = FixedSet.copyOf(overrideStrategies);
        // At most one override is allowed. With the branch above the set holds zero or one
        // element; two or more would throw here rather than have one picked arbitrarily.
        Checks.checkArgument(set.size() <= 1, "Only one override flash strategy can be provided.");
        // Without an override, AF is locked immediately and AE/AWB are triggered.
        FlashStrategyType strategyType = SetUtils.getOnlyElement(set, FlashStrategyType.LOCK_AF_IMMEDIATELY_TRIGGER_AE_AND_AWB);
        ModuleFactories.checkNotNullFromProvides(strategyType);
        // Expected size 6 matches the six put calls below. A strategy type left out of this map
        // would leave that type without an implementation.
        FixedMapBuilder strategiesBuilder = FixedMap.builderWithExpectedSize(6);
        strategiesBuilder.put(FlashStrategyType.TRIGGER_FULL_3A, new FullThreeAStrategy());
        strategiesBuilder.put(FlashStrategyType.TRIGGER_AF_BEFORE_AE_AND_AWB, new AfBeforeAeStrategy());
        strategiesBuilder.put(FlashStrategyType.CONVERGE_AF_AND_AE, new ConvergeAfAndAeStrategy());
        strategiesBuilder.put(FlashStrategyType.CONVERGE_AE, new ConvergeAeStrategy());
        strategiesBuilder.put(FlashStrategyType.USE_TORCH_AS_FLASH, new TorchFlashStrategy());
        strategiesBuilder.put(FlashStrategyType.LOCK_AF_IMMEDIATELY_TRIGGER_AE_AND_AWB, new LockAfImmediatelyStrategy());
        FixedMap strategies = strategiesBuilder.build();
        ListeningExecutor cameraExecutor = getCameraExecutor();
        return new FlashController(captureTimer, characteristicsCache, strategyType, strategies, cameraExecutor);
    }

    /**
     * Always returns exactly two observers: the data store observer first, then the flag observer.
     * Each is created once under its own slot lock. The returned set is new on every call but
     * holds the same two instances.
     */
    public final Set<AppObserver> getAppObservers() {
        Object cachedDataStoreObserver = this.dataStoreObserver;
        if (cachedDataStoreObserver instanceof RecursionSentinel) {
            synchronized (cachedDataStoreObserver) {
                Object current = this.dataStoreObserver;
                if (current instanceof RecursionSentinel) {
                    ObservedDataStore observedDataStore = (ObservedDataStore) getObservedDataStore();
                    DataStoreObserver observer = new DataStoreObserver(observedDataStore);
                    DoubleCheckProvider.checkNotRecursive(this.dataStoreObserver, observer);
                    this.dataStoreObserver = observer;
                    current = observer;
                }
                cachedDataStoreObserver = current;
            }
        }
        AppObserver firstObserver = (AppObserver) cachedDataStoreObserver;
        Object cachedFlagObserver = this.flagObserver;
        if (cachedFlagObserver instanceof RecursionSentinel) {
            synchronized (cachedFlagObserver) {
                Object current = this.flagObserver;
                if (current instanceof RecursionSentinel) {
                    // The default FlagObserver only supplies its delegate. The instance kept is a
                    // second FlagObserver built around that delegate with true as the second
                    // argument.
                    FlagObserver defaultObserver = new FlagObserver();
                    FlagObserver observer = new FlagObserver(defaultObserver.delegate, true);
                    DoubleCheckProvider.checkNotRecursive(this.flagObserver, observer);
                    this.flagObserver = observer;
                    current = observer;
                }
                cachedFlagObserver = current;
            }
        }
        return FixedSet.ofPair(firstObserver, (AppObserver) cachedFlagObserver);
    }

    public final FeatureStore getFeatureStore() {
        Object cached = this.featureStore;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.featureStore;
                if (current instanceof RecursionSentinel) {
                    FeatureSource featureSource = getFeatureSource();
                    FeatureStoreImpl store = new FeatureStoreImpl(featureSource, null);
                    DoubleCheckProvider.checkNotRecursive(this.featureStore, store);
                    this.featureStore = store;
                    current = store;
                }
                cached = current;
            }
        }
        return (FeatureStore) cached;
    }

    /**
     * Built once, together with its prefetcher and key factory, each in its own nested sentinel
     * slot.
     */
    public final ThumbnailCache getThumbnailCache() {
        Object cached = this.thumbnailCache;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.thumbnailCache;
                if (current instanceof RecursionSentinel) {
                    ThumbnailConfig thumbnailConfig = getThumbnailConfig();
                    Context context = contextModule.context;
                    ThumbnailStorage thumbnailStorage = getThumbnailStorage();
                    Provider6 executorSourceProvider = this.lazyExecutorSourceProvider;
                    if (executorSourceProvider == null) {
                        executorSourceProvider = new SwitchingProvider<>(this, 68);
                        this.lazyExecutorSourceProvider = executorSourceProvider;
                    }
                    LazyValue lazyExecutorSource = DoubleCheckProvider.lazy(executorSourceProvider);
                    Object prefetcher = this.thumbnailPrefetcher;
                    if (prefetcher instanceof RecursionSentinel) {
                        synchronized (prefetcher) {
                            Object currentPrefetcher = this.thumbnailPrefetcher;
                            if (currentPrefetcher instanceof RecursionSentinel) {
                                // The prefetcher receives the cache only as a lazy handle from the
                                // cache provider. Nothing here asks for the cache while this
                                // method is still building it and its slot still holds the
                                // sentinel.
                                LazyValue lazyCache = DoubleCheckProvider.lazy(getThumbnailCacheProvider());
                                Provider6<Boolean> prefetchEnabled = this.prefetchEnabledProvider;
                                if (prefetchEnabled == null) {
                                    prefetchEnabled = new SwitchingProvider<>(this, 69);
                                    this.prefetchEnabledProvider = prefetchEnabled;
                                }
                                SystemTicker ticker = SystemTicker.INSTANCE;
                                Executor executor = getSharedExecutor();
                                ThumbnailPrefetcher newPrefetcher = new ThumbnailPrefetcher(lazyCache, prefetchEnabled, ticker, executor);
                                DoubleCheckProvider.checkNotRecursive(this.thumbnailPrefetcher, newPrefetcher);
                                this.thumbnailPrefetcher = newPrefetcher;
                                currentPrefetcher = newPrefetcher;
                            }
                            prefetcher = currentPrefetcher;
                        }
                    }
                    Provider6<ThumbnailIndex> thumbnailIndex = this.thumbnailIndexProvider;
                    Provider6 indexProvider = thumbnailIndex == null ? (this.thumbnailIndexProvider = new SwitchingProvider<>(this, 70)) : thumbnailIndex;
                    Provider6<ClockSource> clockSource = this.clockSourceProvider;
                    Provider6 clockProvider = clockSource == null ? (this.clockSourceProvider = new SwitchingProvider<>(this, 71)) : clockSource;
                    Executor executor = getSharedExecutor();
                    Provider6<Boolean> settingEnabled = this.settingEnabledProvider;
                    Provider6 settingProvider = settingEnabled == null ? (this.settingEnabledProvider = new SwitchingProvider<>(this, 72)) : settingEnabled;
                    Object keyFactory = this.thumbnailKeyFactory;
                    if (keyFactory instanceof RecursionSentinel) {
                        synchronized (keyFactory) {
                            Object currentKeyFactory = this.thumbnailKeyFactory;
                            if (currentKeyFactory instanceof RecursionSentinel) {
                                // keySupplier uses a null check instead of a sentinel. In this
                                // class it is only written here, inside the key factory's slot
                                // lock, so this path creates it at most once.
                                KeySupplier supplier = this.keySupplier;
                                if (supplier == null) {
                                    getCacheExecutorModule();
                                    supplier = new ThumbnailKeySupplier();
                                    this.keySupplier = supplier;
                                }
                                ThumbnailKeyFactory newKeyFactory = new ThumbnailKeyFactory(supplier);
                                DoubleCheckProvider.checkNotRecursive(this.thumbnailKeyFactory, newKeyFactory);
                                this.thumbnailKeyFactory = newKeyFactory;
                                currentKeyFactory = newKeyFactory;
                            }
                            keyFactory = currentKeyFactory;
                        }
                    }
                    ThumbnailKeyFactory thumbnailKeys = (ThumbnailKeyFactory) keyFactory;
                    Provider6<ThumbnailCleaner> cleaner = this.thumbnailCleanerProvider;
                    Provider6 cleanerProvider = cleaner == null ? (this.thumbnailCleanerProvider = new SwitchingProvider<>(this, 73)) : cleaner;
                    Provider6<Long> longValue = this.longValueProvider;
                    Provider6 longProvider = longValue == null ? (this.longValueProvider = new SwitchingProvider<>(this, 74)) : longValue;
                    current = new ThumbnailCache(thumbnailConfig, context, thumbnailStorage, lazyExecutorSource, (ThumbnailPrefetcher) prefetcher,
                            indexProvider, clockProvider, executor, settingProvider, thumbnailKeys, cleanerProvider, longProvider);
                    DoubleCheckProvider.checkNotRecursive(this.thumbnailCache, current);
                    this.thumbnailCache = current;
                }
                cached = current;
            }
        }
        return (ThumbnailCache) cached;
    }

    public final ThumbnailIndex createThumbnailIndex() {
        getCacheExecutorModule();
        return new ThumbnailIndex();
    }

    /**
     * One monitor per graph, bound to the camera executor.
     */
    public final BackgroundMonitor getBackgroundMonitor() {
        Object cached = this.backgroundMonitor;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.backgroundMonitor;
                if (current instanceof RecursionSentinel) {
                    ListeningExecutor cameraExecutor = getCameraExecutor();
                    BackgroundMonitor monitor = new BackgroundMonitor(cameraExecutor);
                    DoubleCheckProvider.checkNotRecursive(this.backgroundMonitor, monitor);
                    this.backgroundMonitor = monitor;
                    current = monitor;
                }
                cached = current;
            }
        }
        return (BackgroundMonitor) cached;
    }

    /**
     * Hands out a provider instead of the monitor, so callers can defer building it until first
     * use.
     */
    public final Provider6<BackgroundMonitor> getBackgroundMonitorProvider() {
        Provider6<BackgroundMonitor> provider = this.backgroundMonitorProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 254);
            this.backgroundMonitorProvider = provider;
        }
        return provider;
    }

    public final StatsExporter createStatsExporter() {
        Maybe statsStore = Maybe.of(getStatsStore());
        return new StatsExporter(statsStore);
    }

    public final FlowRouter createFlowRouter() {
        getSharedExecutorModule();
        FlowEdgeSelector edgeSelector = new FlowEdgeSelector();
        getSharedExecutorModule();
        return new FlowRouter(edgeSelector);
    }

    public final StorageMonitor createStorageMonitor() {
        Context context = contextModule.context;
        return new ContextStorageMonitor(context);
    }

    /**
     * Built once by wrapping the executor returned from the cached source provider.
     */
    @Override
    public final ListeningExecutor getTracedExecutor() {
        Object cached = this.tracedExecutor;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.tracedExecutor;
                if (current instanceof RecursionSentinel) {
                    Provider6<ListeningExecutor> executorSource = this.tracedExecutorSourceProvider;
                    if (executorSource == null) {
                        executorSource = new SwitchingProvider<>(this, 132);
                        this.tracedExecutorSourceProvider = executorSource;
                    }
                    ListeningExecutor sourceExecutor = executorSource.a();
                    // The source must not return null; the check fails here rather than later
                    // inside the wrapper.
                    ModuleFactories.checkNotNullFromProvides(sourceExecutor);
                    if (Boolean.valueOf(false)) {
                        current = ExecutorModule.wrapForDebugging(sourceExecutor);
                    } else {
                        current = TracingExecutors.wrap(sourceExecutor);
                    }
                    DoubleCheckProvider.checkNotRecursive(this.tracedExecutor, current);
                    this.tracedExecutor = current;
                }
                cached = current;
            }
        }
        return (ListeningExecutor) cached;
    }

    @Override
    public final InteractionLogger provideInteractionLogger() {
        return getInteractionLogger();
    }

    @Override
    public final ModeSwitcher createModeSwitcher() {
        Context context = contextModule.context;
        ModeConfig modeConfig = getModeConfig();
        ModeRegistry modeRegistry = getModeRegistry();
        ListeningExecutor wrappedExecutor = getTracedExecutor();
        return new ModeSwitcher(context, modeConfig, modeRegistry, wrappedExecutor, null);
    }

    @Override
    public final FeatureResolver createFeatureResolver() {
        Map<String, FeatureFactory> map = getFeatureFactories();
        FeatureRegistry registry = getFeatureRegistry();
        return new FeatureResolver(map, registry);
    }

    @Override
    public final TraceScope createTraceScope() {
        return Tracing.scopeOf(getTracer());
    }

    @Override
    public final Set<StartupHook> getStartupHooks() {
        // Always the empty set. The double cast is unchecked but cannot fail on an empty set.
        return (Set<StartupHook>) (Set) EmptyFixedSet.INSTANCE;
    }

    @Override
    public final Maybe<HdrProcessor> getOptionalHdrProcessor() {
        return Maybe.of(getHdrProcessor());
    }

    @Override
    public final EffectsManager provideEffectsManager() {
        return getEffectsManager();
    }

    @Override
    public final ModeQueue getModeQueue() {
        Object cached = this.modeQueue;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.modeQueue;
                if (current instanceof RecursionSentinel) {
                    Provider6 dependencyProvider = this.modeQueueDependencyProvider;
                    if (dependencyProvider == null) {
                        dependencyProvider = new SwitchingProvider<>(this, 133);
                        this.modeQueueDependencyProvider = dependencyProvider;
                    }
                    ModeQueue queue = new ModeQueue(dependencyProvider);
                    DoubleCheckProvider.checkNotRecursive(this.modeQueue, queue);
                    this.modeQueue = queue;
                    current = queue;
                }
                cached = current;
            }
        }
        return (ModeQueue) cached;
    }

    @Override
    public final SettingsReader createSettingsReader() {
        SettingsStore settingsStore = getSettingsStore();
        return new SettingsReader(settingsStore);
    }

    /**
     * Cached with a plain null check and no lock, unlike the sentinel slots. Concurrent first
     * calls can each build a tracer, so early callers may hold different instances. It is built
     * with an empty set and the default sampler.
     */
    @Override
    public final Tracer getTracer() {
        Tracer current = this.tracer;
        if (current == null) {
            current = Tracing.create(getTraceSinkConfig(), (Set) EmptyFixedSet.INSTANCE, Tracing.defaultSampler());
            this.tracer = current;
        }
        return current;
    }

    /**
     * Cached so every caller shares one sequential wrapper over the camera executor instead of
     * each getting its own.
     */
    public final Executor getSequentialExecutor() {
        Object cached = this.sequentialExecutor;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.sequentialExecutor;
                if (current instanceof RecursionSentinel) {
                    current = ExecutorUtils.sequential(getCameraExecutor());
                    DoubleCheckProvider.checkNotRecursive(this.sequentialExecutor, current);
                    this.sequentialExecutor = current;
                }
                cached = current;
            }
        }
        return (Executor) cached;
    }

    public final Provider6<Executor> getSequentialExecutorProvider() {
        Provider6<Executor> provider = this.sequentialExecutorProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 221);
            this.sequentialExecutorProvider = provider;
        }
        return provider;
    }

    /**
     * Returns a new coordinator on every call. It receives providers rather than instances, so the
     * executors and the flash controller are looked up when used.
     */
    public final CaptureCoordinator createCaptureCoordinator() {
        Provider6<ListeningExecutor> blockingExecutorProvider = getBlockingExecutorProvider();
        Provider6<ListeningExecutor> cameraExecutorProvider = getCameraExecutorProvider();
        Provider6<FlashController> flashProvider = this.flashControllerProvider;
        if (flashProvider == null) {
            flashProvider = new SwitchingProvider<>(this, 164);
            this.flashControllerProvider = flashProvider;
        }
        return new CaptureCoordinator(blockingExecutorProvider, cameraExecutorProvider, flashProvider);
    }

    public final Object createStatsCollector() {
        StatsStore statsStore = getStatsStore();
        getStatsRegistry();
        getPipelineConfig();
        Provider6 sourceProvider = this.statsSourceProvider;
        if (sourceProvider == null) {
            sourceProvider = new SwitchingProvider<>(this, 22);
            this.statsSourceProvider = sourceProvider;
        }
        return new StatsCollector(statsStore, sourceProvider);
    }

    public final DiagnosticsReporter createDiagnosticsReporter() {
        DiagnosticsConfig diagnosticsConfig = getDiagnosticsConfig();
        EventSink eventSink = getEventSink();
        return new DiagnosticsReporter(diagnosticsConfig, eventSink);
    }

    /**
     * Built once and bound to the camera executor.
     */
    public final DiskSpaceChecker getDiskSpaceChecker() {
        Object cached = this.diskSpaceChecker;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.diskSpaceChecker;
                if (current instanceof RecursionSentinel) {
                    getSharedExecutorModule();
                    ListeningExecutor cameraExecutor = getCameraExecutor();
                    DiskSpaceChecker checker = new DiskSpaceChecker(cameraExecutor);
                    DoubleCheckProvider.checkNotRecursive(this.diskSpaceChecker, checker);
                    this.diskSpaceChecker = checker;
                    current = checker;
                }
                cached = current;
            }
        }
        return (DiskSpaceChecker) cached;
    }
}
