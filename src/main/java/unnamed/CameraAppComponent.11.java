package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Component that builds and holds the app-wide object graph. Unscoped bindings are built anew on
 * each call. Scoped ones are built once under double-checked locking and then kept in their field.
 */
public final class CameraAppComponent extends ComponentBase {

    /**
     * Provider fields stay null until a method first needs them, then hold a SwitchingProvider
     * made with a fixed integer. They are set without locking, so two threads can each create one,
     * and the later write wins.
     */
    private volatile Provider3<Set<Application.ActivityLifecycleCallbacks>> activityCallbacksProvider;
    private volatile Provider3<Task2> lifecycleCallbacksTaskProvider;
    private volatile Provider3<CameraliteStartupListener> cameraConfigProvider;
    private volatile Provider3<Executor> executorProvider;
    private volatile Provider3 blockingDispatcherProvider;
    private volatile Provider3<Set<MetricsListener>> cameraSetProvider;
    private volatile Provider3<FailureLogger2> cameraQuirksProvider;
    private volatile Provider3<PackageInfo> packageInfoProvider;
    private volatile Provider3<CameraThreads> cameraThreadsProvider;
    private volatile Provider3<Task2> cameraStateProvider;
    public volatile Provider3<TraceConfigurations> traceConfigurationsProvider;
    private volatile Provider3 storeFactoryProvider;
    private volatile Provider3 backgroundExecutor;
    private volatile Provider3<SamplerSource> samplerSourceProvider;
    private volatile Provider3<SamplerSource2> secondSamplerSourceProvider;
    private volatile Provider3<Random> randomProvider2;
    private volatile Provider3<Boolean> faceDetectProvider;
    private volatile Provider3<Task2> primesTaskProvider;
    private volatile Provider3<Task2> visionProvider;
    private volatile Provider3<Task2> primesMetricServicesProvider;
    private volatile Provider3<Task2> prngFixesProvider;
    private volatile Provider3<Task2> sslGuardProvider;
    private volatile Provider3 lottieProvider;
    private volatile Provider3<UtilityHolder> utilityHolderProvider;
    private volatile Provider3<TimerConfigurations> timerConfigurationsProvider;
    private volatile Provider3<TikTokTraceConfigurations> tikTokTraceConfigurationsProvider;
    private volatile Provider3 cameraStateProviderB;
    private volatile Provider3<TimerConfigurations> secondTimerConfigurationsProvider;
    private volatile Provider3<ScheduleSource> scheduleSourceProvider;
    private volatile Provider3 flashProvider;
    private volatile Provider3 cachedUnitProvider;
    private volatile Provider3<ServiceConfigurations> serviceConfigurationsProvider;
    private volatile Provider3<ServiceConfigurations> secondServiceConfigurationsProvider;
    private volatile Provider3<ScheduleSource> secondScheduleSourceProvider;
    private volatile Provider3<SessionObserver> sessionObserverProvider;
    private volatile Provider3<ScheduleSource> thirdScheduleSourceProvider;
    private volatile Provider3 accountProvider;
    private volatile Provider3<Boolean> flagProvider;
    private volatile Provider3<Set<MetricsSink>> metricsSinksProvider;
    private volatile Provider3<Set<UncaughtExceptionListener>> exceptionListenersProvider;
    private volatile Provider3<LifecycleConfig> lifecycleConfigProvider;
    private volatile Provider3<ListeningExecutor> listeningExecutorProvider;
    private volatile Provider3<Hardware3AControllerFactory> hardware3AControllerFactoryProvider;
    public volatile Provider3<StartupComponent> startupComponentProvider;
    private volatile Provider3<EstimateProvider> estimateProvider;
    private volatile Provider3<WorkScheduler> workSchedulerProvider;
    private volatile Provider3<ExecutorProviders> executorProvidersProvider;
    private volatile Provider3 listenerSetProvider;
    private volatile Provider3<CamcorderVideoCaptureCommandFactory> videoCaptureCommandFactoryProvider;
    public volatile Provider3<TaskTracker> taskTrackerProvider;
    private volatile Provider3<EnvironmentHolder> environmentHolderProvider;
    private volatile Provider3<StoppingRecordingStateProviders> stoppingRecordingStateProvider;
    private volatile Provider3<HdrCameraManagerFactory> hdrCameraManagerFactoryProvider;
    private volatile Provider3<Cam3AControllerFactoryProvider> cam3AControllerFactoryProvider;
    private volatile Provider3<NightModeAeWrapper> nightModeAeWrapperProvider;
    private volatile Provider3<PostviewDataServiceImpl> postviewDataServiceProvider;
    private volatile Provider3<StatefulMetricLogger> metricLoggerProvider;
    public volatile Provider3 genericProvider;
    // Scoped instances: each holds a RecursionSentinel until its instance is first created.
    private volatile Object serviceLock = new RecursionSentinel();
    private volatile Object mainThreadExecutorLock = new RecursionSentinel();
    private volatile Object schedulerLock = new RecursionSentinel();
    private volatile Object clientLock = new RecursionSentinel();
    private volatile Object registryLock = new RecursionSentinel();
    private volatile Object scheduledExecutorLock = new RecursionSentinel();
    private volatile Object samplingStrategyLock = new RecursionSentinel();
    private volatile Object configHolderLock = new RecursionSentinel();
    private volatile Object keyguardCache = new RecursionSentinel();
    private volatile Object cropLock = new RecursionSentinel();
    private volatile Object spareLock = new RecursionSentinel();
    public volatile Object instanceLock = new RecursionSentinel();
    private volatile Object sessionLock = new RecursionSentinel();
    private volatile Object dataLock = new RecursionSentinel();
    private volatile Object contextLock = new RecursionSentinel();
    private volatile Object monitorLock = new RecursionSentinel();
    private volatile Object timerLock = new RecursionSentinel();
    private volatile Object frameProcessorLock = new RecursionSentinel();
    private volatile Object accountLock = new RecursionSentinel();
    private volatile Object loggerLock = new RecursionSentinel();
    private volatile Object flagLock = new RecursionSentinel();
    private volatile Object holderLock = new RecursionSentinel();
    private volatile Object jobLock = new RecursionSentinel();
    private volatile Object managerLock = new RecursionSentinel();
    private volatile Object startupComponentLock = new RecursionSentinel();
    private volatile Object bitmapCacheLock = new RecursionSentinel();
    private volatile Object exposureLock = new RecursionSentinel();
    private volatile Object captureDispatcherLock = new RecursionSentinel();
    private volatile Object grpcConfigLock = new RecursionSentinel();
    private volatile Object factoryLock = new RecursionSentinel();
    private volatile Object controllerLock = new RecursionSentinel();
    private volatile Object storeLock = new RecursionSentinel();
    private volatile Object videoLock = new RecursionSentinel();
    private volatile Object storageComponentLock = new RecursionSentinel();
    private volatile Object stateCache = new RecursionSentinel();
    private volatile Object pipelineDataServiceLock = new RecursionSentinel();
    private volatile Object futureSchedulerLock = new RecursionSentinel();
    public final ApplicationContextModule contextHolder;

    public final NbuDeviceConfig getNbuDeviceConfig() {
        // Each flag is read as a long and narrowed to int when the config is built, so values
        // outside the int range wrap: 4294967301 (2^32 + 5) becomes 5. A new FlagConfigHelper is
        // made for every read and nothing here caches the result, so each call reads all four
        // flags again.
        long device28 = getFlagConfigHelper().flagStoreProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 28").getLong();
        long device29 = getFlagConfigHelper().flagStoreProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 29").getLong();
        long device30 = getFlagConfigHelper().flagStoreProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 30").getLong();
        long device31 = getFlagConfigHelper().flagStoreProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 31").getLong();
        return new NbuDeviceConfig((int) device28, (int) device29, (int) device30, (int) device31);
    }

    /**
     * Not cached: each call wraps the flag store provider in a new helper.
     */
    public final FlagConfigHelper getFlagConfigHelper() {
        Provider3<FlagStore> flagStoreProvider = getFlagStoreProvider();
        return new FlagConfigHelper(flagStoreProvider);
    }

    /**
     * Scoped: the host and port flags are read once, on the first call, and the cached config does
     * not see later flag changes.
     */
    public final GrpcClientConfig getGrpcClientConfig() {
        Object lock = this.grpcConfigLock;
        // Fast path: once the field holds the built config, this check fails and no lock is taken.
        // The volatile write below makes the fully built object visible to threads that read the
        // field here.
        if (lock instanceof RecursionSentinel) {
            // The lock is the sentinel object itself, so each scoped binding has its own monitor
            // and unrelated bindings never block each other.
            synchronized (lock) {
                // Re-read under the lock, because another thread may have built and stored the
                // instance while this one waited.
                Object lock1 = this.grpcConfigLock;
                if (lock1 instanceof RecursionSentinel) {
                    String host = getFlagConfigHelper().flagStoreProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 32").getString();
                    long port = getFlagConfigHelper().flagStoreProvider.get().getFlag("com.google.android.libraries.lens.nbu.device 33").getLong();
                    GrpcClientConfigBuilder builder = GrpcClientConfig.builder();
                    builder.host = host;
                    // Narrowed from long like the device flags, so a port flag above 2147483647
                    // wraps.
                    builder.port = (int) port;
                    builder.setMode(ConfigConstants.DEFAULT_MODE);
                    lock1 = builder.build();
                    // Given the field's current value and the new instance before the field is
                    // overwritten. Java monitors are reentrant, so a nested call on the same
                    // thread during construction passes the lock and still finds the sentinel in
                    // place.
                    DoubleCheckProvider.checkNotRecursive(this.grpcConfigLock, lock1);
                    this.grpcConfigLock = lock1;
                }
                Object o = lock;
                // Either the instance built above or the one another thread stored. The cast below
                // relies on this field only ever holding a GrpcClientConfig once the sentinel is
                // gone.
                lock = lock1;
            }
        }
        return (GrpcClientConfig) lock;
    }

    /**
     * Unscoped: a new CameraThreads is built on each call, though the providers it receives are
     * shared through their fields.
     */
    public final CameraThreads createCameraThreads() {
        Context context = contextHolder.context;
        Task startupTask = getStartupTask();
        Provider3<Set<MetricsListener>> metricsListenersProvider = this.cameraSetProvider;
        Provider3 metricsListeners = metricsListenersProvider == null ? (this.cameraSetProvider = new SwitchingProvider<>(this, 7)) : metricsListenersProvider;
        ListeningExecutor executor = getExecutorScheduler();
        Provider3 cameraQuirksProvider2 = this.cameraQuirksProvider;
        if (cameraQuirksProvider2 == null) {
            cameraQuirksProvider2 = new SwitchingProvider<>(this, 41);
            this.cameraQuirksProvider = cameraQuirksProvider2;
        }
        // The quirks logger is passed wrapped by DoubleCheckProvider.lazyOf rather than as the
        // bare provider.
        ValueProvider2 valueProvider = DoubleCheckProvider.lazyOf(cameraQuirksProvider2);
        Provider3<TraceWrapper> traceWrapperProvider = getTraceWrapperProvider();
        Provider3<PackageInfo> packageInfoProvider2 = this.packageInfoProvider;
        Provider3 packageInfoProvider3 = packageInfoProvider2 == null ? (this.packageInfoProvider = new SwitchingProvider<>(this, 43)) : packageInfoProvider2;
        return new CameraThreads(context, startupTask, metricsListeners, executor, valueProvider, traceWrapperProvider, packageInfoProvider3);
    }

    public final Task2 createListenerTask() {
        Provider3<Set<StartupListener>> startupListenersProvider = getStartupListenersProvider();
        Context context = contextHolder.context;
        return new ListenerTask(context, startupListenersProvider);
    }

    /**
     * Scoped: the SessionTracker is built once and returned as Object.
     */
    public final Object getSessionScheduler() {
        Object lock = this.loggerLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.loggerLock;
                if (lock1 instanceof RecursionSentinel) {
                    // These dependencies are resolved inside the lock, so any scoped ones among
                    // them may be built on this thread while it holds this binding's monitor.
                    BurstCoordinator burstCoordinator = createBurstCoordinator();
                    ListeningExecutor executor = createScheduledExecutor();
                    Executor executor2 = provideExecutor();
                    Provider3 sessionObserverProvider2 = this.sessionObserverProvider;
                    if (sessionObserverProvider2 == null) {
                        sessionObserverProvider2 = new SwitchingProvider<>(this, 106);
                        this.sessionObserverProvider = sessionObserverProvider2;
                    }
                    ValueProvider2 valueProvider = DoubleCheckProvider.lazyOf(sessionObserverProvider2);
                    Provider3<ScheduleSource> scheduleSourceProvider2 = this.thirdScheduleSourceProvider;
                    Provider3 scheduleSourceProvider3 = scheduleSourceProvider2 == null ? (this.thirdScheduleSourceProvider = new SwitchingProvider<>(this, 107)) : scheduleSourceProvider2;
                    ValueProvider2 valueProvider2 = DoubleCheckProvider.lazyOf(getTimerConfigProvider());
                    lock1 = new SessionTracker(burstCoordinator, executor, executor2, valueProvider, scheduleSourceProvider3, valueProvider2);
                    DoubleCheckProvider.checkNotRecursive(this.loggerLock, lock1);
                    this.loggerLock = lock1;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return lock;
    }

    /**
     * Unscoped. The three providers are created on first use and reused afterwards.
     */
    public final Object createSessionHelper() {
        SessionConfig sessionConfig = getSessionConfig();
        Provider3 accountProvider2 = this.accountProvider;
        if (accountProvider2 == null) {
            accountProvider2 = new SwitchingProvider<>(this, 105);
            this.accountProvider = accountProvider2;
        }
        Provider3<Boolean> flagProvider2 = this.flagProvider;
        if (flagProvider2 == null) {
            flagProvider2 = new SwitchingProvider<>(this, 108);
            this.flagProvider = flagProvider2;
        }
        Provider3<Boolean> faceDetectProvider2 = this.faceDetectProvider;
        if (faceDetectProvider2 == null) {
            faceDetectProvider2 = new SwitchingProvider<>(this, 109);
            this.faceDetectProvider = faceDetectProvider2;
        }
        return new SessionHelper(sessionConfig, accountProvider2, flagProvider2, faceDetectProvider2);
    }

    public final StoppingRecordingStateProviders createStoppingRecordingStateProviders() {
        Provider3<PostviewDataServiceImpl> postviewProvider;
        Provider3<StatefulMetricLogger> metricLoggerProvider;
        Provider3<EnvironmentHolder> environmentProvider;
        StoppingRecordingStateProviders stoppingRecordingStateProviders;
        // The casts through raw Provider3 change only the generic type. They are unchecked, so a
        // provider yielding the wrong type fails with ClassCastException where its value is used,
        // not here.
        stoppingRecordingStateProviders = new StoppingRecordingStateProviders(getCameraOpenerProvider(), getRecordingServiceProvider(), (Provider3) getWipeoutProvider(), getBackgroundExecutorProvider(),
                (postviewProvider = this.postviewDataServiceProvider) == null ? (this.postviewDataServiceProvider = new SwitchingProvider<>(this, 229)) : (Provider3<OnboardingController>) (Provider3) postviewProvider,
                (metricLoggerProvider = this.metricLoggerProvider) == null ? (this.metricLoggerProvider = new SwitchingProvider<>(this, 230)) : metricLoggerProvider, getCaptureEventsProvider(),
                (environmentProvider = this.environmentHolderProvider) == null ? (this.environmentHolderProvider = new SwitchingProvider<>(this, 232)) : (Provider3<Environment>) (Provider3) environmentProvider);
        return stoppingRecordingStateProviders;
    }

    /**
     * Scoped: one StorageComponentImpl per component.
     */
    public final StorageComponent createStorageComponent() {
        Object lock = this.storageComponentLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.storageComponentLock;
                if (lock1 instanceof RecursionSentinel) {
                    Context context = contextHolder.context;
                    ListeningExecutor executor = getExecutorScheduler();
                    HandlerFactory handlerFactory = getLooperHandler();
                    // The same executor is passed as both the primary and the secondary executor.
                    StorageConfig config = new StorageConfig(context, executor, executor);
                    // getClass() serves as a null check: it throws NullPointerException on a null
                    // handler factory before it is stored.
                    handlerFactory.getClass();
                    config.handler = handlerFactory;
                    // Both executors are null-checked the same way before the configuration is
                    // built.
                    config.executor.getClass();
                    config.secondaryExecutor.getClass();
                    if (config.handler == null) {
                        HandlerThread thread = new HandlerThread("StorageBroadcastReceiverThread");
                        thread.start();
                        config.handler = new Handler(thread.getLooper());
                    }
                    // Values are copied out of config here, so later changes to config do not
                    // reach the configuration.
                    StorageConfiguration storageConfiguration = new StorageConfiguration(config.context, config.executor, config.handler, config.options, config.flags);
                    StorageComponentsHolder holder = new StorageComponentsHolder();
                    holder.configuration = storageConfiguration;
                    ModuleFactories.checkBound(holder.configuration, StorageConfiguration.class);
                    lock1 = new StorageComponentImpl(holder.configuration);
                    DoubleCheckProvider.checkNotRecursive(this.storageComponentLock, lock1);
                    this.storageComponentLock = lock1;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return (StorageComponent) lock;
    }

    /**
     * Scoped: the executor, whether supplied or created, is kept for the component's lifetime.
     */
    public final ListeningExecutor createScheduledExecutor() {
        Object lock = this.scheduledExecutorLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.scheduledExecutorLock;
                if (lock1 instanceof RecursionSentinel) {
                    ExecutorConfig executorConfig = getExecutorConfig();
                    ListeningExecutor existing = executorConfig.executor;
                    // A supplied executor is used as is, and the thread count and name are then
                    // ignored.
                    if (existing == null) {
                        int threads = executorConfig.threadCount;
                        // Core size comes from the config. threadCount must be at least 1:
                        // setMaximumPoolSize below throws IllegalArgumentException for 0, and the
                        // constructor throws for negative values.
                        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(threads, new NamedThreadFactory(executorConfig.threadName),
                                new BlockingRejectionHandler());
                        // Keeps the maximum equal to the core count, for example 4 and 4.
                        executor.setMaximumPoolSize(threads);
                        // Callers get the decorated ListeningExecutor, not the pool itself.
                        lock1 = Futures2.decorate(executor);
                    } else {
                        lock1 = existing;
                    }
                    ModuleFactories.checkNotNullFromProvides(lock1);
                    DoubleCheckProvider.checkNotRecursive(this.scheduledExecutorLock, lock1);
                    this.scheduledExecutorLock = lock1;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return (ListeningExecutor) lock;
    }

    /**
     * Unscoped: reads through the provider on each call. The result passes through
     * checkNotNullFromProvides before it is returned.
     */
    public final ServiceConfigurations getServiceConfigurations() {
        Provider3<ServiceConfigurations> serviceConfigurationsProvider2 = this.serviceConfigurationsProvider;
        if (serviceConfigurationsProvider2 == null) {
            serviceConfigurationsProvider2 = new SwitchingProvider<>(this, 103);
            this.serviceConfigurationsProvider = serviceConfigurationsProvider2;
        }
        ServiceConfigurations serviceConfigurations = (ServiceConfigurations) ((Provider3) Files.of(serviceConfigurationsProvider2).transform(ProviderSelectors.SERVICE_CONFIGURATIONS)).get();
        ModuleFactories.checkNotNullFromProvides(serviceConfigurations);
        return serviceConfigurations;
    }

    /**
     * provideProcessService is called only for its effect, and its result is discarded. The seed
     * is milliseconds since boot, so two Randoms made within the same millisecond yield the same
     * sequence.
     */
    public final Random createRandom() {
        provideProcessService();
        return new Random(SystemClock.elapsedRealtime());
    }

    /**
     * Scoped: one SharedPreferences per component, held in keyguardCache.
     */
    public final SharedPreferences getPreferences() {
        Object cache = this.keyguardCache;
        if (cache instanceof RecursionSentinel) {
            synchronized (cache) {
                Object cache1 = this.keyguardCache;
                if (cache1 instanceof RecursionSentinel) {
                    Context context = contextHolder.context;
                    // The cast on null selects the constructor overload that takes a byte array.
                    cache1 = new PreferencesFactory(context, (byte[]) null).create();
                    ModuleFactories.checkNotNullFromProvides(cache1);
                    DoubleCheckProvider.checkNotRecursive(this.keyguardCache, cache1);
                    this.keyguardCache = cache1;
                }
                Object o = cache;
                cache = cache1;
            }
        }
        return (SharedPreferences) cache;
    }

    /**
     * Unscoped like the other configuration getters: each call reads through its provider, and the
     * value must pass checkNotNullFromProvides.
     */
    public final FlagConfig getFlagConfig() {
        FlagConfig flagConfig = (FlagConfig) ((Provider3) Files.of(getFlagConfigProvider()).transform(ProviderSelectors.FLAG_CONFIG)).get();
        ModuleFactories.checkNotNullFromProvides(flagConfig);
        return flagConfig;
    }

    public final TikTokTraceConfigurations getTikTokTraceConfigurations() {
        TikTokTraceConfigurations tikTokConfig = (TikTokTraceConfigurations) ((Provider3) Files.of(getDeviceConfigProvider()).transform(ProviderSelectors.TIKTOK_TRACE_CONFIGURATIONS)).get();
        ModuleFactories.checkNotNullFromProvides(tikTokConfig);
        return tikTokConfig;
    }

    public final TimerConfigurations getTimerConfigurations() {
        TimerConfigurations timerConfig = (TimerConfigurations) ((Provider3) Files.of(getDeviceFlagsProvider()).transform(ProviderSelectors.TIMER_CONFIGURATIONS)).get();
        ModuleFactories.checkNotNullFromProvides(timerConfig);
        return timerConfig;
    }

    /**
     * A new SamplerFactory per call, while the Random provider behind it is shared.
     */
    public final SamplerFactory createSamplerFactory() {
        Provider3<Random> randomProvider3 = this.randomProvider2;
        if (randomProvider3 == null) {
            randomProvider3 = new SwitchingProvider<>(this, 77);
            this.randomProvider2 = randomProvider3;
        }
        return new SamplerFactory(randomProvider3);
    }

    /**
     * Scoped: the startup component and every task map inside it are built once.
     */
    public final StartupComponent createTelemetryComponent() {
        Object lock = this.startupComponentLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.startupComponentLock;
                if (lock1 instanceof RecursionSentinel) {
                    LogEventType startupType = LogEventType.STARTUP_LISTENERS;
                    Task startupTask = getStartupTask();
                    Provider3<Task2> lifecycleTaskProvider = this.lifecycleCallbacksTaskProvider;
                    Provider3 lifecycleTaskProvider2 = lifecycleTaskProvider == null ? (this.lifecycleCallbacksTaskProvider = new SwitchingProvider<>(this, 1)) : lifecycleTaskProvider;
                    Provider3<CameraliteStartupListener> cameraConfigProvider2 = this.cameraConfigProvider;
                    Provider3 cameraConfigProvider3 = cameraConfigProvider2 == null ? (this.cameraConfigProvider = new SwitchingProvider<>(this, 3)) : cameraConfigProvider2;
                    Provider3<CameraThreads> cameraThreadsProvider2 = this.cameraThreadsProvider;
                    // First group of named startup tasks. ReporterTask receives it after the
                    // second group.
                    ImmutableMap2 immutableMap = ImmutableMap2.of("ActivityLifecycleCallbacks", lifecycleTaskProvider2, "cameraliteStartup", cameraConfigProvider3,
                            "AfterPackageReplaced", cameraThreadsProvider2 == null ? (this.cameraThreadsProvider = new SwitchingProvider<>(this, 6)) : cameraThreadsProvider2);
                    // The expected size 7 matches the seven put calls below.
                    ImmutableMapBuilder immutableMapBuilder = ImmutableMap2.builderWithExpectedSize(7);
                    Provider3<Task2> cameraStateProvider2 = this.cameraStateProvider;
                    if (cameraStateProvider2 == null) {
                        cameraStateProvider2 = new SwitchingProvider<>(this, 44);
                        this.cameraStateProvider = cameraStateProvider2;
                    }
                    immutableMapBuilder.put("Set BlockableFutures failure mode", cameraStateProvider2);
                    Provider3<Task2> primesProvider2 = this.primesTaskProvider;
                    if (primesProvider2 == null) {
                        primesProvider2 = new SwitchingProvider<>(this, 45);
                        this.primesTaskProvider = primesProvider2;
                    }
                    immutableMapBuilder.put("Primes", primesProvider2);
                    Provider3<Task2> visionProvider2 = this.visionProvider;
                    if (visionProvider2 == null) {
                        visionProvider2 = new SwitchingProvider<>(this, 121);
                        this.visionProvider = visionProvider2;
                    }
                    immutableMapBuilder.put("PrimesStartup", visionProvider2);
                    Provider3<Task2> primesMetricServices = this.primesMetricServicesProvider;
                    if (primesMetricServices == null) {
                        primesMetricServices = new SwitchingProvider<>(this, 122);
                        this.primesMetricServicesProvider = primesMetricServices;
                    }
                    immutableMapBuilder.put("PrimesMetricServices", primesMetricServices);
                    Provider3<Task2> prngFixes = this.prngFixesProvider;
                    if (prngFixes == null) {
                        prngFixes = new SwitchingProvider<>(this, 123);
                        this.prngFixesProvider = prngFixes;
                    }
                    immutableMapBuilder.put("PrngFixes", prngFixes);
                    Provider3<Task2> sslGuard = this.sslGuardProvider;
                    if (sslGuard == null) {
                        sslGuard = new SwitchingProvider<>(this, 124);
                        this.sslGuardProvider = sslGuard;
                    }
                    immutableMapBuilder.put("SslGuard", sslGuard);
                    Provider3 lottie = this.lottieProvider;
                    if (lottie == null) {
                        lottie = new SwitchingProvider<>(this, 125);
                        this.lottieProvider = lottie;
                    }
                    immutableMapBuilder.put("Lottie", lottie);
                    ImmutableMap2 immutableMap2 = immutableMapBuilder.build();
                    // ReporterTask takes the seven-entry map first and the three-entry map second.
                    ReporterTask reporterTask = new ReporterTask(startupTask, immutableMap2, immutableMap);
                    LogEventType loggingType = LogEventType.LOGGING;
                    Provider3<Set<MetricsSink>> metricsSinksProvider2 = this.metricsSinksProvider;
                    if (metricsSinksProvider2 == null) {
                        metricsSinksProvider2 = new SwitchingProvider<>(this, 126);
                        this.metricsSinksProvider = metricsSinksProvider2;
                    }
                    MetricsBridge metricsBridge = new MetricsBridge(metricsSinksProvider2);
                    MetricsBridge2 metricsBridge2 = new MetricsBridge2(metricsBridge);
                    LogEventType primesStartupType = LogEventType.PRIMES_STARTUP;
                    Context context = contextHolder.context;
                    // createRegisterLifecycleTask uses the same cold-start time source.
                    long coldStartTime = getColdStartTime();
                    ColdStartInitializer coldStartInitializer = new ColdStartInitializer(context, coldStartTime);
                    LogEventType uncaughtType = LogEventType.UNCAUGHT_EXCEPTION_HANDLER;
                    Provider3<Set<UncaughtExceptionListener>> exceptionListenersProvider2 = this.exceptionListenersProvider;
                    if (exceptionListenersProvider2 == null) {
                        exceptionListenersProvider2 = new SwitchingProvider<>(this, 128);
                        this.exceptionListenersProvider = exceptionListenersProvider2;
                    }
                    // Called only for its effect before the map is built, and its result is
                    // discarded.
                    getMainProcessService();
                    // The component's entries are keyed by LogEventType, one each for startup
                    // listeners, logging, cold start and uncaught exceptions.
                    ImmutableMap2 immutableMap3 = ImmutableMap2.of(startupType, reporterTask, loggingType, metricsBridge2, primesStartupType, coldStartInitializer, uncaughtType, new ErrorReporter(exceptionListenersProvider2));
                    StartupComponent startupComponent = new StartupComponent(immutableMap3);
                    DoubleCheckProvider.checkNotRecursive(this.startupComponentLock, startupComponent);
                    this.startupComponentLock = startupComponent;
                    lock1 = startupComponent;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return (StartupComponent) lock;
    }

    /**
     * Scoped: one BitmapCache, running on the shared executor.
     */
    public final BitmapCache createBitmapCache() {
        Object lock = this.bitmapCacheLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.bitmapCacheLock;
                if (lock1 instanceof RecursionSentinel) {
                    ListeningExecutor executor = getSharedExecutor();
                    BitmapCache bitmapCache = new BitmapCache(executor);
                    DoubleCheckProvider.checkNotRecursive(this.bitmapCacheLock, bitmapCache);
                    this.bitmapCacheLock = bitmapCache;
                    lock1 = bitmapCache;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return (BitmapCache) lock;
    }

    /**
     * Scoped: one pipeline data service per component.
     */
    public final ProcessingPipelineDataServiceImpl createProcessingPipelineDataService() {
        Object lock = this.pipelineDataServiceLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.pipelineDataServiceLock;
                if (lock1 instanceof RecursionSentinel) {
                    // The pipeline processor gets the scheduler executor, while the service below
                    // gets the shared executor.
                    PipelineProcessor pipelineProcessor = PipelineModule.createPipelineProcessor(getExecutorHelper(), (MainThreadExecutor) getMainThreadExecutor(), getExecutorScheduler(), provideFailureLogger());
                    ExecutorHelper executorHelper = getExecutorHelper();
                    // Fetched a second time. getMainThreadExecutor is scoped, so this is the same
                    // instance passed to the processor. The cast holds because that field only
                    // ever stores a MainThreadExecutor.
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
                    ListeningExecutor executor = getSharedExecutor();
                    lock1 = new ProcessingPipelineDataServiceImpl(pipelineProcessor, executorHelper, mainThreadExecutor, executor, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.pipelineDataServiceLock, lock1);
                    this.pipelineDataServiceLock = lock1;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return (ProcessingPipelineDataServiceImpl) lock;
    }

    /**
     * Scoped: one FutureScheduler on the scheduler executor, returned as Object.
     */
    public final Object createFutureScheduler() {
        Object lock = this.futureSchedulerLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.futureSchedulerLock;
                if (lock1 instanceof RecursionSentinel) {
                    ListeningExecutor executor = getExecutorScheduler();
                    FutureScheduler futureScheduler = new FutureScheduler(executor);
                    DoubleCheckProvider.checkNotRecursive(this.futureSchedulerLock, futureScheduler);
                    this.futureSchedulerLock = futureScheduler;
                    lock1 = futureScheduler;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return lock;
    }

    public final TaskScheduler createTaskScheduler() {
        ListeningExecutor executor = getExecutorScheduler();
        DataStoreFactory dataStoreFactory = getDataStoreFactory();
        return new TaskScheduler(executor, dataStoreFactory);
    }

    /**
     * Each lifecycle callback in the set is wrapped in a TraceWrappedListener, and all of them
     * share the one TraceWrapper fetched here.
     */
    public final Task2 createCallbackTask() {
        Context context = contextHolder.context;
        EmptyImmutables<Object> empty = EmptyImmutables.EMPTY;
        Provider3<Set<Application.ActivityLifecycleCallbacks>> activityCallbacksProvider2 = this.activityCallbacksProvider;
        if (activityCallbacksProvider2 == null) {
            activityCallbacksProvider2 = new SwitchingProvider<>(this, 2);
            this.activityCallbacksProvider = activityCallbacksProvider2;
        }
        TraceWrapper traceWrapper = getTraceWrapper();
        Files files = Files.of((Function2<Application.ActivityLifecycleCallbacks, TraceWrappedListener>) callbacks -> new TraceWrappedListener(traceWrapper, callbacks));
        return new CallbackTask(context, activityCallbacksProvider2, files);
    }

    /**
     * Differs from createSettingsTaskDefault only by the extra null argument, which selects the
     * other SettingsTask2 constructor.
     */
    public final AsyncCallable<SettingsResult> createSettingsTask() {
        SessionKey sessionKey = getSessionKey();
        ListeningExecutor executor = getExecutorScheduler();
        return new SettingsTask2(sessionKey, executor, null);
    }

    public final Task2 createDeferredTask() {
        Provider3<Instrumentation> instrumentationProvider = getInstrumentationProvider();
        return new DeferredTask2(instrumentationProvider);
    }

    /**
     * The application context must be an Application; any other Context fails here with
     * ClassCastException.
     */
    public final Task2 createRegisterLifecycleTask() {
        Context context = contextHolder.context;
        long coldStartTime = getColdStartTime();
        // The flag starts true, and the callbacks and the task share the same AtomicBoolean.
        AtomicBoolean started = new AtomicBoolean(true);
        Application application;
        ColdStartCallbacks callbacks = new ColdStartCallbacks(started, application = (Application) context);
        return new RegisterLifecycleTask(application, callbacks, started, coldStartTime);
    }

    public final AsyncCallable<SettingsResult> createSettingsTaskDefault() {
        SessionKey sessionKey = getSessionKey();
        ListeningExecutor executor = getExecutorScheduler();
        return new SettingsTask2(sessionKey, executor);
    }

    /**
     * getAccountDataStore is called twice. The helper and the component share one store only if
     * that getter returns a cached instance.
     */
    public final AccountSyncerComponent createAccountSyncerComponent() {
        AccountDataStore accountStore = getAccountDataStore();
        AccountSyncer syncer = getAccountSyncer();
        ListeningExecutor executor = getExecutorScheduler();
        AccountSyncHelper helper = new AccountSyncHelper(accountStore, syncer, executor);
        AccountDataStore accountStore2 = getAccountDataStore();
        return new AccountSyncerComponent(helper, accountStore2);
    }

    /**
     * Scoped: one ConfigHolder per component.
     */
    public final ConfigHolder getConfigHolder() {
        Object lock = this.configHolderLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.configHolderLock;
                if (lock1 instanceof RecursionSentinel) {
                    lock1 = new ConfigHolder();
                    DoubleCheckProvider.checkNotRecursive(this.configHolderLock, lock1);
                    this.configHolderLock = lock1;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return (ConfigHolder) lock;
    }

    /**
     * Unscoped. The stopping-state provider is created on first use and reused afterwards.
     */
    public final RecordingStateProviders createRecordingStateProviders() {
        Provider3<StoppingRecordingStateProviders> stoppingProvider;
        RecordingStateProviders recordingStateProviders;
        recordingStateProviders = new RecordingStateProviders((stoppingProvider = this.stoppingRecordingStateProvider) == null ? (this.stoppingRecordingStateProvider = new SwitchingProvider<>(this, 228)) : stoppingProvider, getRecordingSessionProvider(), getCameraOpenerProvider(), getRecordingServiceProvider(), getExecutorSchedulerProvider(), getBackgroundExecutorProvider(),
                getCaptureEventsProvider(), getHdrProvider());
        return recordingStateProviders;
    }

    @Override
    public final LogSink getFailureLogger() {
        // Scoped: one LogSink per component, stored in captureDispatcherLock.
        Object lock = this.captureDispatcherLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.captureDispatcherLock;
                if (lock1 instanceof RecursionSentinel) {
                    Context context = contextHolder.context;
                    lock1 = new LogSink();
                    DoubleCheckProvider.checkNotRecursive(this.captureDispatcherLock, lock1);
                    this.captureDispatcherLock = lock1;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return (LogSink) lock;
    }

    /**
     * Scoped and returned as Object, so callers cast it to MainThreadExecutor.
     */
    public final Object getMainThreadExecutor() {
        Object lock = this.mainThreadExecutorLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.mainThreadExecutorLock;
                if (lock1 instanceof RecursionSentinel) {
                    lock1 = new MainThreadExecutor(null);
                    DoubleCheckProvider.checkNotRecursive(this.mainThreadExecutorLock, lock1);
                    this.mainThreadExecutorLock = lock1;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        return lock;
    }

    public final SamplerDependencies createSamplerDependencies() {
        Provider3<Context> contextProvider = getContextProvider();
        Provider3<Executor> executorProvider2 = this.executorProvider;
        if (executorProvider2 == null) {
            executorProvider2 = new SwitchingProvider<>(this, 59);
            this.executorProvider = executorProvider2;
        }
        Provider3 blockingDispatcherProvider2 = this.blockingDispatcherProvider;
        if (blockingDispatcherProvider2 == null) {
            blockingDispatcherProvider2 = new SwitchingProvider<>(this, 61);
            this.blockingDispatcherProvider = blockingDispatcherProvider2;
        }
        return new SamplerDependencies(contextProvider, executorProvider2, blockingDispatcherProvider2);
    }

    public final Object createSamplingStrategyFactory() {
        // A fresh Random is made on every call, unlike the RandomSampler below, which is built
        // once with its own Random. Both are seeded from elapsedRealtime, so on the first call the
        // two seeds are equal if both are made within the same millisecond.
        Random random = createRandom();
        Object lock = this.samplingStrategyLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.samplingStrategyLock;
                if (lock1 instanceof RecursionSentinel) {
                    Random random1 = createRandom();
                    RandomSampler randomSampler = new RandomSampler(random1);
                    DoubleCheckProvider.checkNotRecursive(this.samplingStrategyLock, randomSampler);
                    this.samplingStrategyLock = randomSampler;
                    lock1 = randomSampler;
                }
                Object o = lock;
                lock = lock1;
            }
        }
        RandomSampler randomSampler = (RandomSampler) lock;
        // Called again only for its effect, and its result is discarded.
        provideProcessService();
        return new SamplingStrategyFactory(random, randomSampler);
    }
}
