package unnamed;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import com.google.android.libraries.camera.exif.ExifInterface;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

/**
 * This is the app-scope dependency component, and its getters fall into three kinds. Scoped
 * objects live in fields that start as LazyUnset and are built once under double-checked locking.
 * Bindings handed out as Provider3 are cached in nullable volatile fields and created on first
 * request. The remaining getters build a fresh object on every call.
 */
public final class CameraAppComponent extends ComponentBase {
    public volatile Provider3<CaptureUiModule> captureUiModuleProvider;
    private volatile DataStoreFactory cameraInfoAdapter;
    private volatile Provider3<CameraliteStartupListener> cameraConfigProvider;
    private volatile Provider3<ChargerJob> chargerJobs;
    private volatile Provider3<Executor> executorProvider;
    private volatile Provider3<Boolean> booleanFlagProvider;
    private volatile Provider3<String> stringProvider;
    private volatile Provider3<Boolean> flagProvider2;
    private volatile Provider3 cameraProvider;
    private volatile Provider3<LensSettings> settingsProvider;
    private volatile Provider3<LensClient> lensProvider;
    private volatile Provider3<LensResult> resultProvider;
    private volatile Provider3<LensClient> lensProvider2;
    private volatile Provider3 selectorProvider;
    private volatile Provider3 dataStoreFactoryProvider;
    private volatile Provider3<FrameSource> frameProvider2;
    private volatile Provider3<FlagConfig> flagConfigCache;
    private volatile Provider3<LensClient> lensProvider3;
    private volatile Provider3 backgroundExecutor;
    private volatile Provider3<LensModel> lensModelProvider;
    private volatile Provider3<Random> randomProvider2;
    private volatile Provider3<Task2> visionProvider;
    private volatile Provider3 flashProvider;
    private volatile Provider3 cachedUnitProvider;
    private volatile Provider3 accountProvider;
    private volatile Provider3<EventConverter<LoggedEvent, ?>> eventConverterProvider;
    private volatile Provider3<VisionLogger> visionLoggerProvider;
    private volatile Provider3<UnsupportedFrameStore> unsupportedFrameStoreProvider;
    private volatile Provider3<CameraManagerBuilderUtils> frameInfoProvider;
    private volatile Provider3<Map<Integer, DisconnectionStrategy>> disconnectionStrategiesProvider;
    private volatile Provider3<CameraLoggerImpl> cameraLoggerProvider;
    private volatile Boolean enabledFlag;
    private volatile Set<CaptureModeFilter> secondaryBokehFilters;
    private volatile Provider3<Executor2> executor2Provider;
    public volatile Provider3<UiStateHolder> uiStateProvider;
    private volatile Provider3<CamcorderRecordingProfileFetcher> recordingProfileFetcherProvider;
    private volatile Provider3<CameraSupportSuppliers> cameraSupportSuppliersProvider;
    private volatile Provider3<OutputManagerConfig> cameraInfoProvider2;
    private volatile Set<CaptureModeFilter> recordingProfileFilters;
    private volatile Set<CaptureModeFilter> tripleCameraFilters;
    private volatile Provider3<QueueingFatalErrorHandler> fatalErrorHandlerProvider;
    private volatile Provider3<VideoModeBuilderHolder> videoModeBuilderHolderProvider;
    private volatile Provider3<GallerySync> gallerySyncProvider;
    private volatile Provider3<ZoomState> zoomStateProvider;
    private volatile Provider3<MediaStoreDataSourceImpl> cameraStateProvider2;
    private volatile Provider3<JpegHdrProcessor> focusStateProvider;
    private volatile Provider3<AsyncHdrProcessor> exposureStateProvider;
    private volatile Provider3<PortraitImageProcessingManagerImpl> flashProvider2;
    private volatile Provider3<NavigationController> navigationProvider;
    private volatile Provider3<SettingsHolder> settingsHolderProvider;
    private volatile Provider3<HistoryController> historyControllerProvider;
    private volatile Provider3<ViewfinderController> viewfinderControllerProvider;
    private volatile Provider3<CameraSettingsProvider> cameraSettingsSource;
    private volatile Provider3<ZoomController> zoomProvider2;
    private volatile Provider3<ThreeFlags> modeProvider2;
    public volatile Provider3<ResultsFetcher> resultsFetcherProvider;
    public volatile Provider3<StartupState> startupStateProvider;
    /**
     * Each field gets its own sentinel object, which also serves as the monitor for that one
     * binding. No two unset bindings share a lock.
     */
    private volatile Object captureListener = new LazyUnset();
    private volatile Object activityStateStore = new LazyUnset();
    private volatile Object videoModeRecorder = new LazyUnset();
    private volatile Object cameraLogger = new LazyUnset();
    private volatile Object flashSettingsInstance = new LazyUnset();
    private volatile Object executorInstance = new LazyUnset();
    private volatile Object storageStatus = new LazyUnset();
    private volatile Object schedulerInstance = new LazyUnset();
    private volatile Object featureRegistryCache = new LazyUnset();
    private volatile Object imageSaverInstance = new LazyUnset();
    private volatile Object flagLock = new LazyUnset();
    private volatile Object viewfinderState = new LazyUnset();
    private volatile Object historyState = new LazyUnset();
    private volatile Object lensSearchHandler = new LazyUnset();
    private volatile Object lifecycleState = new LazyUnset();
    private volatile Object pendingState = new LazyUnset();
    private volatile Object fileStorageState = new LazyUnset();
    private volatile Object flagConfigValue = new LazyUnset();
    private volatile Object cropLock = new LazyUnset();
    private volatile Object contextLock = new LazyUnset();
    private volatile Object protoDataStoresInstance = new LazyUnset();
    private volatile Object wipeoutSetupInstance = new LazyUnset();
    private volatile Object deviceConfigInstance = new LazyUnset();
    private volatile Object focusControllerInstance = new LazyUnset();
    private volatile Object focusLock = new LazyUnset();
    private volatile Object backgroundTaskRunnerInstance = new LazyUnset();
    private volatile Object pairSet = new LazyUnset();
    public volatile Object appScopeState = new LazyUnset();
    private volatile Object featureTogglesInstance = new LazyUnset();
    private volatile Object lensSessionManagerInstance = new LazyUnset();
    private volatile Object captureSettingsCache = new LazyUnset();
    private volatile Object historyStoreInstance = new LazyUnset();
    private volatile Object deviceFlagCache = new LazyUnset();
    private volatile Object captureManagerCache = new LazyUnset();
    private volatile Object onboardingStoreCache = new LazyUnset();
    private volatile Object onboardingCache = new LazyUnset();
    public volatile Object recordingProfileFetcherInstance = new LazyUnset();
    /**
     * Source of the application context used by every context-taking object this component builds.
     */
    public final ComponentHolder2 contextHolder;

    // Scoped instances start as a LazyUnset sentinel and are created once under a lock on it.
    public final CaptureSettings getCaptureSettings() {
        Object settings = this.captureSettingsCache;
        if (settings instanceof LazyUnset) {
            // The unsynchronized read above is the fast path once the field holds the real object.
            // Because the field is volatile, a thread that sees the built object also sees its
            // finished construction. The lock is the sentinel itself, not this component, so each
            // binding locks on its own.
            synchronized (settings) {
                // Re-read under the lock: another thread may have finished construction while this
                // one waited, and building again would produce a second instance.
                Object current = this.captureSettingsCache;
                if (current instanceof LazyUnset) {
                    // The capacity covers the five device-support groups added below. It is a size
                    // hint, not a limit: the triple group alone adds three modes, so the set can
                    // hold up to seven.
                    ImmutableSetBuilder modeSets = ImmutableCollections.builderWithCapacity(5);
                    ImmutableSetBuilder backBokehModes = ImmutableCollections.builder();
                    // Each group has its own builder, so an unsupported camera contributes an
                    // empty set and addAll still runs. Groups are added in this fixed order.
                    if (CameraSupportFlags.hasBackBokehCamera()) {
                        CaptureModeBuilder modeBuilder = CaptureModeFactory.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_BOKEH);
                        descriptorBuilder.setLensId(LensIdentifiers.ID_3);
                        modeBuilder.cameraConfig = descriptorBuilder.build();
                        backBokehModes.add(modeBuilder.build());
                    }
                    ImmutableCollections backBokehSet = backBokehModes.build();
                    CheckUtils.checkNotNull(backBokehSet);
                    modeSets.addAll(backBokehSet);
                    ImmutableSetBuilder backMacroModes = ImmutableCollections.builder();
                    if (CameraSupportFlags.hasBackMacroCamera()) {
                        CaptureModeBuilder modeBuilder = CaptureModeFactory.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_MACRO);
                        descriptorBuilder.setLensId(LensIdentifiers.ID_2);
                        modeBuilder.cameraConfig = descriptorBuilder.build();
                        backMacroModes.add(modeBuilder.build());
                    }
                    ImmutableCollections backMacroSet = backMacroModes.build();
                    CheckUtils.checkNotNull(backMacroSet);
                    modeSets.addAll(backMacroSet);
                    ImmutableSetBuilder secondaryBokehModes = ImmutableCollections.builder();
                    if (CameraSupportFlags.hasSecondaryBokehCamera()) {
                        CaptureModeBuilder modeBuilder = CaptureModeFactory.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_BOKEH);
                        descriptorBuilder.setLensId(LensIdentifiers.ID_24);
                        modeBuilder.cameraConfig = descriptorBuilder.build();
                        // variant = 1 is set only here and on the bokeh mode of the triple group.
                        // Every other mode keeps the builder's default variant.
                        modeBuilder.variant = 1;
                        secondaryBokehModes.add(modeBuilder.build());
                    }
                    ImmutableCollections secondaryBokehSet = secondaryBokehModes.build();
                    CheckUtils.checkNotNull(secondaryBokehSet);
                    modeSets.addAll(secondaryBokehSet);
                    ImmutableSetBuilder alternateMacroModes = ImmutableCollections.builder();
                    if (CameraSupportFlags.hasAlternateMacroCamera()) {
                        CaptureModeBuilder modeBuilder = CaptureModeFactory.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_MACRO);
                        descriptorBuilder.setLensId(LensIdentifiers.ID_3_ALT);
                        modeBuilder.cameraConfig = descriptorBuilder.build();
                        alternateMacroModes.add(modeBuilder.build());
                    }
                    ImmutableCollections alternateMacroSet = alternateMacroModes.build();
                    CheckUtils.checkNotNull(alternateMacroSet);
                    modeSets.addAll(alternateMacroSet);
                    ImmutableSetBuilder tripleCameraModes = ImmutableCollections.builder();
                    if (CameraSupportFlags.hasTripleBackCamera()) {
                        // The triple group adds three modes for the back camera together: bokeh,
                        // ultra-wide and macro, in that order.
                        CaptureModeFactory[] tripleModes = new CaptureModeFactory[3];
                        CaptureModeBuilder bokehBuilder = CaptureModeFactory.builder();
                        Camera2Builder bokehDescriptor = Camera2.builder();
                        bokehDescriptor.setFacing(CameraFacing.BACK);
                        bokehDescriptor.setCameraType(CameraType.CAMERA_BOKEH);
                        bokehDescriptor.setLensId(LensIdentifiers.ID_24_ALT);
                        bokehBuilder.cameraConfig = bokehDescriptor.build();
                        bokehBuilder.variant = 1;
                        tripleModes[0] = bokehBuilder.build();
                        CaptureModeBuilder ultraWideBuilder = CaptureModeFactory.builder();
                        Camera2Builder ultraWideDescriptor = Camera2.builder();
                        ultraWideDescriptor.setFacing(CameraFacing.BACK);
                        ultraWideDescriptor.setCameraType(CameraType.CAMERA_ULTRA_WIDE);
                        ultraWideDescriptor.setLensId(LensIdentifiers.ID_35);
                        ultraWideBuilder.cameraConfig = ultraWideDescriptor.build();
                        tripleModes[1] = ultraWideBuilder.build();
                        CaptureModeBuilder macroBuilder = CaptureModeFactory.builder();
                        Camera2Builder macroDescriptor = Camera2.builder();
                        macroDescriptor.setFacing(CameraFacing.BACK);
                        macroDescriptor.setCameraType(CameraType.CAMERA_MACRO);
                        macroDescriptor.setLensId(LensIdentifiers.ID_4);
                        macroBuilder.cameraConfig = macroDescriptor.build();
                        tripleModes[2] = macroBuilder.build();
                        tripleCameraModes.addArray(tripleModes);
                    }
                    ImmutableCollections tripleCameraSet = tripleCameraModes.build();
                    CheckUtils.checkNotNull(tripleCameraSet);
                    modeSets.addAll(tripleCameraSet);
                    ImmutableCollections allModes = modeSets.build();
                    CaptureBundleA modeSource = new CaptureBundleA(allModes);
                    ModeAvailabilityChecker availabilityChecker = getModeAvailabilityChecker();
                    CaptureBundleB availabilityGate = new CaptureBundleB(availabilityChecker);
                    XmlConfigProvider xmlConfigProvider = getXmlConfigProvider();
                    CaptureBundleC configGate = new CaptureBundleC(xmlConfigProvider);
                    // Three filter sets follow, in order: secondary bokeh, recording profile and
                    // triple camera.
                    ImmutableSetBuilder filters = ImmutableCollections.builderWithCapacity(3);
                    // Each filter set is cached in its own field and is filled here only while the
                    // capture-settings lock is held. The device checks are the same ones that
                    // gated the modes above, so a bokeh filter is present only when that check
                    // also added modes.
                    Set secondaryBokehFilters = this.secondaryBokehFilters;
                    if (secondaryBokehFilters == null) {
                        if (CameraSupportFlags.hasSecondaryBokehCamera()) {
                            // The secondary group uses INSTANCE_BYTE, while the triple group below
                            // uses INSTANCE. They are different constants of BokehHdrRequirements
                            // and must not be swapped.
                            secondaryBokehFilters = ImmutableCollections.singleton(BokehHdrRequirements.INSTANCE_BYTE);
                        } else {
                            // The empty set still passes through addAll, so filters are assembled
                            // the same way whether or not the camera exists.
                            secondaryBokehFilters = EmptyImmutables.EMPTY_SET;
                        }
                        CheckUtils.checkNotNull(secondaryBokehFilters);
                        this.secondaryBokehFilters = secondaryBokehFilters;
                    }
                    filters.addAll(secondaryBokehFilters);
                    Set recordingProfileFilters = this.recordingProfileFilters;
                    if (recordingProfileFilters == null) {
                        CamcorderRecordingProfileFetcher profileFetcher = getRecordingProfileFetcher();
                        // The recording profile filter has no device check, so it is always one of
                        // the filters.
                        recordingProfileFilters = ImmutableCollections.singleton(new VideoFallbackFilter(profileFetcher));
                        this.recordingProfileFilters = recordingProfileFilters;
                    }
                    filters.addAll(recordingProfileFilters);
                    Set tripleCameraFilters = this.tripleCameraFilters;
                    if (tripleCameraFilters == null) {
                        if (CameraSupportFlags.hasTripleBackCamera()) {
                            tripleCameraFilters = ImmutableCollections.singleton(BokehHdrRequirements.INSTANCE);
                        } else {
                            tripleCameraFilters = EmptyImmutables.EMPTY_SET;
                        }
                        CheckUtils.checkNotNull(tripleCameraFilters);
                        this.tripleCameraFilters = tripleCameraFilters;
                    }
                    filters.addAll(tripleCameraFilters);
                    ImmutableCollections allFilters = filters.build();
                    Executor2 sharedExecutor = getSharedExecutor();
                    // Every getter called while gathering these arguments may lock its own
                    // sentinel while this lock is still held.
                    current = new CaptureSettings(modeSource, availabilityGate, configGate, allFilters, sharedExecutor);
                    // Runs before the assignment, so it receives the field's value as it stands
                    // after construction along with the new instance.
                    LazyUtils.checkReentrant(this.captureSettingsCache, current);
                    // Publishing through the volatile field ends the sentinel phase, and later
                    // calls skip the lock entirely.
                    this.captureSettingsCache = current;
                }
                settings = current;
            }
        }
        return (CaptureSettings) settings;
    }

    public final Object getLensSearchHandler() {
        Object handler = this.lensSearchHandler;
        if (handler instanceof LazyUnset) {
            synchronized (handler) {
                Object current = this.lensSearchHandler;
                if (current instanceof LazyUnset) {
                    LensConfig lensConfig = getLensConfig();
                    Context context = contextHolder.appContext;
                    LensSessionManager sessionManager = getLensSessionManager();
                    Executor2 uiExecutor = getUiExecutor();
                    // The same settings provider is used twice: once wrapped lazily and once
                    // handed to the loader.
                    LazyValue lazySettings = LazyUtils.lazy(getLensSettingsProvider());
                    Provider3<LensSettings> lensSettingsProvider = getLensSettingsProvider();
                    LensSettingsLoader settingsLoader = new LensSettingsLoader(lensSettingsProvider);
                    Provider3<LensClient> cachedLensProvider = this.lensProvider;
                    // The client provider is stored in lensProvider on first use, and later
                    // readers of that field get the same provider.
                    Provider3 lensClientProvider = cachedLensProvider == null
                            ? (this.lensProvider = new SwitchingProvider<>(this, 82)) : cachedLensProvider;
                    Executor executor = getExecutor();
                    current = new LensSearchHandler(lensConfig, context, sessionManager, uiExecutor, lazySettings,
                            settingsLoader, lensClientProvider, executor);
                    LazyUtils.checkReentrant(this.lensSearchHandler, current);
                    this.lensSearchHandler = current;
                }
                handler = current;
            }
        }
        return handler;
    }

    public final DeviceHelper getContextHelper() {
        Context context = contextHolder.appContext;
        // This binding is unscoped: every call builds a new DeviceHelper over the application
        // context.
        return new DeviceHelper(context);
    }

    public final ViewfinderController getViewfinderController() {
        getClock();
        Executor2 scheduler = getExecutorScheduler();
        Executor2 sharedExecutor = getSharedExecutor();
        // The history controller is passed as a provider rather than a built object, so none is
        // created until the AE manager asks for one.
        Provider3<HistoryController> historyControllers = this.historyControllerProvider;
        if (historyControllers == null) {
            historyControllers = new SwitchingProvider<>(this, 219);
            this.historyControllerProvider = historyControllers;
        }
        LinearizedGcamAeManager aeManager = new LinearizedGcamAeManager(scheduler, sharedExecutor, historyControllers);
        // The optional argument is always empty from this component.
        Optional optional = Optional.empty();
        FlashSettingsProto flashSettings = getFlashSettings();
        NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
        // This binding is unscoped: every call builds a new AE manager and a new controller.
        return new ViewfinderController(aeManager, optional, flashSettings, nightModeConfig);
    }

    public final CameraSettingsProvider getCameraSettingsProvider() {
        Provider3<Executor2> lazyExecutor = getLazyExecutor();
        Provider3<Executor2> backgroundExecutorProvider = getBackgroundExecutorProvider();
        Provider3<FocusController> focusControllerProvider = getFocusControllerProvider();
        Provider3<CameraStateTracker> cameraStateTrackerProvider = getCameraStateTrackerProvider();
        Provider3<SettingsSource> settingsSourceProvider = getSettingsSourceProvider();
        // The settings-holder and viewfinder providers are created on first use and cached in
        // their fields. Every CameraSettingsProvider built here shares them.
        Provider3<SettingsHolder> settingsHolders = this.settingsHolderProvider;
        if (settingsHolders == null) {
            settingsHolders = new SwitchingProvider<>(this, 217);
            this.settingsHolderProvider = settingsHolders;
        }
        Provider3<ViewfinderController> viewfinders = this.viewfinderControllerProvider;
        if (viewfinders == null) {
            viewfinders = new SwitchingProvider<>(this, 218);
            this.viewfinderControllerProvider = viewfinders;
        }
        // Provider3<ViewfinderController> is not assignable to Provider3<ViewfinderControllerBase>
        // because Java generics are invariant. The detour through the raw type is an unchecked
        // cast, and erasure means no type check happens here at run time.
        return new CameraSettingsProvider(lazyExecutor, backgroundExecutorProvider, focusControllerProvider,
                cameraStateTrackerProvider, settingsSourceProvider, settingsHolders,
                (Provider3<ViewfinderControllerBase>) (Provider3) viewfinders);
    }

    public final CaptureRequestFactory getCaptureRequestFactory() {
        // A new factory is built per call, wrapping the request source provider.
        return new CaptureRequestFactory(getCaptureRequestSourceProvider());
    }

    public final HistoryController getHistoryController() {
        HistoryStore historyStore = getHistoryStore();
        Executor2 scheduler = getExecutorScheduler();
        // A new controller is built per call, while the store comes from getHistoryStore.
        return new HistoryController(historyStore, scheduler);
    }

    public final NavigationController getNavigationController() {
        HistoryStore historyStore = getHistoryStore();
        NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
        FlashSettingsProto flashSettings = getFlashSettings();
        Executor2 scheduler = getExecutorScheduler();
        Executor2 sharedExecutor = getSharedExecutor();
        // A new controller is built per call. It uses the same history store, night-mode config
        // and flash settings getters as the viewfinder path.
        return new NavigationController(historyStore, nightModeConfig, flashSettings, scheduler, sharedExecutor);
    }

    public final ZoomController getZoomController() {
        Executor2 scheduler = getExecutorScheduler();
        Executor2 sharedExecutor = getSharedExecutor();
        Provider3<NavigationController> navigationControllers = this.navigationProvider;
        if (navigationControllers == null) {
            // The navigation provider is cached, so every ZoomController built here shares it.
            navigationControllers = new SwitchingProvider<>(this, 248);
            this.navigationProvider = navigationControllers;
        }
        return new ZoomController(scheduler, sharedExecutor, navigationControllers);
    }

    public final int getNbuDeviceValue() {
        // The flag is read as a long and narrowed to int, which keeps only the low 32 bits. For
        // example, 4294967301 (2^32 + 5) comes back as 5.
        return (int) getVisionProvider().flagStore.snapshot().get("com.google.android.libraries.lens.nbu.device 27").longValue();
    }

    public final Set<Application.ActivityLifecycleCallbacks> getActivityLifecycleCallbacks() {
        Application.ActivityLifecycleCallbacks activityCallbacks = getLifecycleCallbacksHolder().activityCallbacks;
        // This check stops a null callback from being placed into the returned set.
        CheckUtils.checkNotNull(activityCallbacks);
        // A new ActivityTracker is built per call, but the ActivityStateStore is scoped. The
        // ActivityStateCallbacks in every returned set therefore share one store.
        ActivityTracker activityTracker = new ActivityTracker();
        Object store = activityStateStore;
        if (store instanceof LazyUnset) {
            synchronized (store) {
                Object current = activityStateStore;
                if (current instanceof LazyUnset) {
                    current = new ActivityStateStore();
                    LazyUtils.checkReentrant(activityStateStore, current);
                    activityStateStore = current;
                }
                store = current;
            }
        }
        ActivityStateStore stateStore = (ActivityStateStore) store;
        return ImmutableCollections.setOf(activityCallbacks, activityTracker, new ActivityStateCallbacks(stateStore));
    }

    public final EditOptionsDescriptor getOnboardingStore() {
        Object onboarding = this.onboardingCache;
        if (onboarding instanceof LazyUnset) {
            synchronized (onboarding) {
                Object current = this.onboardingCache;
                if (current instanceof LazyUnset) {
                    Object dataStore = this.onboardingStoreCache;
                    if (dataStore instanceof LazyUnset) {
                        // This is nested double-checked initialisation: the onboarding sentinel
                        // stays locked while the data store's sentinel is locked. Any other path
                        // that takes both of these locks must take them in the same order.
                        synchronized (dataStore) {
                            Object currentDataStore = this.onboardingStoreCache;
                            if (currentDataStore instanceof LazyUnset) {
                                DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
                                specBuilder.name = "OnboardingDataStore";
                                specBuilder.setDefaultValue(EditOptions.DEFAULT);
                                DataStoreSpec spec = specBuilder.build();
                                // The data store is kept in its own scoped field,
                                // onboardingStoreCache. Any other reader of that field gets this
                                // same store, named "OnboardingDataStore".
                                currentDataStore = getProtoDataStores().create(spec, getStorageExecutor());
                                LazyUtils.checkReentrant(this.onboardingStoreCache, currentDataStore);
                                this.onboardingStoreCache = currentDataStore;
                            }
                            dataStore = currentDataStore;
                        }
                    }
                    ProtoDataStore onboardingDataStore = (ProtoDataStore) dataStore;
                    Executor2 sharedExecutor = getSharedExecutor();
                    PreferenceSource preferenceSource = (PreferenceSource) getPreferenceSource();
                    FeatureToggles featureToggles = getFeatureToggles();
                    // The last two constructor arguments are always null from this component.
                    current = new EditOptionsDescriptor(onboardingDataStore, sharedExecutor, preferenceSource, featureToggles, null, null);
                    LazyUtils.checkReentrant(this.onboardingCache, current);
                    this.onboardingCache = current;
                }
                onboarding = current;
            }
        }
        return (EditOptionsDescriptor) onboarding;
    }

    public final OptionalValue<Provider3<LensCapability>> getLazyProvider() {
        OptionalValue.of(getDeviceConfigProvider());
        Provider3 focusLockProvider = getFocusLockProvider();
        // Casting null to char[] fixes the static type of that argument, which selects the
        // LazyProviderAdapter constructor overload taking a char[] in that position.
        return OptionalValue.of(new LazyProviderAdapter(focusLockProvider, (char[]) null));
    }

    public final PendingMultimap<Set<ConfigNode>, List<ConfigNode>> getPendingSetsByKey() {
        Object pending = this.pairSet;
        if (pending instanceof LazyUnset) {
            synchronized (pending) {
                Object current = this.pairSet;
                if (current instanceof LazyUnset) {
                    // One multimap exists per component, and every caller shares that instance.
                    current = new PendingMultimap<>();
                    LazyUtils.checkReentrant(this.pairSet, current);
                    this.pairSet = current;
                }
                pending = current;
            }
        }
        return (PendingMultimap) pending;
    }

    public final DataStoreFactory getDataStoreFactory() {
        DataStoreFactory dataStoreFactory = cameraInfoAdapter;
        if (dataStoreFactory == null) {
            Context context = contextHolder.appContext;
            // The factory is cached in cameraInfoAdapter after the first call, and later calls
            // return the cached one.
            return cameraInfoAdapter = new DataStoreFactory(context);
        }
        return dataStoreFactory;
    }

    public final FileStorage getFileStorage() {
        Context context = contextHolder.appContext;
        return new FileStorage(context);
    }

    public final Provider3<VideoModeBuilderHolder> getSettingsProvider2() {
        // Returns the provider of VideoModeBuilderHolder, created on first call and reused
        // afterwards.
        Provider3<VideoModeBuilderHolder> holders = this.videoModeBuilderHolderProvider;
        if (holders == null) {
            holders = new SwitchingProvider<>(this, 187);
            this.videoModeBuilderHolderProvider = holders;
        }
        return holders;
    }

    public final CaptureCoordinator getCaptureCoordinator2() {
        // A new coordinator is built per call. All its inputs are providers, so none of these
        // dependencies is created until the coordinator asks for it.
        return new CaptureCoordinator(getBackgroundExecutorProvider(), getLazyExecutor(), getEventLoggerProvider(),
                getStorageStatusProvider(), getCaptureListenerProvider(), getVideoModeRecorderProvider(),
                (Provider3) getCaptureStatsRecorderProvider());
    }

    /**
     * The pipeline is scoped and built once. Every stage and pipeline factory receives providers
     * rather than instances, so their parts are only created when first used.
     */
    public final CameraPipeline getCameraPipeline() {
        Object pipeline = this.captureManagerCache;
        if (pipeline instanceof LazyUnset) {
            synchronized (pipeline) {
                Object current = this.captureManagerCache;
                if (current instanceof LazyUnset) {
                    // Clock providers come from getHdrProvider, both here and for each pipeline
                    // factory below.
                    Provider3<Clock> shotClockProvider = getHdrProvider();
                    Provider3<CameraLoggerImpl> shotLoggerProvider = getCameraLoggerProvider();
                    Provider3<Executor2> shotExecutorProvider = getLazyExecutor();
                    Provider3<ProcessingPipelineDataServiceImpl> dataServiceProvider = getProcessingDataServiceProvider();
                    Provider3<JobQueue> jobQueueProvider = getJobQueueProvider();
                    ShotProcessorDependencies shotDependencies = new ShotProcessorDependencies(shotClockProvider,
                            (Provider3) shotLoggerProvider, shotExecutorProvider, (Provider3) dataServiceProvider, jobQueueProvider);
                    BackgroundTaskRunner taskRunner = getBackgroundTaskRunner();
                    ProcessingPipelineDataServiceImpl processingService = getProcessingService();
                    Provider3<Clock> stageClockProvider = getHdrProvider();
                    Provider3<ZoomState> zoomStates = this.zoomStateProvider;
                    // Providers cached this way are written to their fields while this lock is
                    // held. Later requests for the same binding reuse them.
                    Provider3 zoomStateSource = zoomStates == null
                            ? (this.zoomStateProvider = new SwitchingProvider<>(this, 234)) : zoomStates;
                    Provider3<MediaStoreDataSourceImpl> mediaStores = this.cameraStateProvider2;
                    Provider3 mediaStoreSource = mediaStores == null
                            ? (this.cameraStateProvider2 = new SwitchingProvider<>(this, 235)) : mediaStores;
                    Provider3<Executor2> stageBackgroundExecutor = getBackgroundExecutorProvider();
                    Provider3<Executor2> stageLazyExecutor = getLazyExecutor();
                    StageDependencies stageDependencies = new StageDependencies(stageClockProvider, zoomStateSource,
                            mediaStoreSource, stageBackgroundExecutor, stageLazyExecutor);
                    // The stage factory wraps only the dependencies bundled just above.
                    StageFactory stageFactory = new StageFactory(stageDependencies);
                    PostviewDataServiceImpl frameAnalyzer = getFrameAnalyzer();
                    BitmapCache bitmapCache = getBitmapCache();
                    FeatureRegistry featureRegistry = getFeatureRegistry();
                    MainProcessService mainProcessService = getMainProcessService();
                    Context context = contextHolder.appContext;
                    NotificationManager notificationManager = getNotificationManager();
                    // The notification components pair the application context with the manager
                    // from getNotificationManager.
                    NotificationComponents notificationComponents = new NotificationComponents(context, notificationManager);
                    Executor2 sharedExecutor = getSharedExecutor();
                    FlashSettingsProto flashSettings = getFlashSettings();
                    WipeoutSetup wipeoutSetup = getWipeoutSetup();
                    CameraLoggerImpl cameraLogger = getCameraLogger();
                    Provider3 jpegOutputConfig = getOutputConfigProvider();
                    Provider3<ExifStageFactory> jpegExifStages = getFrameInfoProvider();
                    Provider3<CameraLoggerImpl> jpegLogger = getCameraLoggerProvider();
                    Provider3<Executor2> jpegLazyExecutor = getLazyExecutor();
                    Provider3<ImageSaveStageFactory> jpegSaveStages = getImageSaveStageFactoryProvider();
                    // The JPEG factory and the lens factory below share the same output config,
                    // exif stage, logger, executor and save stage getters.
                    JpegPipelineFactory jpegPipelineFactory = new JpegPipelineFactory(jpegOutputConfig, jpegExifStages,
                            (Provider3) jpegLogger, (Provider3) jpegLazyExecutor, jpegSaveStages);
                    Provider3 postProcessingOutputConfig = getOutputConfigProvider();
                    Provider3<JpegHdrProcessor> jpegHdrProcessors = this.focusStateProvider;
                    Provider3 jpegHdrSource = jpegHdrProcessors == null
                            ? (this.focusStateProvider = new SwitchingProvider<>(this, 241)) : jpegHdrProcessors;
                    Provider3<CameraLoggerImpl> postProcessingLogger = getCameraLoggerProvider();
                    Provider3<Executor2> postProcessingBackgroundExecutor = getBackgroundExecutorProvider();
                    Provider3<Executor2> postProcessingLazyExecutor = getLazyExecutor();
                    Provider3<ImageSaveStageFactory> postProcessingSaveStages = getImageSaveStageFactoryProvider();
                    JpegPostProcessingPipelineFactory jpegPostProcessingFactory = new JpegPostProcessingPipelineFactory(
                            postProcessingOutputConfig, jpegHdrSource, (Provider3) postProcessingLogger,
                            postProcessingBackgroundExecutor, postProcessingLazyExecutor, postProcessingSaveStages);
                    Provider3<Clock> timedClockProvider = getHdrProvider();
                    Provider3 timedOutputConfig = getOutputConfigProvider();
                    Provider3<AsyncHdrProcessor> asyncHdrProcessors = this.exposureStateProvider;
                    Provider3 asyncHdrSource = asyncHdrProcessors == null
                            ? (this.exposureStateProvider = new SwitchingProvider<>(this, 243)) : asyncHdrProcessors;
                    Provider3<CameraLoggerImpl> timedLogger = getCameraLoggerProvider();
                    Provider3<Executor2> timedBackgroundExecutor = getBackgroundExecutorProvider();
                    Provider3<Executor2> timedLazyExecutor = getLazyExecutor();
                    Provider3<PortraitImageProcessingManagerImpl> portraitManagers = this.flashProvider2;
                    Provider3 portraitManagerSource = portraitManagers == null
                            ? (this.flashProvider2 = new SwitchingProvider<>(this, 245)) : portraitManagers;
                    Provider3<ImageSaveStageFactory> timedSaveStages = getImageSaveStageFactoryProvider();
                    Provider3<FlashSettingsProto> timedFlashSettings = getFlashSettingsProvider();
                    TimedImagePipelineFactory timedPipelineFactory = new TimedImagePipelineFactory(timedClockProvider,
                            timedOutputConfig, asyncHdrSource, (Provider3) timedLogger, timedBackgroundExecutor,
                            (Provider3) timedLazyExecutor, portraitManagerSource, timedSaveStages, timedFlashSettings);
                    Provider3<Clock> zoomClockProvider = getHdrProvider();
                    Provider3<ZoomController> zoomControllers = this.zoomProvider2;
                    Provider3 zoomControllerSource = zoomControllers == null
                            ? (this.zoomProvider2 = new SwitchingProvider<>(this, 247)) : zoomControllers;
                    Provider3 zoomOutputConfig = getOutputConfigProvider();
                    Provider3<ImageSaveStageFactory> zoomSaveStages = getImageSaveStageFactoryProvider();
                    Provider3<CameraLoggerImpl> zoomLogger = getCameraLoggerProvider();
                    Provider3<FlashSettingsProto> zoomFlashSettings = getFlashSettingsProvider();
                    Provider3<Executor2> zoomLazyExecutor = getLazyExecutor();
                    PipelineProviders pipelineProviders = new PipelineProviders(zoomClockProvider, zoomControllerSource,
                            zoomOutputConfig, zoomSaveStages, (Provider3) zoomLogger, zoomFlashSettings, zoomLazyExecutor);
                    Provider3 lensOutputConfig = getOutputConfigProvider();
                    Provider3<ExifStageFactory> lensExifStages = getFrameInfoProvider();
                    Provider3<CameraLoggerImpl> lensLogger = getCameraLoggerProvider();
                    Provider3<Executor2> lensLazyExecutor = getLazyExecutor();
                    Provider3<ImageSaveStageFactory> lensSaveStages = getImageSaveStageFactoryProvider();
                    Provider3<ThreeFlags> modeFlags = this.modeProvider2;
                    Provider3 modeFlagSource = modeFlags == null
                            ? (this.modeProvider2 = new SwitchingProvider<>(this, 249)) : modeFlags;
                    LensImageProcessingPipelineFactory lensPipelineFactory = new LensImageProcessingPipelineFactory(
                            lensOutputConfig, lensExifStages, (Provider3) lensLogger, lensLazyExecutor, lensSaveStages,
                            modeFlagSource);
                    Provider3 saveOutputConfig = getOutputConfigProvider();
                    Provider3<ImageSaveStageFactory> saveStages = getImageSaveStageFactoryProvider();
                    Provider3<CameraLoggerImpl> saveLogger = getCameraLoggerProvider();
                    Provider3<Executor2> saveLazyExecutor = getLazyExecutor();
                    ImageSaveDependencies imageSaveDependencies = new ImageSaveDependencies(saveOutputConfig, saveStages,
                            (Provider3) saveLogger, saveLazyExecutor);
                    // The six factories are passed positionally, so their order must match the
                    // constructor's parameter order.
                    ProcessorPipelines processorPipelines = new ProcessorPipelines(jpegPipelineFactory,
                            jpegPostProcessingFactory, timedPipelineFactory, pipelineProviders, lensPipelineFactory,
                            imageSaveDependencies);
                    MediaStoreDataSourceImpl imageSaver = getImageSaver();
                    Provider3<Clock> shotLogClockProvider = getHdrProvider();
                    Provider3<CameraLoggerImpl> shotLogLogger = getCameraLoggerProvider();
                    Provider3<CaptureLogger> captureLoggerProvider = getCaptureLoggerProvider();
                    ShotLoggerFactory shotLoggerFactory = new ShotLoggerFactory(shotLogClockProvider,
                            (Provider3) shotLogLogger, captureLoggerProvider);
                    getClock();
                    Provider3<ExifInterface> exifProvider = getExifProvider();
                    getClock();
                    Executor2 wrappedScheduler = getExecutorScheduler();
                    ExecutorWrapper executorWrapper = new ExecutorWrapper(wrappedScheduler);
                    Executor2 postviewSharedExecutor = getSharedExecutor();
                    Executor2 postviewScheduler = getExecutorScheduler();
                    getDisplayInfo();
                    // The executor wrapper and the postview scheduler both come from
                    // getExecutorScheduler.
                    PostviewProcessingManager postviewManager = new PostviewProcessingManager(exifProvider, executorWrapper,
                            postviewSharedExecutor, postviewScheduler);
                    PostviewDataServiceImpl previewFrameAnalyzer = getFrameAnalyzer();
                    BitmapCache previewBitmapCache = getBitmapCache();
                    FeatureRegistry previewFeatureRegistry = getFeatureRegistry();
                    Executor2 previewSharedExecutor = getSharedExecutor();
                    CameraLoggerImpl previewLogger = getCameraLogger();
                    Object previewConfig = getPreviewConfig();
                    // The preview manager takes the same analyzer, bitmap cache and feature
                    // registry getters that were passed to the pipeline directly.
                    PreviewManager previewManager = new PreviewManager(postviewManager, previewFrameAnalyzer,
                            previewBitmapCache, previewFeatureRegistry, previewSharedExecutor, previewLogger,
                            (PreviewConfig) previewConfig);
                    // The task runner is requested a second time here, so the pipeline receives it
                    // in two argument positions.
                    BackgroundTaskRunner nightTaskRunner = getBackgroundTaskRunner();
                    HistoryStore historyStore = getHistoryStore();
                    NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
                    FlashSettingsProto nightFlashSettings = getFlashSettings();
                    Executor2 nightSharedExecutor = getSharedExecutor();
                    NightModeCaptureContext nightModeContext = new NightModeCaptureContext(historyStore, nightModeConfig,
                            nightFlashSettings, nightSharedExecutor);
                    // The argument order must match the constructor. Several of these values come
                    // from getters already called above, and a scoped getter returns the same
                    // object each time.
                    CameraPipeline cameraPipeline = new CameraPipeline(shotDependencies, taskRunner, processingService,
                            stageFactory, frameAnalyzer, bitmapCache, featureRegistry, mainProcessService,
                            notificationComponents, sharedExecutor, flashSettings, wipeoutSetup, cameraLogger,
                            processorPipelines, imageSaver, shotLoggerFactory, previewManager, nightTaskRunner,
                            nightModeContext);
                    LazyUtils.checkReentrant(this.captureManagerCache, cameraPipeline);
                    this.captureManagerCache = cameraPipeline;
                    // current is set after publishing, so the code after this block returns the
                    // new pipeline to this caller.
                    current = cameraPipeline;
                }
                pipeline = current;
            }
        }
        return (CameraPipeline) pipeline;
    }
}
