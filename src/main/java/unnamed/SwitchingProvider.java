/*
 * Resolves dependency bindings for CameraAppComponent by numeric id: each SwitchingProvider holds
 * the component and one id, and get() sends that id first by hundreds to one of three switch
 * methods, then to the single case that fetches or builds the value. Most cases just call a
 * component method. Some construct a new object on every call, and cases 94, 101, 148 and 150
 * create one shared instance lazily and store it in a component field, using double-checked
 * locking. Case 94 also makes further SwitchingProviders for ids 95 to 97 and caches them on the
 * component, so providers can lead back into this same dispatcher. Every id outside 0 to 257 ends
 * in an AssertionError carrying the id.
 */
package unnamed;

import com.google.android.libraries.camera.exif.ExifInterface;
import com.google.apps.tiktok.concurrent.AndroidFuturesService;

/**
 * One class serves every binding id, so the type parameter T only shapes the unchecked cast in
 * get() and is never compared with what the chosen case actually returns.
 */
public final class SwitchingProvider<T> implements Provider6<T> {
    /**
     * Shared with every other SwitchingProvider built for the same component; the lazily created
     * singletons and cached providers used in cases 94, 101, 148 and 150 live in its fields, not
     * in this object.
     */
    final CameraAppComponent component;
    /**
     * Fixed at construction; ids 0 to 257 each select a case, and any other value makes get()
     * throw AssertionError.
     */
    private final int id;

    /**
     * Only stores the two values and resolves nothing, which is why case 94 can create providers
     * for ids 95 to 97 without building their values at that moment.
     */
    public SwitchingProvider(CameraAppComponent component, int id) {
        super();
        this.component = component;
        this.id = id;
    }

    // Binding ids are handled in blocks of one hundred.
    @Override
    public final T get() {
        Object result;
        // Integer division picks the block: id 150 gives 1 and goes to getInner1, id 257 gives 2.
        // Java division truncates toward zero, so ids from -99 to -1 also give 0 and fail in
        // getInner's default case.
        switch (this.id / 100) {
            case 0: {
                // The full id is passed on, not the remainder, so each inner switch matches
                // absolute ids such as 150 rather than 50.
                result = this.getInner(this.id);
                break;
            }
            case 1: {
                result = this.getInner1(this.id);
                break;
            }
            // Every quotient other than 0 and 1 lands here, including those from negative ids
            // below -99 and from ids of 300 or more; getInner2 throws for any key it does not
            // list.
            default: {
                result = this.getInner2(this.id);
            }
        }

        // With erasure this cast checks nothing at run time, so a caller that expects the wrong T
        // only sees a ClassCastException at the point where it uses the value.
        return (T) result;
    }

    /**
     * Covers ids -99 to 99, though only 0 to 99 have cases. Each call evaluates its case again, so
     * whether callers share an object depends on the component method called or on the explicit
     * caching in case 94.
     */
    private final Object getInner(int key) {
        Object instance;
        switch (key) {
            case 0: {
                instance = this.component.createTelemetryComponent();
                break;
            }
            case 1: {
                instance = this.component.createCallbackTask();
                break;
            }
            case 2: {
                instance = this.component.getActivityLifecycleCallbacks();
                break;
            }
            case 3: {
                instance = this.component.cameraliteStartupListener();
                break;
            }
            case 4: {
                instance = this.component.lightweightExecutor();
                break;
            }
            case 5: {
                instance = this.component.metricsLogger();
                break;
            }
            case 6: {
                instance = this.component.cameraThreads();
                break;
            }
            case 7: {
                instance = this.component.metricsListeners();
                break;
            }
            case 8: {
                // A new DefaultStartupTask is built and handed to kfx.r on each get().
                instance = kfx.r(new DefaultStartupTask());
                break;
            }
            case 9: {
                instance = this.component.blockingExecutor();
                break;
            }
            case 10: {
                instance = this.component.directoryWiperTasks();
                break;
            }
            case 11: {
                // Case 20 makes the same accountResetListeners() call; the two ids are distinct
                // bindings with identical resolution.
                instance = this.component.accountResetListeners();
                break;
            }
            case 12: {
                // Yields the Class object itself, not an AndroidFuturesService instance.
                instance = AndroidFuturesService.class;
                break;
            }
            case 13: {
                instance = this.component.getHardwareInfo();
                break;
            }
            case 14: {
                instance = this.component.getNetworkStatus();
                break;
            }
            case 15: {
                instance = this.component.getBackgroundNetworkStatus();
                break;
            }
            case 16: {
                instance = this.component.getSecureRandom();
                break;
            }
            case 17: {
                // Case 77 resolves through the same getRandom() call.
                instance = this.component.getRandom();
                break;
            }
            case 18: {
                instance = this.component.accountInvalidationListeners();
                break;
            }
            case 19: {
                instance = this.component.accountListeners();
                break;
            }
            case 20: {
                instance = this.component.accountResetListeners();
                break;
            }
            case 21: {
                instance = this.component.createImageCaptureSession();
                break;
            }
            case 22: {
                instance = this.component.getFrameMetadataSource();
                break;
            }
            case 23: {
                instance = this.component.accountStoreHolder();
                break;
            }
            case 24: {
                instance = this.component.createJobScheduler();
                break;
            }
            case 25: {
                instance = this.component.createOverlayPipeline();
                break;
            }
            case 26: {
                instance = this.component.getVersionCode();
                break;
            }
            case 27: {
                instance = this.component.getCameraCapabilities();
                break;
            }
            case 28: {
                instance = this.component.getCounterHolder();
                break;
            }
            case 29: {
                instance = this.component.getFeatureMap();
                break;
            }
            case 30: {
                instance = this.component.getCameraKeyMap();
                break;
            }
            case 31: {
                instance = this.component.getFreshnessPackages();
                break;
            }
            case 32: {
                instance = this.component.provideAppInfo();
                break;
            }
            case 33: {
                instance = this.component.getMendelPackages();
                break;
            }
            case 34: {
                instance = this.component.getDefaultOptions();
                break;
            }
            case 35: {
                instance = this.component.getDeviceRegistry();
                break;
            }
            case 36: {
                instance = this.component.accountCleanups();
                break;
            }
            case 37: {
                instance = this.component.isPlayServicesAvailable();
                break;
            }
            case 38: {
                instance = this.component.readPhenotypeRegistrations();
                break;
            }
            case 39: {
                instance = this.component.getHdrEngine();
                break;
            }
            case 40: {
                instance = this.component.getSyncletSetup();
                break;
            }
            case 41: {
                instance = this.component.getMainProcessService();
                break;
            }
            case 42: {
                instance = this.component.getTracer();
                break;
            }
            case 43: {
                instance = this.component.getOwnPackageInfo();
                break;
            }
            case 44: {
                // Static factory on CameraAppComponent that does not read this.component; cases
                // 64, 68, 76, 81, 84 and 96 likewise call static methods.
                instance = CameraAppComponent.createViolationTask();
                break;
            }
            case 45: {
                instance = this.component.createDeferredTask();
                break;
            }
            case 46: {
                // Case 60 resolves through the same getTaskRunner() call.
                instance = this.component.getTaskRunner();
                break;
            }
            case 47: {
                instance = this.component.getFeatureSet();
                break;
            }
            case 48: {
                instance = this.component.getExecutorScheduler();
                break;
            }
            case 49: {
                instance = this.component.extraBindings();
                break;
            }
            case 50: {
                instance = this.component.getAnalysisProcessor();
                break;
            }
            case 51: {
                instance = this.component.createBatchCoordinator();
                break;
            }
            case 52: {
                instance = this.component.metricListeners();
                break;
            }
            case 53: {
                instance = this.component.sampledMetricListener();
                break;
            }
            case 54: {
                instance = MediaDefaults.create();
                break;
            }
            case 55: {
                instance = this.component.getDeviceInfoStore();
                break;
            }
            case 56: {
                // Case 71 returns the same timeSource() call, and case 94 invokes it too,
                // discarding the result.
                instance = this.component.timeSource();
                break;
            }
            case 57: {
                instance = this.component.getDisplayInfo();
                break;
            }
            case 58: {
                // Reads the application context straight from the component's contextHolder field
                // with no method call; case 148 passes the same field into SchedulerContext.
                instance = this.component.contextHolder.appContext;
                break;
            }
            case 59: {
                instance = this.component.getSequentialExecutor();
                break;
            }
            case 60: {
                instance = this.component.getTaskRunner();
                break;
            }
            case 61: {
                instance = this.component.createSamplingStrategyFactory();
                break;
            }
            case 62: {
                // A shared constant, so every get() for id 62 returns the same object without
                // involving the component.
                instance = EmptyBinding.INSTANCE;
                break;
            }
            case 63: {
                instance = this.component.latencyRecorder();
                break;
            }
            case 64: {
                instance = CameraAppComponent.requestMonitor();
                break;
            }
            case 65: {
                instance = this.component.getPreferences();
                break;
            }
            case 66: {
                instance = this.component.getDeviceFeatureFlagC();
                break;
            }
            case 67: {
                instance = this.component.metricTracker();
                break;
            }
            case 68: {
                instance = CameraAppComponent.lazyExecutorSource();
                break;
            }
            case 69: {
                instance = this.component.isFlagOneEnabled();
                break;
            }
            case 70: {
                instance = this.component.createThumbnailIndex();
                break;
            }
            case 71: {
                instance = this.component.timeSource();
                break;
            }
            case 72: {
                instance = this.component.isFlagTwoEnabled();
                break;
            }
            case 73: {
                instance = this.component.thumbnailCleaner();
                break;
            }
            case 74: {
                instance = this.component.getTimeoutMillis();
                break;
            }
            case 75: {
                instance = this.component.getFrameProcessor();
                break;
            }
            case 76: {
                instance = CameraAppComponent.getFrameDefaults();
                break;
            }
            case 77: {
                instance = this.component.getRandom();
                break;
            }
            case 78: {
                instance = this.component.isFlagThreeEnabled();
                break;
            }
            case 79: {
                instance = this.component.getSettingsRegistry();
                break;
            }
            case 80: {
                instance = this.component.isFlagFourEnabled();
                break;
            }
            case 81: {
                instance = CameraAppComponent.createBatchingConfig();
                break;
            }
            case 82: {
                // Fetches a provider from the component and resolves it immediately, so the value
                // is returned, not the provider.
                instance = this.component.getLensClientProvider().get();
                break;
            }
            case 83: {
                instance = this.component.getResultCollector();
                break;
            }
            case 84: {
                instance = CameraAppComponent.createSampleConfig();
                break;
            }
            case 85: {
                instance = this.component.getFlashConfig();
                break;
            }
            case 86: {
                instance = this.component.getResultMonitor();
                break;
            }
            case 87: {
                instance = this.component.getFlagConfig();
                break;
            }
            case 88: {
                instance = this.component.getCameraFacingPolicy();
                break;
            }
            case 89: {
                instance = this.component.getCacheSetup();
                break;
            }
            case 90: {
                instance = this.component.featureConfig();
                break;
            }
            case 91: {
                instance = this.component.supportMetricExtension();
                break;
            }
            case 92: {
                instance = this.component.getDeviceFlags();
                break;
            }
            case 93: {
                instance = this.component.provideDeviceConfig();
                break;
            }
            case 94: {
                // Double-checked lazy creation of the scoped instance.
                Object cached = this.component.metricCollectorLock;
                // While the field still holds a RecursionSentinel no instance exists yet; once an
                // instance is stored this test fails and later calls return it without taking the
                // lock.
                if (cached instanceof RecursionSentinel) {
                    // The sentinel object serves as the monitor, so all threads racing to create
                    // this binding wait on the same lock.
                    synchronized(cached) {
                        // Re-read under the lock because another thread may have finished creation
                        // while this one waited; its stored instance is then reused instead of a
                        // second one being built.
                        cached = this.component.metricCollectorLock;
                        if (cached instanceof RecursionSentinel) {
                            // All constructor arguments are gathered first, inside the lock, and
                            // passed to TraceMetricService in a single call.
                            MetricRecorderFactory metricsConfig = this.component.getSupportLogger();
                            BackgroundScheduler scheduler = BackgroundScheduler.INSTANCE;
                            Provider6 uploaderProvider = this.component.metricsUploaderProvider;
                            // The provider for id 95 is built only if the component does not
                            // already hold one, then saved so later passes reuse that same object;
                            // ids 96 and 97 below follow the same pattern.
                            if (uploaderProvider == null) {
                                uploaderProvider = new SwitchingProvider<>(this.component, 95);
                                this.component.metricsUploaderProvider = uploaderProvider;
                            }
                            Provider6 defaultsProvider = this.component.metricsDefaultsProvider;
                            if (defaultsProvider == null) {
                                defaultsProvider = new SwitchingProvider<>(this.component, 96);
                                this.component.metricsDefaultsProvider = defaultsProvider;
                            }
                            // The return value of timeSource() is discarded; the call only runs
                            // for its effects at this point in the sequence.
                            this.component.timeSource();
                            Provider6 sensorConfigProvider = this.component.sensorConfigProvider;
                            if (sensorConfigProvider == null) {
                                sensorConfigProvider = new SwitchingProvider<>(this.component, 97);
                                this.component.sensorConfigProvider = sensorConfigProvider;
                            }
                            // The uploader and defaults providers go through
                            // DoubleCheckProvider.lazyOf, while the sensor config provider is
                            // passed as it is.
                            cached = new TraceMetricService(metricsConfig, scheduler, DoubleCheckProvider.lazyOf(uploaderProvider), DoubleCheckProvider.lazyOf(defaultsProvider), sensorConfigProvider, this.component.getSamplerFactory());
                            // Receives the field's current value and the new instance before the
                            // field is overwritten.
                            DoubleCheckProvider.checkNotRecursive(this.component.metricCollectorLock, cached);
                            // Storing the instance replaces the sentinel, which turns on the fast
                            // path above for all later calls on this component.
                            this.component.metricCollectorLock = cached;
                        }
                    }
                }

                // Either the instance stored by an earlier call or the one created just now.
                instance = cached;
                break;
            }
            case 95: {
                // Reached both by a direct get() for id 95 and through the provider that case 94
                // caches in metricsUploaderProvider.
                instance = this.component.getTikTokTraceConfigurations();
                break;
            }
            case 96: {
                instance = CameraAppComponent.getTraceConfig();
                break;
            }
            case 97: {
                instance = this.component.getSensorConfig();
                break;
            }
            case 98: {
                // Case 101 casts the result of this same component call to CaptureDispatcher.
                instance = this.component.getCaptureDispatcher();
                break;
            }
            case 99: {
                instance = this.component.getTimerConfigurations();
                break;
            }
            default: {
                // get() routes only quotient 0 here, so this default is hit only for keys -99 to
                // -1; the key becomes the error's detail.
                throw new AssertionError(key);
            }
        }

        return instance;
    }

    /**
     * Covers ids 100 to 199, all of which have cases; like getInner it re-fetches or rebuilds on
     * each call except where a component field caches the result.
     */
    private final Object getInner1(int key) {
        Object instance;
        switch (key) {
            case 100: {
                instance = this.component.captureBackgroundService();
                break;
            }
            case 101: {
                // Same double-checked creation as case 94, guarded here by the frameLock field.
                Object cached = this.component.frameLock;
                if (cached instanceof RecursionSentinel) {
                    synchronized(cached) {
                        cached = this.component.frameLock;
                        if (cached instanceof RecursionSentinel) {
                            // The cast to CaptureDispatcher is checked at run time; a mismatched
                            // value throws ClassCastException before anything is stored, so the
                            // sentinel stays in place and the next call tries again.
                            cached = new PackageMetricSink((CaptureDispatcher) this.component.getCaptureDispatcher(), this.component.getLazyProvider());
                            DoubleCheckProvider.checkNotRecursive(this.component.frameLock, cached);
                            this.component.frameLock = cached;
                        }
                    }
                }

                instance = cached;
                break;
            }
            case 102: {
                instance = this.component.metricDispatcher();
                break;
            }
            case 103: {
                instance = this.component.getServiceConfigurations();
                break;
            }
            case 104: {
                instance = this.component.secondaryVideoLogSource();
                break;
            }
            case 105: {
                instance = this.component.getWorkBindings();
                break;
            }
            case 106: {
                instance = CameraAppComponent.sessionObserver();
                break;
            }
            case 107: {
                instance = this.component.getSettingsProvider();
                break;
            }
            case 108: {
                instance = this.component.isFlagFiveEnabled();
                break;
            }
            case 109: {
                instance = this.component.isHdrEnabled();
                break;
            }
            case 110: {
                instance = this.component.createThreadChecks();
                break;
            }
            case 111: {
                instance = this.component.cameraMetricService();
                break;
            }
            case 112: {
                instance = this.component.getFrameProcessor2();
                break;
            }
            case 113: {
                instance = this.component.getAnalyticsQueue();
                break;
            }
            case 114: {
                instance = CameraAppComponent.getKeyDefaults();
                break;
            }
            case 115: {
                instance = this.component.getCaptureDefaults();
                break;
            }
            case 116: {
                // The OptionalValue result is discarded. Only startupMetricServiceProvider().get()
                // becomes the value.
                OptionalValue.of(this.component.getFlagConfigProvider());
                instance = this.component.startupMetricServiceProvider().get();
                // The check runs only after the provider's get() has completed, so any work that
                // get() does happens regardless of its outcome.
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 117: {
                // These four calls run in a fixed order: the OptionalValue and the
                // getLazyProvider() result are discarded, the cached provider is fetched before
                // ensureDependencyProvider() runs, and its get() only runs afterwards.
                OptionalValue.of(this.component.getDeviceFlagsProvider());
                this.component.getLazyProvider();
                Provider6 cachedProvider = this.component.getCachedProvider();
                this.component.ensureDependencyProvider();
                instance = cachedProvider.get();
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 118: {
                OptionalValue.of(this.component.getDeviceConfigProvider());
                instance = this.component.getCameraStateProvider2().get();
                // The null check applies to the value from getCameraStateProvider2(), not to the
                // OptionalValue.
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 119: {
                // Same cached provider as case 117, resolved without the extra calls or the null
                // check.
                instance = this.component.getCachedProvider().get();
                break;
            }
            case 120: {
                instance = this.component.getExtensionBindings();
                break;
            }
            case 121: {
                instance = this.component.createRegisterLifecycleTask();
                break;
            }
            case 122: {
                instance = this.component.createListenerTask();
                break;
            }
            case 123: {
                // Returns a shared constant, so every get() for id 123 yields the same registry
                // object.
                instance = NoOpRegistry.INSTANCE;
                break;
            }
            case 124: {
                instance = this.component.sslGuardTask();
                break;
            }
            case 125: {
                instance = this.component.lottieTask();
                break;
            }
            case 126: {
                instance = this.component.metricsSinks();
                break;
            }
            case 127: {
                instance = this.component.getNoOpMarker();
                break;
            }
            case 128: {
                // The cast of analyticsSetup() to AnalyticsSetup is checked at run time before
                // kfx.s receives it together with the task source.
                instance = kfx.s((AnalyticsSetup) this.component.analyticsSetup(), this.component.getTaskSource());
                break;
            }
            case 129: {
                instance = this.component.traceRecorders();
                break;
            }
            case 130: {
                // Wraps the device config in a present optional on each call, so the wrapper is
                // new every time.
                instance = RetryInfo.of(this.component.provideDeviceConfig());
                break;
            }
            case 131: {
                // A new SyncletRunner wraps the component's synclet setup on each call, whereas
                // case 40 returns that setup itself.
                instance = new SyncletRunner(this.component.getSyncletSetup());
                break;
            }
            case 132: {
                instance = this.component.getBackgroundExecutor();
                break;
            }
            case 133: {
                // Hands the whole component to a new ComponentBridge on each call, so that object
                // can reach any of the component's methods, not just one binding.
                instance = new ComponentBridge(this.component);
                break;
            }
            case 134: {
                instance = this.component.provideJobUploader();
                break;
            }
            case 135: {
                instance = this.component.logSampler();
                break;
            }
            case 136: {
                instance = this.component.getRemoteConfigLoader();
                break;
            }
            case 137: {
                instance = this.component.getApplicationStorage();
                break;
            }
            case 138: {
                instance = this.component.cronetEngine();
                break;
            }
            case 139: {
                // Cases 139 and 140 return static LensDefaults values and pass them through the
                // same provides check as the computed results in cases 116 to 118.
                instance = LensDefaults.primary();
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 140: {
                instance = LensDefaults.secondary();
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 141: {
                instance = this.component.getLensRequestSession();
                break;
            }
            case 142: {
                instance = this.component.provideKeyLookup();
                break;
            }
            case 143: {
                instance = this.component.eventHandlers();
                break;
            }
            case 144: {
                // Cases 144 to 147 each return a fixed HandlerFactory constant, checked the same
                // way before being returned.
                instance = HandlerFactory.BYTE;
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 145: {
                instance = HandlerFactory.SHORT;
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 146: {
                instance = HandlerFactory.DEFAULT;
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 147: {
                instance = HandlerFactory.CHAR;
                ModuleFactories.checkNotNullFromProvides(instance);
                break;
            }
            case 148: {
                // Double-checked creation guarded by schedulerContextLock, following the same
                // steps as case 94.
                Object cached = this.component.schedulerContextLock;
                if (cached instanceof RecursionSentinel) {
                    synchronized(cached) {
                        cached = this.component.schedulerContextLock;
                        if (cached instanceof RecursionSentinel) {
                            // Built from the application context field and getExecutorScheduler(),
                            // the same call that ids 48 and 163 return directly.
                            cached = new SchedulerContext(this.component.contextHolder.appContext, this.component.getExecutorScheduler());
                            DoubleCheckProvider.checkNotRecursive(this.component.schedulerContextLock, cached);
                            this.component.schedulerContextLock = cached;
                        }
                    }
                }

                // The cast is checked at run time on both the fast and the slow path, so a value
                // in the field that is not a SchedulerContext fails here with ClassCastException.
                instance = (SchedulerContext) cached;
                break;
            }
            case 149: {
                instance = this.component.getLoggerSingleton();
                break;
            }
            case 150: {
                // Unlike the other cached cases, the field value goes straight into instance, so
                // the break below returns it without another assignment.
                instance = this.component.idCounterLock;
                if (instance instanceof RecursionSentinel) {
                    synchronized(instance) {
                        instance = this.component.idCounterLock;
                        if (instance instanceof RecursionSentinel) {
                            // The result is discarded; the call runs inside the lock and before
                            // IdCounter is built.
                            this.component.getCounterHolder();
                            // IdCounter takes no arguments, so the counter holder fetched just
                            // above is not passed to it.
                            instance = new IdCounter();
                            DoubleCheckProvider.checkNotRecursive(this.component.idCounterLock, instance);
                            this.component.idCounterLock = instance;
                        }
                    }
                }

                break;
            }
            case 151: {
                instance = this.component.getLocalDataStore();
                break;
            }
            case 152: {
                instance = this.component.provideJobExecutor();
                break;
            }
            case 153: {
                instance = this.component.getDeviceState();
                break;
            }
            case 154: {
                // The lens launcher's requirement registry keys this provider by AccountInterceptor:
                // the account selector's intent provider, not case 253's camera-switch metric logger.
                instance = this.component.getCameraSwitchEvent();
                break;
            }
            case 155: {
                instance = this.component.cameraModeController();
                break;
            }
            case 156: {
                instance = this.component.cameraSessionFactory();
                break;
            }
            case 157: {
                instance = this.component.getSharedExecutor();
                break;
            }
            case 158: {
                // A new TracingConsumer wrapping a lambda that ignores its argument is made on
                // each get().
                instance = new TracingConsumer<>(value -> { });
                break;
            }
            case 159: {
                instance = this.component.correctingCharacteristicsProvider();
                break;
            }
            case 160: {
                // Static factory on CameraComponentFactory, like cases 195, 212 and 214, so no
                // component state is read.
                instance = CameraComponentFactory.provideBuildType();
                break;
            }
            case 161: {
                instance = this.component.getCharacteristicsMap();
                break;
            }
            case 162: {
                instance = this.component.hardware3AControllerFactory();
                break;
            }
            case 163: {
                // Same call as case 48, so both ids give whatever getExecutorScheduler() returns.
                instance = this.component.getExecutorScheduler();
                break;
            }
            case 164: {
                instance = this.component.createFlashController();
                break;
            }
            case 165: {
                // Cases 165, 166 and 168 construct argument-free objects on every call, so two
                // get() calls never share an instance.
                instance = new DefaultGuideConfig();
                break;
            }
            case 166: {
                instance = new UnsupportedFrameStore();
                break;
            }
            case 167: {
                // The factory receives the error translator's provider, not a resolved translator.
                instance = new TracingConsumerFactory(this.component.getErrorTranslatorProvider());
                break;
            }
            case 168: {
                instance = new DefaultGuideFilter();
                break;
            }
            case 169: {
                instance = this.component.getCaptureCoordinator2();
                break;
            }
            case 170: {
                instance = this.component.createCallTracker();
                break;
            }
            case 171: {
                instance = CameraAppComponent.newRecorderProvider();
                break;
            }
            case 172: {
                instance = this.component.disconnectionStrategiesFactory();
                break;
            }
            case 173: {
                instance = this.component.createStatsCollectors();
                break;
            }
            case 174: {
                instance = this.component.interactionLogger();
                break;
            }
            case 175: {
                instance = this.component.cameraLifecycleLogger();
                break;
            }
            case 176: {
                instance = this.component.alivenessCheck();
                break;
            }
            case 177: {
                // Cases 177 and 178 also build new objects on each call.
                instance = new CaptureModes();
                break;
            }
            case 178: {
                instance = new FutureTracker();
                break;
            }
            case 179: {
                instance = this.component.jpegCaptureCommandDependencies();
                break;
            }
            case 180: {
                instance = this.component.captureDataConverterFactory();
                break;
            }
            case 181: {
                instance = this.component.captureCommandUtils();
                break;
            }
            case 182: {
                instance = CameraAppComponent.getDependencySet();
                break;
            }
            case 183: {
                // Passes a method reference, so the component's correctionFactory() runs only when
                // the holder invokes it, not while this binding is resolved.
                instance = new CorrectionFactoryHolder(this.component::correctionFactory);
                break;
            }
            case 184: {
                // Returns the provider object itself, whereas case 118 returns the result of
                // calling get() on it.
                instance = this.component.getCameraStateProvider2();
                break;
            }
            case 185: {
                instance = this.component.getImageLoader();
                break;
            }
            case 186: {
                instance = this.component.getAudioManager();
                break;
            }
            case 187: {
                // Shared constant; repeated calls return the same object.
                instance = VideoModeBuilderHolder.INSTANCE;
                break;
            }
            case 188: {
                instance = this.component.getGestureUtils();
                break;
            }
            case 189: {
                // The constructor receives seven providers rather than resolved values; the casts
                // to raw Provider6 drop the generic type but still check the class at run time.
                instance = new VideoCameraManagerDependencies((Provider6) this.component.getExecutorProvider(), (Provider6) this.component.getLazyExecutor(), this.component.callTrackerProvider(), this.component.devOnlyPreconditionsProvider(), this.component.disconnectionStrategiesFactoryProvider(), this.component.cameraLifecycleLoggerProvider(), (Provider6) this.component.cameraAlivenessCheckProvider());
                break;
            }
            case 190: {
                // A new no-op color filter controller is made on each call.
                instance = new NoOpColorFilterController();
                break;
            }
            case 191: {
                instance = this.component.createTriggerCommandFactory();
                break;
            }
            case 192: {
                instance = this.component.captureStateStore();
                break;
            }
            case 193: {
                instance = this.component.getSessionManager();
                break;
            }
            case 194: {
                instance = this.component.createStorageComponent();
                break;
            }
            case 195: {
                instance = CameraComponentFactory.createFutureHolder();
                break;
            }
            case 196: {
                instance = this.component.getContextHelper();
                break;
            }
            case 197: {
                instance = this.component.storageMonitorProviders();
                break;
            }
            case 198: {
                instance = this.component.getProviderBundle();
                break;
            }
            case 199: {
                instance = this.component.cameraHardwareManager();
                break;
            }
            default: {
                throw new AssertionError(key);
            }
        }

        return instance;
    }

    /**
     * Handles every quotient except 0 and 1, but only ids 200 to 257 have cases, so larger ids and
     * ids below -99 all end in the default below.
     */
    private final Object getInner2(int key) {
        Object instance;
        switch (key) {
            case 200: {
                instance = this.component.getRecordingProfileFetcher();
                break;
            }
            case 201: {
                // Same call as case 59.
                instance = this.component.getSequentialExecutor();
                break;
            }
            case 202: {
                // Like case 189, receives the executor provider and the lazy executor cast to raw
                // Provider6.
                instance = new ExecutorProviders((Provider6) this.component.getExecutorProvider(), (Provider6) this.component.getLazyExecutor());
                break;
            }
            case 203: {
                instance = this.component.createOutputManagerProviders();
                break;
            }
            case 204: {
                instance = this.component.createOutputManagerConfig();
                break;
            }
            case 205: {
                instance = this.component.imageSizeEstimator();
                break;
            }
            case 206: {
                // Cases 206 and 207 build new instances on each call.
                instance = new DefaultCorrections();
                break;
            }
            case 207: {
                instance = new CamcorderHelper();
                break;
            }
            case 208: {
                instance = this.component.cam3AControllerFactory();
                break;
            }
            case 209: {
                instance = this.component.hdrCaptureCommandFactory();
                break;
            }
            case 210: {
                instance = this.component.provideCaptureSessionBuilder();
                break;
            }
            case 211: {
                instance = this.component.provideHdrLinearizedGcamAe();
                break;
            }
            case 212: {
                // Cases 212 and 214 use static no-op factories that take no component state.
                instance = CameraComponentFactory.createNoOpFocusController();
                break;
            }
            case 213: {
                instance = this.component.hdrCameraManagerFactory();
                break;
            }
            case 214: {
                instance = CameraComponentFactory.createNoOpCaptureController();
                break;
            }
            case 215: {
                instance = this.component.getCaptureRequestFactory();
                break;
            }
            case 216: {
                instance = this.component.getCameraSettingsProvider();
                break;
            }
            case 217: {
                instance = this.component.getEventBus2();
                break;
            }
            case 218: {
                instance = this.component.getViewfinderController();
                break;
            }
            case 219: {
                instance = this.component.getHistoryController();
                break;
            }
            case 220: {
                instance = this.component.glueStateFactory();
                break;
            }
            case 221: {
                // Same call as case 132.
                instance = this.component.getBackgroundExecutor();
                break;
            }
            case 222: {
                instance = this.component.getProcessingService();
                break;
            }
            case 223: {
                instance = this.component.getMediaExporter();
                break;
            }
            case 224: {
                // Receives three providers, two of them cast to raw Provider6, rather than
                // resolved values.
                instance = new ViewfinderOperationHelperFactory((Provider6) this.component.getWipeoutProvider(), this.component.glueStateFactoryProvider(), (Provider6) this.component.getBackgroundExecutorProvider());
                break;
            }
            case 225: {
                instance = this.component.deviceOrientationTracker();
                break;
            }
            case 226: {
                instance = this.component.initializingRecordingDependencies();
                break;
            }
            case 227: {
                instance = this.component.getDeviceUsage();
                break;
            }
            case 228: {
                instance = this.component.createStoppingRecordingStateProviders();
                break;
            }
            case 229: {
                instance = this.component.getFrameAnalyzer();
                break;
            }
            case 230: {
                instance = this.component.getRecordingStopEvent();
                break;
            }
            case 231: {
                instance = this.component.getFlagsProvider();
                break;
            }
            case 232: {
                instance = this.component.getFeatureRegistry();
                break;
            }
            case 233: {
                instance = this.component.getRecordingStartEvent();
                break;
            }
            case 234: {
                instance = this.component.getCameraBundle();
                break;
            }
            case 235: {
                instance = this.component.mediaStoreDataSource();
                break;
            }
            case 236: {
                instance = this.component.getDeviceLimits();
                break;
            }
            case 237: {
                instance = this.component.createExifStageFactory();
                break;
            }
            case 238: {
                // Creates a fresh ExifInterface from the camera exif library on each call, whereas
                // case 240 returns the component's exifInterfaceFactory().
                instance = new ExifInterface();
                break;
            }
            case 239: {
                instance = this.component.imageSaveStageFactory();
                break;
            }
            case 240: {
                instance = this.component.exifInterfaceFactory();
                break;
            }
            case 241: {
                instance = this.component.getHdrProcessor();
                break;
            }
            case 242: {
                instance = this.component.getBokehProcessor();
                break;
            }
            case 243: {
                instance = this.component.provideDataTransfer();
                break;
            }
            case 244: {
                instance = this.component.provideHdrProcessor();
                break;
            }
            case 245: {
                instance = this.component.getImageProcessor();
                break;
            }
            case 246: {
                instance = this.component.getYuvConfig();
                break;
            }
            case 247: {
                instance = this.component.getZoomController();
                break;
            }
            case 248: {
                instance = this.component.getNavigationController();
                break;
            }
            case 249: {
                instance = this.component.getDeviceFeatureFlagD();
                break;
            }
            case 250: {
                instance = this.component.provideDownloader();
                break;
            }
            case 251: {
                instance = this.component.getBackgroundTaskRunner();
                break;
            }
            case 252: {
                instance = this.component.getSurfaceBinder();
                break;
            }
            case 253: {
                instance = this.component.getDiskCache();
                break;
            }
            case 254: {
                instance = this.component.getBackgroundMonitor();
                break;
            }
            case 255: {
                instance = this.component.createEncoderWriter();
                break;
            }
            case 256: {
                instance = this.component.getRecordingConfigurator();
                break;
            }
            case 257: {
                // Id 257 is the highest handled; any id above it reaches the default below.
                instance = NoOpGestureHandler.INSTANCE;
                break;
            }
            default: {
                // Reached for keys 258 and above and for keys below -99; the key is boxed into the
                // AssertionError's detail.
                throw new AssertionError(key);
            }
        }

        return instance;
    }
}
