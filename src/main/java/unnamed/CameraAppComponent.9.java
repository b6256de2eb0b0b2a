package unnamed;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;
import android.util.Log;

import com.google.android.apps.cameralite.bokeh.image.impl.DrishtiManagerImpl;
import com.google.android.libraries.camera.exif.ExifInterface;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import org.chromium.net.CronetEngine;

/**
 * Holds the app-wide objects. Most are built on first request and cached in a volatile field. Each
 * cache field starts as its own RecursionSentinel, and that sentinel is also the lock for building
 * it. Once a real object replaces the sentinel, later reads skip locking entirely.
 */
public final class CameraAppComponent extends ComponentBase {
    private volatile Provider6<ListeningExecutor> listeningExecutorProvider;
    private volatile DataStoreFactory cameraInfoAdapter;
    private volatile Provider6<CameraliteStartupListener> cameraConfigProvider;
    public volatile Provider6<TikTokTraceConfigurations> traceConfigurationsProvider;
    private volatile Provider6 frameRateProvider;
    private volatile Provider6<krh<DeviceResult>> deviceResultProvider;
    private volatile Provider6<MediaIndex> mediaIndexProvider;
    private volatile Provider6<Boolean> booleanFlagProvider;
    private volatile Provider6<ContextSource> contextProvider2;
    private volatile Provider6<RemoteChannel> lensProvider3;
    private volatile Provider6 randomSourceProvider;
    private volatile Provider6<SharedPreferences> sharedPreferencesProvider;
    private volatile Provider6<RemoteChannel> fallbackChannelProvider;
    private volatile Provider6 backgroundExecutor;
    private volatile Provider6<MemoryMetricService> memoryMetricProvider;
    private volatile Provider6<TimerMetricService> timerMetricProvider;
    private volatile Provider6<Boolean> booleanFlagProviderB;
    private volatile Provider6<CaptureMetricService> captureProvider;
    private volatile Provider6<RemoteChannel> surfaceProvider;
    private volatile Provider6<ThreadChecks> threadChecksProvider;
    private volatile Provider6<CameraMetricService> cameraProvider2;
    private volatile Provider6 lifecycleProvider;
    private volatile Provider6 processorProvider;
    private volatile Provider6<StartupMetricService> startupMetricProvider;
    private volatile Provider6<BatteryMetricService> batteryMetricProvider;
    private volatile Provider6<AbstractMetricSink> gestureProvider;
    private volatile Provider6<MetricSink> metricSinkProvider;
    private volatile Provider6 executorProvider2;
    private volatile Provider6 eventBusProvider;
    private volatile Provider6 flashProvider;
    private volatile Provider6 accountProvider;
    private volatile Provider6<MetricsHolder> metricsHolderProvider;
    private volatile Provider6<DefaultLogSampler> logSamplerProvider;
    private volatile Provider6<CameraDisconnectionStrategiesFactory> disconnectionStrategiesProvider;
    private volatile Provider6<CaptureModes> captureModesProvider;
    private volatile Provider6<ddh> futureHelperProvider;
    private volatile Provider6<ListeningExecutor> executorProvider3;
    private volatile Provider6<ListeningExecutor> secondaryExecutorProvider;
    private volatile Provider6<CamcorderRecordingProfileFetcher> recordingProfileFetcherProvider;
    private volatile Provider6 metricServiceSetProvider;
    private volatile Provider6<OutputManagerProviders> outputManagerProvidersProvider;
    private volatile Provider6<Cam3AControllerFactory> cam3AControllerFactoryProvider;
    public volatile Provider6<TaskTracker> taskTrackerProvider;
    private volatile Provider6<PortraitProcessor> portraitProcessorProvider;
    public volatile Provider6 genericProvider;
    private volatile Object sharedExecutorCache = new RecursionSentinel();
    private volatile Object schedulerCache = new RecursionSentinel();
    private volatile Object keyguardCache = new RecursionSentinel();
    private volatile Object displayHelperCache = new RecursionSentinel();
    private volatile Object lensSessionCache = new RecursionSentinel();
    private volatile Object flagALock = new RecursionSentinel();
    private volatile Object registryLock = new RecursionSentinel();
    private volatile Object featureRegistryCache = new RecursionSentinel();
    private volatile Object imageSaverCache = new RecursionSentinel();
    private volatile Object clusterCache = new RecursionSentinel();
    private volatile Object primesSetupCache = new RecursionSentinel();
    public volatile Object eventCache = new RecursionSentinel();
    public volatile Object frameLock = new RecursionSentinel();
    private volatile Object storageTrackerCache = new RecursionSentinel();
    private volatile Object taskCache = new RecursionSentinel();
    private volatile Object cameraBundleCache = new RecursionSentinel();
    private volatile Object looperCache = new RecursionSentinel();
    private volatile Object handlerCache = new RecursionSentinel();
    public volatile Object indexLock = new RecursionSentinel();
    private volatile Object focusLock = new RecursionSentinel();
    private volatile Object displayCache = new RecursionSentinel();
    private volatile Object cronetCache = new RecursionSentinel();
    private volatile Object registrationCache = new RecursionSentinel();
    private volatile Object sessionCache = new RecursionSentinel();
    public volatile Object publicCache = new RecursionSentinel();
    private volatile Object executorHelperCache = new RecursionSentinel();
    private volatile Object videoLock = new RecursionSentinel();
    private volatile Object untypedThirdLock = new RecursionSentinel();
    private volatile Object packageManagerCache = new RecursionSentinel();
    private volatile Object executorListCache = new RecursionSentinel();
    private volatile Object uriTrackerCache = new RecursionSentinel();
    private volatile Object postviewCache = new RecursionSentinel();
    private volatile Object featureRegistryInstance = new RecursionSentinel();
    public final ApplicationContextModule contextHolder;
    private final Provider6<kao<AppFlowLoggerConfiguration>> logSinksA;
    private final Provider6<kao<ExperimentConfiguration>> logSinksB;
    private final Provider6<kao<LoggerExtension>> logSinksC;

    /**
     * Nothing is cached here. Each call builds a new DrishtiManagerImpl and PortraitProcessor.
     */
    public final PortraitProcessor getBokehProcessor() {
        Context context = this.contextHolder.appContext;
        DrishtiManagerImpl drishtiManagerImpl = new DrishtiManagerImpl(context);
        ExifInterface exifInterface = new ExifInterface();
        InteractionLoggerImpl interactionLogger = createInteractionLogger();
        createDeviceConfig();
        ListeningExecutor listeningExecutor = getExecutorScheduler();
        return new PortraitProcessor(drishtiManagerImpl, exifInterface, interactionLogger, listeningExecutor);
    }

    public final PortraitImageProcessingManagerImpl getImageProcessor() {
        ListeningExecutor listeningExecutor = getExecutorScheduler();
        ListeningExecutor listeningExecutor2 = getSharedExecutor();
        // A provider is passed rather than an instance, so the PortraitProcessor is built only
        // when the manager asks for it.
        Provider6<PortraitProcessor> provider6 = this.portraitProcessorProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 242);
            this.portraitProcessorProvider = provider6;
        }
        return new PortraitImageProcessingManagerImpl(listeningExecutor, listeningExecutor2, provider6);
    }

    public final PostviewDataServiceImpl getFrameAnalyzer() {
        Object obj = this.postviewCache;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                // The field is read again under the lock because another thread may have finished
                // building while this one waited. Without the second read, two instances could be
                // built and published.
                Object obj2 = this.postviewCache;
                if (obj2 instanceof RecursionSentinel) {
                    getHdrSupport();
                    MediaStoreDataSourceImpl mediaStoreDataSource = getImageSaver();
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getAccount();
                    Object obj3 = this.uriTrackerCache;
                    if (obj3 instanceof RecursionSentinel) {
                        // This lock is taken while the postview lock is held. The nesting always
                        // runs from the outer cache to the inner one, and the inner object is
                        // cached on its own so other getters can reuse it.
                        synchronized (obj3) {
                            Object obj4 = this.uriTrackerCache;
                            if (obj4 instanceof RecursionSentinel) {
                                StorageVolumeProvider storageVolumeProvider = getStorageVolumeProvider();
                                MediaStoreDataSourceImpl mediaStoreDataSource2 = getImageSaver();
                                TraceWrapper traceWrapper = getCameraThreads();
                                ListeningExecutor listeningExecutor = getSharedExecutor();
                                MediaStoreUriTracker uriTracker = new MediaStoreUriTracker(storageVolumeProvider,
                                        mediaStoreDataSource2, traceWrapper, listeningExecutor);
                                // checkNotRecursive runs before the store. If building this object
                                // led back to the same getter on this thread, it fails instead of
                                // letting one of two instances overwrite the other.
                                DoubleCheckProvider.checkNotRecursive(this.uriTrackerCache, uriTracker);
                                this.uriTrackerCache = uriTracker;
                                obj4 = uriTracker;
                            }
                            obj3 = obj4;
                        }
                    }
                    MediaStoreUriTracker mediaStoreUriTracker = (MediaStoreUriTracker) obj3;
                    MediaRequestManager requestManager = getRequestManager();
                    Context context = this.contextHolder.appContext;
                    ListeningExecutor listeningExecutor = getExecutorScheduler();
                    ThumbnailConfig thumbnailConfig = new ThumbnailConfig(requestManager, context, listeningExecutor);
                    ListeningExecutor listeningExecutor2 = getSharedExecutor();
                    BitmapCache bitmapCache = getBitmapCache();
                    obj2 = new PostviewDataServiceImpl(mediaStoreDataSource, mainThreadExecutor, mediaStoreUriTracker,
                            thumbnailConfig, listeningExecutor2, bitmapCache);
                    DoubleCheckProvider.checkNotRecursive(this.postviewCache, obj2);
                    this.postviewCache = obj2;
                }
                obj = obj2;
            }
        }
        return (PostviewDataServiceImpl) obj;
    }

    public final hjz getTaskRunner() {
        Object obj = this.taskCache;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.taskCache;
                if (obj2 instanceof RecursionSentinel) {
                    Provider6 provider6 = this.eventBusProvider;
                    if (provider6 == null) {
                        provider6 = new SwitchingProvider<>(this, 47);
                        this.eventBusProvider = provider6;
                    }
                    int mode = hjz.b;
                    hka handler = (hka) provider6.get();
                    NullChecks.checkNotNull(handler);
                    hjz taskRunner = new hjz(handler);
                    // The listener is registered while the lock is held and before the runner is
                    // published, so it is attached exactly once.
                    hjz.c(new InstrumentationListener(taskRunner));
                    DoubleCheckProvider.checkNotRecursive(this.taskCache, taskRunner);
                    this.taskCache = taskRunner;
                    obj2 = taskRunner;
                }
                obj = obj2;
            }
        }
        return (hjz) obj;
    }

    /**
     * Providers created here are stored in their fields, so later getters reuse them instead of
     * making new ones.
     */
    public final Object getFeatureSet() {
        Context context = this.contextHolder.appContext;
        getBitmapCacheHolder();
        ClockSource clockSource = getTimeSource();
        Provider6<Set<MetricServiceEntry>> provider6 = getMetricServiceSetProvider();
        getMetricListenerSetProvider();
        getMetricConfigProvider();
        if (this.threadChecksProvider == null) {
            this.threadChecksProvider = new SwitchingProvider<>(this, 110);
        }
        Provider6 provider62 = getCaptureModesProvider();
        if (this.cameraProvider2 == null) {
            this.cameraProvider2 = new SwitchingProvider<>(this, 111);
        }
        Provider6 provider63 = provideUntyped();
        provideUntyped();
        if (this.lifecycleProvider == null) {
            this.lifecycleProvider = new SwitchingProvider<>(this, 113);
        }
        provideUntyped();
        Provider6 provider64 = this.processorProvider;
        if (provider64 == null) {
            provider64 = new SwitchingProvider<>(this, 115);
            this.processorProvider = provider64;
        }
        if (this.startupMetricProvider == null) {
            this.startupMetricProvider = new SwitchingProvider<>(this, 116);
        }
        if (this.batteryMetricProvider == null) {
            this.batteryMetricProvider = new SwitchingProvider<>(this, 117);
        }
        Provider6<AbstractMetricSink> provider65 = this.gestureProvider;
        if (provider65 == null) {
            provider65 = new SwitchingProvider<>(this, 118);
            this.gestureProvider = provider65;
        }
        Provider6<MetricSink> provider66 = this.metricSinkProvider;
        if (provider66 == null) {
            provider66 = new SwitchingProvider<>(this, 119);
            this.metricSinkProvider = provider66;
        }
        if (this.executorProvider2 == null) {
            this.executorProvider2 = new SwitchingProvider<>(this, 120);
        }
        return new MetricsConfiguration(context, clockSource, provider6, provider62, provider63, provider64, provider65, provider66);
    }

    public final KeyguardManager getKeyguardManager() {
        // "keyguard" is the keyguard system service name. A null service is rejected here instead
        // of being returned to callers.
        KeyguardManager keyguardManager = (KeyguardManager) this.contextHolder.appContext.getSystemService("keyguard");
        NullChecks.checkNotNull(keyguardManager);
        return keyguardManager;
    }

    public final FlagSourceHolder getRegistrationSource() {
        Provider6<FlagSource> provider6 = getFlagSourceProvider();
        return new FlagSourceHolder(provider6);
    }

    public final DisplayHelper getDisplayHelper() {
        Object obj = this.displayCache;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.displayCache;
                if (obj2 instanceof RecursionSentinel) {
                    Context context = this.contextHolder.appContext;
                    DisplayHelper displayHelper = new DisplayHelper(context);
                    DoubleCheckProvider.checkNotRecursive(this.displayCache, displayHelper);
                    this.displayCache = displayHelper;
                    obj2 = displayHelper;
                }
                obj = obj2;
            }
        }
        return (DisplayHelper) obj;
    }

    public final EventLogger getLoggerSingleton() {
        Object obj = this.focusLock;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.focusLock;
                if (obj2 instanceof RecursionSentinel) {
                    Provider6<HdrSupport> provider6 = getHdrProvider();
                    Provider6<kao<AppFlowLoggerConfiguration>> provider62 = this.logSinksA;
                    Provider6<kao<ExperimentConfiguration>> provider63 = this.logSinksB;
                    BindingProvider<Set<Object>> bindingProvider = uea.a;
                    Provider6<DefaultLogSampler> provider64 = this.logSamplerProvider;
                    if (provider64 == null) {
                        provider64 = new SwitchingProvider<>(this, 135);
                        this.logSamplerProvider = provider64;
                    }
                    Provider6<kao<LoggerExtension>> provider65 = this.logSinksC;
                    bindingProvider.getClass();
                    Provider6<MetricsHolder> provider66 = this.metricsHolderProvider;
                    if (provider66 == null) {
                        provider66 = new SwitchingProvider<>(this, 136);
                        this.metricsHolderProvider = provider66;
                    }
                    // The metrics holder is wrapped lazily, so the holder is not built until the
                    // logger first needs it.
                    ValueProvider2 lazyOf = DoubleCheckProvider.lazyOf(provider66);
                    LoggerOptionsBuilder defaultBuilder = LoggerOptions.defaultBuilder();
                    defaultBuilder.loggerName = "SingletonLogger";
                    LoggerOptions loggerOptions = defaultBuilder.build();
                    // Each getClass() call is a null check. A missing sink, sampler or
                    // configuration throws here, before the logger is built and cached.
                    provider6.get().getClass();
                    kao appFlowSinks = (kao) ((udw) provider62).a;
                    appFlowSinks.getClass();
                    kao experimentSinks = (kao) ((udw) provider63).a;
                    experimentSinks.getClass();
                    Set extraSinks = (Set) ((udw) bindingProvider).a;
                    extraSinks.getClass();
                    LogSampler logSampler = provider64.get();
                    logSampler.getClass();
                    kao extensionSinks = (kao) ((udw) provider65).a;
                    extensionSinks.getClass();
                    lazyOf.getClass();
                    EventLoggerImpl eventLogger = new EventLoggerImpl(appFlowSinks, experimentSinks, extraSinks, logSampler,
                            extensionSinks, lazyOf, loggerOptions);
                    DoubleCheckProvider.checkNotRecursive(this.focusLock, eventLogger);
                    this.focusLock = eventLogger;
                    obj2 = eventLogger;
                }
                obj = obj2;
            }
        }
        return (EventLogger) obj;
    }

    public final LensSessionFactory getLensRequestSession() {
        Object obj = this.sessionCache;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.sessionCache;
                if (obj2 instanceof RecursionSentinel) {
                    // The network client and the request info are cached apart from the session
                    // factory. Their locks are taken inside the session lock, always in this
                    // order.
                    Object obj3 = this.cronetCache;
                    if (obj3 instanceof RecursionSentinel) {
                        synchronized (obj3) {
                            Object obj4 = this.cronetCache;
                            if (obj4 instanceof RecursionSentinel) {
                                ListeningExecutor listeningExecutor = getSharedExecutor();
                                ListeningExecutor listeningExecutor2 = getExecutorScheduler();
                                Provider6<CronetEngine> cronetEngineProvider = getCronetEngineProvider();
                                CronetNetworkClientBuilder clientBuilder = new CronetNetworkClientBuilder();
                                clientBuilder.secondaryExecutor = listeningExecutor2;
                                clientBuilder.primaryExecutor = listeningExecutor;
                                clientBuilder.cronetEngineProvider = cronetEngineProvider;
                                // These getClass() calls make a missing executor fail here, while
                                // the client is still being built.
                                clientBuilder.primaryExecutor.getClass();
                                clientBuilder.secondaryExecutor.getClass();
                                obj4 = new CronetNetworkClient(clientBuilder);
                                DoubleCheckProvider.checkNotRecursive(this.cronetCache, obj4);
                                this.cronetCache = obj4;
                            }
                            obj3 = obj4;
                        }
                    }
                    NetworkClient networkClient = (NetworkClient) obj3;
                    ListeningExecutor listeningExecutor = getExecutorScheduler();
                    Object obj5 = this.registrationCache;
                    if (obj5 instanceof RecursionSentinel) {
                        synchronized (obj5) {
                            Object obj6 = this.registrationCache;
                            if (obj6 instanceof RecursionSentinel) {
                                // The device string is read from the flag only once, when the
                                // request info is first built. Later flag changes do not reach the
                                // cached VisionRequestInfo.
                                String device = getRegistrationSource().flagSourceProvider.get()
                                        .getFlag("com.google.android.libraries.lens.nbu.device 17").stringValue();
                                VisionRequestInfoBuilder infoBuilder = new VisionRequestInfoBuilder();
                                infoBuilder.device = device;
                                obj6 = new VisionRequestInfo(infoBuilder.device, kfe.h(infoBuilder.extras));
                                DoubleCheckProvider.checkNotRecursive(this.registrationCache, obj6);
                                this.registrationCache = obj6;
                            }
                            obj5 = obj6;
                        }
                    }
                    VisionRequestInfo visionRequestInfo = (VisionRequestInfo) obj5;
                    LensRequestExecutor lensRequestExecutor = createLensRequestExecutor();
                    Provider6<FrameStoreHandle<LensFrame>> frameStoreProvider = getLensFrameListProvider();
                    LensStubRequestSessionFactory sessionFactory = new LensStubRequestSessionFactory(visionRequestInfo,
                            networkClient, listeningExecutor, lensRequestExecutor, frameStoreProvider);
                    LensSessionFactoryAdapter factoryAdapter = new LensSessionFactoryAdapter(sessionFactory);
                    DoubleCheckProvider.checkNotRecursive(this.sessionCache, factoryAdapter);
                    this.sessionCache = factoryAdapter;
                    obj2 = factoryAdapter;
                }
                obj = obj2;
            }
        }
        return (LensSessionFactory) obj;
    }

    public final ListeningExecutor getSharedExecutor() {
        Object obj = this.sharedExecutorCache;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.sharedExecutorCache;
                if (obj2 instanceof RecursionSentinel) {
                    // The provider is created on first use and stored for later calls. The
                    // executor it yields is wrapped once, and every caller then shares that
                    // wrapped instance.
                    Provider6<ListeningExecutor> provider6 = this.listeningExecutorProvider;
                    if (provider6 == null) {
                        provider6 = new SwitchingProvider<>(this, 4);
                        this.listeningExecutorProvider = provider6;
                    }
                    ListeningExecutor listeningExecutor = provider6.get();
                    NullChecks.checkNotNull(listeningExecutor);
                    if (Boolean.valueOf(false)) {
                        obj2 = HdrSupport.wrapExecutor(listeningExecutor);
                    } else {
                        obj2 = TracePropagation.wrap(listeningExecutor);
                    }
                    DoubleCheckProvider.checkNotRecursive(this.sharedExecutorCache, obj2);
                    this.sharedExecutorCache = obj2;
                }
                obj = obj2;
            }
        }
        return (ListeningExecutor) obj;
    }

    /**
     * The same provider object is returned on every call after the first. Each get() on it decides
     * what it yields.
     */
    public final Provider6<ListeningExecutor> getLazyExecutor() {
        Provider6<ListeningExecutor> provider6 = this.executorProvider3;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 157);
            this.executorProvider3 = provider6;
        }
        return provider6;
    }

    public final HandlerHolder getLooperHandler() {
        Object obj = this.handlerCache;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.handlerCache;
                if (obj2 instanceof RecursionSentinel) {
                    Object obj3 = this.looperCache;
                    if (obj3 instanceof RecursionSentinel) {
                        synchronized (obj3) {
                            Object obj4 = this.looperCache;
                            if (obj4 instanceof RecursionSentinel) {
                                // A dedicated thread named "Lite" is started to own the looper.
                                // The looper comes back through looperResult, which LooperStarter
                                // is handed. The thread is started only once, because the result
                                // is cached in looperCache.
                                SettableValue looperResult = SettableValue.create();
                                ThreadFactories.newFactory(0, ThreadConfigs.combine(ThreadDefaults.defaults(),
                                        ThreadConfigs.named("Lite", ThreadPriority.DEFAULT)))
                                        .newThread(new LooperStarter(looperResult)).start();
                                try {
                                    if (false) {
                                        throw (ExecutionException) null;
                                    }
                                    obj4 = (Looper) FutureResults.getResult(looperResult);
                                } catch (ExecutionException e) {
                                    // A failure in the looper thread surfaces as an unchecked
                                    // exception. looperCache then keeps its sentinel, so a later
                                    // call tries again.
                                    throw new RuntimeException(e);
                                }
                                NullChecks.checkNotNull(obj4);
                                DoubleCheckProvider.checkNotRecursive(this.looperCache, obj4);
                                this.looperCache = obj4;
                            }
                            obj3 = obj4;
                        }
                    }
                    Looper looper = (Looper) obj3;
                    // The handler is cached separately from the looper, so the looper thread is
                    // shared with anything else that reads looperCache.
                    HandlerHolder handlerHolder = new HandlerHolder(looper);
                    DoubleCheckProvider.checkNotRecursive(this.handlerCache, handlerHolder);
                    this.handlerCache = handlerHolder;
                    obj2 = handlerHolder;
                }
                obj = obj2;
            }
        }
        return (HandlerHolder) obj;
    }

    /**
     * Each call gets a fresh queue, so queued errors are not shared between handlers, though the
     * executor is shared.
     */
    public final QueueingFatalErrorHandler getImageLoader() {
        FatalErrorQueue fatalErrorQueue = new FatalErrorQueue();
        ListeningExecutor listeningExecutor = getSharedExecutor();
        return new QueueingFatalErrorHandler(fatalErrorQueue, listeningExecutor);
    }

    public final Object getTaskSource() {
        PreviewController previewController = (PreviewController) getPreviewController();
        return new PreviewTaskSource(previewController);
    }

    public final Object getTaskRunnerFactory() {
        ListeningExecutor listeningExecutor = getCameraCapabilities();
        return new CameraTaskRunnerFactory(listeningExecutor);
    }

    public final EstimateProvider getProviderBundle() {
        ListeningExecutor listeningExecutor = getSharedExecutor();
        SizeEstimator sizeEstimator = getSizeEstimator();
        return new EstimateProvider(listeningExecutor, sizeEstimator);
    }

    /**
     * Built once. Its dependencies are fetched while this lock is held, so they must not call back
     * into this getter.
     */
    public final FeatureRegistry getFeatureRegistry() {
        Object obj = this.featureRegistryInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.featureRegistryInstance;
                if (obj2 instanceof RecursionSentinel) {
                    CameraBundle cameraBundle = getCameraBundle();
                    ExecutorHelper executorHelper = createExecutorHelper();
                    ListeningExecutor listeningExecutor = getSharedExecutor();
                    StorageTracker storageTracker = getSessionManager();
                    EstimateProvider estimateProvider = getProviderBundle();
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getAccount();
                    obj2 = new FeatureRegistry(cameraBundle, executorHelper, listeningExecutor, storageTracker, estimateProvider,
                            mainThreadExecutor, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.featureRegistryInstance, obj2);
                    this.featureRegistryInstance = obj2;
                }
                obj = obj2;
            }
        }
        return (FeatureRegistry) obj;
    }

    public final Map<String, PhenotypeRegistration> readPhenotypeRegistrations() {
        Context context = this.contextHolder.appContext;
        PackageManager packageManager = getPackageManager();
        try {
            // The app looks up its own package here. The NameNotFoundException is turned into a
            // RuntimeException at the bottom.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String packageName = context.getPackageName();
            List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(
                    new Intent("com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService")
                            .setPackage(packageName), 787072);
            // The getClass() call rejects a null PackageInfo before either branch reads from it.
            packageInfo.getClass();
            List arrayList = new ArrayList();
            if (queryIntentServices.isEmpty()) {
                try {
                    arrayList = PhenotypeResourceReader.readRegistrations(packageInfo, packageManager);
                } catch (Exception e) {
                    String valueOf = String.valueOf(packageInfo.packageName);
                    Log.e("PhenotypeResourceReader",
                            valueOf.length() != 0 ? "Error reading phenotype registration: ".concat(valueOf)
                                    : new String("Error reading phenotype registration: "),
                            e);
                    arrayList = new ArrayList();
                }
            } else {
                try {
                    HashSet hashSet = new HashSet();
                    keu registrationsBuilder = FrameStoreHandle.builder();
                    for (ResolveInfo resolveInfo : queryIntentServices) {
                        ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                        // Services without metadata, or with another class name, are ignored, even
                        // though the intent already named this service.
                        if (serviceInfo != null
                                && "com.google.android.libraries.phenotype.registration.PhenotypeMetadataHolderService".equals(
                                        serviceInfo.name)
                                && serviceInfo.metaData != null) {
                            for (String str : serviceInfo.metaData.keySet()) {
                                // Only the exact key or the key followed by a colon and a suffix
                                // counts. Suffixed keys let one service carry several registration
                                // resources.
                                if ("com.google.android.gms.phenotype.registration.binarypb".equals(str)
                                        || str.startsWith("com.google.android.gms.phenotype.registration.binarypb:")) {
                                    // getInt returns 0 when the key is missing or not an int, so 0
                                    // means there is no resource to open and the key is skipped.
                                    int i = serviceInfo.metaData.getInt(str, 0);
                                    if (i != 0) {
                                        InputStream stream = packageManager.getResourcesForApplication(packageInfo.packageName)
                                                .openRawResource(i);
                                        PhenotypeRegistration registration = (PhenotypeRegistration)
                                                ((MessageParser) PhenotypeRegistration.defaultInstance.invokeMethod(7)).parseFrom(stream);
                                        GeneratedMessageLiteBuilder builder = PhenotypeRegistration.defaultInstance.createBuilder();
                                        // The config name is resolved against the package and the
                                        // subpackaged flag rather than copied, so the rebuilt
                                        // registration may carry a different name from the parsed
                                        // one.
                                        String configName = PhenotypeResourceReader.resolveConfigName(registration.configName,
                                                packageInfo, registration.subpackaged);
                                        // The builder may still share its instance with another
                                        // message, so it is copied before every write and
                                        // needsCopy is cleared. Skipping this could alter the
                                        // shared default instance.
                                        if (builder.needsCopy) {
                                            builder.copyOnWrite();
                                            builder.needsCopy = false;
                                        }
                                        PhenotypeRegistration registration2 = (PhenotypeRegistration) builder.instance;
                                        configName.getClass();
                                        registration2.presenceBits |= 1;
                                        registration2.configName = configName;
                                        // Presence bit 2 shows the parsed message carried its own
                                        // version. Without it, the app's versionCode is used, so
                                        // an unversioned registration follows the installed build.
                                        int version = (registration.presenceBits & 2) != 0 ? registration.version : packageInfo.versionCode;
                                        if (builder.needsCopy) {
                                            builder.copyOnWrite();
                                            builder.needsCopy = false;
                                        }
                                        PhenotypeRegistration registration3 = (PhenotypeRegistration) builder.instance;
                                        int bits = registration3.presenceBits |= 2;
                                        registration3.version = version;
                                        boolean subpackaged = registration.subpackaged;
                                        registration3.presenceBits = bits | 4;
                                        registration3.subpackaged = subpackaged;
                                        // Entries are appended, not replaced. The builder starts
                                        // from the default instance, so it holds only the parsed
                                        // entries.
                                        builder.addAllEntries(registration.entries);
                                        String str2 = packageInfo.packageName;
                                        if (builder.needsCopy) {
                                            builder.copyOnWrite();
                                            builder.needsCopy = false;
                                        }
                                        PhenotypeRegistration registration4 = (PhenotypeRegistration) builder.instance;
                                        str2.getClass();
                                        // The source is the package name and sourceCase 7 selects
                                        // which source field is in use; the two are set together.
                                        registration4.sourceCase = 7;
                                        registration4.source = str2;
                                        // fromValue yields 0 for a value it does not recognise,
                                        // and that is treated as 1. After the decrement the stored
                                        // field is the kind minus one. A kind of 3 is stored as 2,
                                        // while 0 and 1 both end up stored as 0.
                                        int kind = RegistrationKind.fromValue(registration.registrationKind);
                                        if (kind == 0) {
                                            kind = 1;
                                        }
                                        if (builder.needsCopy) {
                                            builder.copyOnWrite();
                                            builder.needsCopy = false;
                                        }
                                        PhenotypeRegistration registration5 = (PhenotypeRegistration) builder.instance;
                                        kind--;
                                        registration5.registrationKind = kind;
                                        // Bits 0x80 and 0x100 mark the kind and origin as present.
                                        // Every rebuilt registration gets origin 3, whatever the
                                        // parsed message held.
                                        int bits2 = registration5.presenceBits |= 0x80;
                                        registration5.origin = 3;
                                        registration5.presenceBits = bits2 | 0x100;
                                        // Params are copied only when non-empty, so an empty value
                                        // leaves presence bit 8 unset instead of recording an
                                        // empty field.
                                        if (!registration.params.isEmpty()) {
                                            ByteData params = registration.params;
                                            if (builder.needsCopy) {
                                                builder.copyOnWrite();
                                                builder.needsCopy = false;
                                            }
                                            PhenotypeRegistration registration6 = (PhenotypeRegistration) builder.instance;
                                            params.getClass();
                                            registration6.presenceBits |= 8;
                                            registration6.params = params;
                                        }
                                        // Only a true flag is written. A false one leaves bit
                                        // 0x200 clear, which matches the default.
                                        if (registration.enabled) {
                                            if (builder.needsCopy) {
                                                builder.copyOnWrite();
                                                builder.needsCopy = false;
                                            }
                                            PhenotypeRegistration registration7 = (PhenotypeRegistration) builder.instance;
                                            registration7.presenceBits |= 0x200;
                                            registration7.enabled = true;
                                        }
                                        registrationsBuilder.add((PhenotypeRegistration) builder.build());
                                    }
                                }
                            }
                        }
                    }
                    Iterator iterator = registrationsBuilder.build().elementIterator();
                    while (iterator.hasNext()) {
                        PhenotypeRegistration registration = (PhenotypeRegistration) iterator.next();
                        // Names are recorded in service order so the resource pass below can tell
                        // which config names are already taken.
                        hashSet.add(registration.configName);
                        arrayList.add(registration);
                    }
                    // Service-provided registrations take precedence. A resource registration is
                    // added only when no service registration already uses its config name. For
                    // example, services giving "a" and "b" and resources giving "b" and "c"
                    // produce a, b and c, with b taken from the service.
                    for (PhenotypeRegistration registration : PhenotypeResourceReader.readRegistrations(packageInfo, packageManager)) {
                        if (!hashSet.contains(registration.configName)) {
                            arrayList.add(registration);
                        }
                    }
                } catch (Exception e) {
                    // Any exception in the service path, including one from parsing a single
                    // resource, throws away every registration gathered so far and returns an
                    // empty list, not a partial one.
                    String valueOf = String.valueOf(packageInfo.packageName);
                    Log.e("PhenotypeResourceReader",
                            valueOf.length() != 0 ? "Error reading phenotype registration: ".concat(valueOf)
                                    : new String("Error reading phenotype registration: "),
                            e);
                    arrayList = new ArrayList();
                }
            }
            // The map is keyed by config name, so every registration in the list is looked up by
            // that name.
            return Objects2.toMap(arrayList, RegistrationKeys.CONFIG_NAME);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
    }
}
