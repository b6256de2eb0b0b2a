package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioManager;
import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;
import com.google.android.apps.cameralite.hdr.impl.HdrProcessorImpl;
import com.google.android.libraries.camera.exif.ExifInterface;
import java.security.SecureRandom;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;

/**
 * Holds one field per binding. Providers sit in volatile fields, and singletons sit in Object
 * fields that start as a marker and are swapped for the built instance on first use. Each
 * singleton field guards its own creation by locking on its own marker.
 */
public final class CameraAppComponent extends ComponentBase {
    /**
     * Static and raw, so one provider object is shared by every instance of this component and can
     * be cast to any OptionalValue type. It wraps the single AbsentValue.INSTANCE.
     */
    private static final Provider6 EMPTY_PROVIDER = InstanceFactory.of(AbsentValue.INSTANCE);
    /**
     * The constructor assigns none of these provider fields, so each is null until set elsewhere.
     * They are volatile so a provider stored by one thread is seen by others without a lock. The
     * public ones can be read and written from outside this class.
     */
    public volatile Provider6<ActivityCapturer> activityCapturerProvider;
    public volatile Provider6<UiStateHolder> uiStateHolderProvider;
    public volatile Provider6<GalleryLauncher> galleryLauncherProvider;
    private volatile Provider6<Set<Application.ActivityLifecycleCallbacks>> activityCallbacksProvider;
    private volatile Provider6<StartupTask> startupTaskProvider;
    private volatile Provider6<TaskQueue> taskQueueProvider;
    private volatile DataStoreFactory dataStoreFactory;
    private volatile Provider6<SecureRandom> secureRandomProvider;
    private volatile Provider6<Random> randomProvider;
    private volatile Provider6<Set<AccountListener>> accountListenerSetProvider;
    private volatile Provider6<Set<AccountChangeObserver>> accountChangeObserverSetProvider;
    private volatile Provider6<Set<AuthRequestHandler>> authRequestHandlersSetProvider;
    private volatile Provider6 sessionProvider;
    private volatile Provider6 timeoutProvider;
    private volatile Provider6<AccountSelector> accountSelectorProvider;
    private volatile Provider6<Integer> sensorIdProvider;
    private volatile Provider6<TaskQueue> accountTaskQueueProvider;
    private volatile Provider6<CameraIdResolver> cameraIdResolverProvider;
    private volatile Provider6 presetSourceProvider;
    private volatile Provider6<Map<String, NamedService>> stringMapProvider;
    private volatile Provider6<SyncScheduler> syncSchedulerProvider;
    private volatile Provider6<Set<String>> cameraIdSetProvider;
    private volatile Provider6<ImageAnalyzer> imageAnalyzerProvider;
    private volatile Provider6<DeviceStateMonitor> deviceStateMonitorProvider;
    private volatile Provider6<CameraConfig> cameraConfigProvider;
    private volatile Provider6<Set<StartupListener>> startupListenerSetProvider;
    private volatile Provider6<TaskQueue> lightweightTaskQueueProvider;
    private volatile Provider6<Set<ShutdownListener>> shutdownListenerSetProvider;
    private volatile Provider6<Class<? extends BackgroundJob>> jobClassProvider;
    private volatile Provider6<JobScheduleSpec> chargerJobs;
    private volatile Provider6<JobScheduleSpec> networkJobs;
    private volatile Provider6<JobScheduleSpec> unmeteredJobs;
    public volatile Provider6<ActivityLifecycleMonitor> activityLifecycleMonitorProvider;
    private volatile Provider6<TaskQueue> storageTaskQueueProvider;
    private volatile ProcessStateTracker processStateTracker;
    private volatile Provider6 captureCallbackProvider;
    private volatile Provider6 previewCallbackProvider;
    private volatile Provider6<Set<MetricListener>> metricListenerSetProvider;
    private volatile Provider6 burstProvider;
    private volatile Provider6 frameRateProvider;
    private volatile Provider6<ClockSource> clockProvider;
    private volatile Provider6<Context> contextProvider;
    private volatile Provider6<HardwareInfo> hardwareInfoProvider;
    private volatile Provider6<Executor> executorProvider;
    private volatile Provider6 blockingDispatcherProvider;
    private volatile Provider6<EventSource> eventSourceProvider;
    private volatile Provider6<OptionalValue<CaptureOptions>> captureOptionsProvider;
    private volatile Provider6<MetricsRecorder> metricsProvider;
    private volatile Provider6<RequestTracker> requestProvider;
    private volatile Provider6<ProtoStore<SettingsProto>> settingsStoreProvider;
    private volatile Provider6<ProtoStore<SettingsProto>> userSettingsStoreProvider;
    private volatile Provider6<Map<String, ProtoStore<byte[]>>> rawStoreMapProvider;
    private volatile Provider6<SyncRegistry> syncRegistryProvider;
    private volatile SyncManager syncManager;
    private volatile Provider6<Set<AccountListener>> accountResetListenerSetProvider;
    private volatile Provider6<Set<AccountObserver>> callbackSetProvider;
    private volatile Provider6<Boolean> flagProvider;
    private volatile Provider6<Map<String, ConfigValue>> configValueMapProvider;
    private volatile Provider6<SyncManager> syncManagerProvider;
    private volatile Provider6<SyncService> syncServiceProvider;
    private volatile Provider6<Set<SyncListener>> syncListenerSetProvider;
    private volatile Provider6<JobRegistry> jobRegistryProvider;
    private volatile Provider6<TraceWrapper> traceWrapperProvider;
    private volatile Provider6<PackageInfo> packageInfoProvider;
    private volatile Provider6<ModuleInfo> moduleInfoProvider;
    private volatile Provider6<StartupTask> deferredStartupTaskProvider;
    public volatile Provider6<ForegroundTracker> foregroundTrackerProvider;
    private volatile Provider6<Boolean> featureEnabledProvider;
    private volatile Provider6<String> stringProvider;
    private volatile Provider6<Boolean> debugFlagProvider;
    private volatile Provider6 cameraProvider;
    private volatile Provider6<MetricConfig> metricConfigProvider;
    private volatile Provider6<BackgroundScheduler> lightweightSchedulerProvider;
    private volatile Provider6<MemoryMetricService> memoryMetricServiceProvider;
    private volatile Provider6<BackgroundScheduler> backgroundSchedulerProvider;
    private volatile Provider6 selectorProvider;
    private volatile Provider6 samplingProvider;
    private volatile Provider6<SyncTaskFactory> syncTaskFactoryProvider;
    private volatile Provider6<TimerMetricService> timerMetricServiceProvider;
    private volatile Provider6<TimerMetricService> startupTimerMetricServiceProvider;
    private volatile Provider6<BackgroundScheduler> loggingSchedulerProvider;
    private volatile Provider6 randomSourceProvider;
    private volatile Provider6<SharedPreferences> sharedPreferencesProvider;
    private volatile Provider6<BackgroundScheduler> fallbackSchedulerProvider;
    private volatile Provider6 backgroundExecutor;
    private volatile Provider6<CrashMetricService> crashMetricServiceProvider;
    private volatile Provider6<BatteryMetricService> batteryMetricServiceProvider;
    private volatile Provider6<Boolean> crashLoggingEnabledProvider;
    private volatile Provider6<NetworkMetricService> networkMetricServiceProvider;
    private volatile Provider6<BackgroundScheduler> uiSchedulerProvider;
    private volatile Provider6<Boolean> hdrSupportProvider;
    private volatile TimeSource timeSource;
    private volatile Provider6<StorageMetricService> storageMetricServiceProvider;
    private volatile Long startTimestamp;
    private volatile Provider6<Long> startTimestampProvider;
    private volatile Provider6<JankMetricService> jankMetricServiceProvider;
    private volatile Provider6<Random> metricsRandomProvider;
    public volatile Provider6<BackgroundScheduler> schedulerProvider;
    private volatile Provider6<Boolean> memoryLoggingEnabledProvider;
    private volatile Provider6<Set<MetricExtension>> metricExtensionSetProvider;
    private volatile Provider6<MetricTransmitter> metricTransmitterProvider;
    private volatile Provider6<StartupMetricService> startupMetricServiceProvider;
    private volatile Provider6 startupBindingProvider;
    private volatile Provider6<TraceMetricService> traceMetricServiceProvider;
    private volatile Provider6 traceBindingProvider;
    private volatile Provider6 memoryBindingProvider;
    private volatile Provider6<PackageMetricService> packageMetricServiceProvider;
    private volatile Provider6<FrameMetricService> frameMetricServiceProvider;
    private volatile Provider6<MetricSampler> metricSamplerProvider;
    private volatile Provider6<MemoryLeakService> memoryLeakServiceProvider;
    private volatile Provider6 metricExecutorBindingProvider;
    private volatile Provider6 eventBusProvider;
    private volatile Provider6<MetricRecorderFactory> metricRecorderFactoryProvider;
    private volatile Provider6<StartupTask> prefetchTaskProvider;
    private volatile Provider6<StartupTask> cleanupTaskProvider;
    private volatile Provider6<StartupTask> migrationTaskProvider;
    private volatile Provider6<StartupTask> warmupTaskProvider;
    private volatile Provider6<StartupTask> logFlushTaskProvider;
    private volatile Provider6 utilityHolderProvider;
    private volatile Provider6<CameraAppInitializer> appInitializerProvider;
    private volatile Provider6<MetricScheduler> metricSchedulerProvider;
    private volatile Provider6<ActivityLifecycleMonitor> activityMonitorProvider;
    private volatile Provider6 activityStateBindingProvider;
    private volatile Provider6<MetricScheduler> backupMetricSchedulerProvider;
    private volatile Provider6<BackgroundScheduler> metricUploadSchedulerProvider;
    private volatile Provider6 flashProvider;
    private volatile Provider6 cachedUnitProvider;
    private volatile Provider6<MetricFlags> metricFlagsProvider;
    private volatile Provider6<MetricFlags> defaultMetricFlagsProvider;
    private volatile Provider6<BackgroundScheduler> timerSchedulerProvider;
    private volatile Provider6<CpuMetricService> cpuMetricServiceProvider;
    private volatile Provider6<BackgroundScheduler> recorderSchedulerProvider;
    private volatile Provider6 accountProvider;
    private volatile Provider6<Boolean> cpuLoggingEnabledProvider;
    private volatile Provider6<VideoRecorderFactory> videoRecorderFactoryProvider;
    private volatile Provider6<CronetEngine> cronetEngineProvider;
    private volatile Provider6<NetworkClient> networkClientProvider;
    private volatile Provider6<NetworkClient> fallbackNetworkClientProvider;
    private volatile Provider6<FlagCache<ExperimentFlags>> experimentFlagCacheProvider;
    private volatile MetricSink metricSink;
    private volatile Provider6<LogTransport<LogEvent, ?>> primaryLogTransportProvider;
    private volatile Provider6<LogTransport<LogEvent, ?>> secondaryLogTransportProvider;
    private volatile Provider6<LogTransport<LogEvent, ?>> debugLogTransportProvider;
    private volatile Provider6<LogTransport<LogEvent, ?>> fallbackLogTransportProvider;
    private volatile LogChannel<LogEvent> primaryLogChannel;
    private volatile LogChannel<LogEvent> secondaryLogChannel;
    private volatile Provider6<Set<LogInterceptor>> logInterceptorSetProvider;
    private volatile Provider6<OptionalValue<ActivityLifecycleMonitor>> optionalActivityMonitorProvider;
    private volatile TraceListener traceListener;
    private volatile Provider6<Set<TraceListener>> traceListenerSetProvider;
    private volatile Provider6<Set<ActivityHook>> activityHookSetProvider;
    private volatile TraceWrapper traceWrapper;
    private volatile Provider6<TaskQueue> ioTaskQueueProvider;
    private volatile Provider6 syncBindingProvider;
    private volatile Provider6<SyncConfig> syncConfigProvider;
    private volatile Provider6<LifecycleDispatcher> lifecycleDispatcherProvider;
    private volatile Provider6<ModeSwitcher> modeSwitcherProvider;
    private volatile Provider6<CameraModeRegistry> cameraModeRegistryProvider;
    private volatile Provider6<ViewfinderController> viewfinderControllerProvider;
    private volatile Provider6<ShutterButtonController> shutterButtonControllerProvider;
    private volatile Provider6<ZoomController> zoomControllerProvider;
    private volatile Provider6<FocusController> focusControllerProvider;
    private volatile Provider6<Map<Integer, CameraModeFactory>> cameraModeFactoryMapProvider;
    private volatile Provider6<VideoModeController> videoModeControllerProvider;
    private volatile Provider6<CameraModeSelector> cameraModeSelectorProvider;
    private volatile Provider6<PhotoModeController> photoModeControllerProvider;
    private volatile Provider6<PortraitModeController> portraitModeControllerProvider;
    private volatile Provider6<NightModeController> nightModeControllerProvider;
    private volatile Provider6<TimerController> timerControllerProvider;
    private volatile Provider6<FlashController> flashControllerProvider;
    private volatile Provider6<GridOverlayController> gridOverlayControllerProvider;
    private volatile Provider6<AspectRatioController> aspectRatioControllerProvider;
    private volatile Provider6<CameraOptionsController> cameraOptionsProvider;
    private volatile Provider6<Set<ModeChangeListener>> modeChangeListenerSetProvider;
    private volatile Set<Boolean> booleanSetCache;
    private volatile Boolean enabledFlag;
    private volatile Set<SettingsEntry> basicSettingsEntrySet;
    private volatile LogChannel<LogEvent> fallbackLogChannel;
    private volatile Provider6<Set<PermissionRequest<?>>> permissionRequestSetProvider;
    private volatile Provider6 modeBindingProvider;
    private volatile Provider6<TaskQueue> cameraTaskQueueProvider;
    private volatile Provider6<SoundPlayer> soundPlayerProvider;
    private volatile Provider6<AppBuildInfo> buildTypeProvider;
    private volatile Provider6<Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>>> characteristicsMapProvider;
    private volatile Provider6<CaptureSessionFactory> captureSessionFactoryProvider;
    private volatile Provider6<TaskQueue> captureTaskQueueProvider;
    private volatile Provider6<PreviewController> previewControllerProvider;
    private volatile Provider6<OrientationTracker> orientationTrackerProvider;
    private volatile Provider6<ShutterAnimator> shutterAnimatorProvider;
    public volatile Provider6<ActivityStarter> activityStarterProvider;
    private volatile SdCardAvailabilityManager sdCardAvailabilityManager;
    private volatile Provider6<ViewfinderLayout> viewfinderLayoutProvider;
    private volatile Provider6<AppLaunchTracker> appLaunchTrackerProvider;
    private volatile VideoFileCreator videoFileCreator;
    private volatile Provider6<StorageLocationManager> storageLocationManagerProvider;
    private volatile Provider6<DeviceCapabilities> deviceCapsProvider;
    private volatile Provider6<ExposureController> exposureControllerProvider;
    private volatile Provider6<StorageSpaceChecker> storageSpaceCheckerProvider;
    private volatile Provider6<CaptureProcessor> captureProcessorProvider;
    private volatile Provider6<ImageEncoder> imageEncoderProvider;
    private volatile Provider6<CaptureRequestFactory> captureRequestFactoryProvider;
    private volatile Provider6<BurstCaptureController> burstCaptureControllerProvider;
    private volatile Provider6<CaptureResultHandler> captureResultHandlerProvider;
    private volatile Provider6<VideoEncoderFactory> videoEncoderFactoryProvider;
    private volatile Provider6 captureBindingProvider;
    private volatile Provider6<CaptureSequence> captureSequenceProvider;
    private volatile Provider6<AutoFocusController> autoFocusControllerProvider;
    private volatile Provider6<FaceDetector> faceDetectorProvider;
    private volatile Provider6<PreviewFrameProcessor> previewFrameProcessorProvider;
    private volatile Provider6<HdrLinearizedGcamAeImpl> hdrAeProvider;
    private volatile Provider6<HdrCaptureController> hdrCaptureControllerProvider;
    private volatile Provider6<AutoExposureController> autoExposureControllerProvider;
    private volatile Set<SettingsEntry> videoSettingsEntrySet;
    private volatile Set<SettingsEntry> advancedSettingsEntrySet;
    private volatile Provider6<PhotoSaver> photoSaverProvider;
    private volatile Provider6<ThumbnailGenerator> thumbnailGeneratorProvider;
    private volatile Provider6<ModeTransitionAnimator> modeTransitionAnimatorProvider;
    private volatile Provider6<AudioManager> audioManagerProvider;
    private volatile Provider6<PhotoCaptureController> photoCaptureControllerProvider;
    private volatile Provider6<SettingsRepository> settingsRepositoryProvider;
    private volatile Provider6<CameraDeviceManager> cameraDeviceManagerProvider;
    private volatile Provider6<PreviewSurfaceManager> previewSurfaceManagerProvider;
    private volatile Provider6<ImageDecoder> imageDecoderProvider;
    public volatile Provider6<TaskScheduler> taskSchedulerProvider;
    private volatile Provider6<ViewfinderGestureHandler> viewfinderGestureHandlerProvider;
    private volatile Provider6<MediaStoreInserter> mediaStoreInserterProvider;
    private volatile Provider6<RecordingStopper> stoppingRecordingProvider;
    private volatile Provider6<RecordingStateTracker> recordingStateTrackerProvider;
    private volatile Provider6<ActivityCapturer> videoActivityCapturerProvider;
    private volatile Provider6<AudioRecorder> audioRecorderProvider;
    private volatile Provider6<MediaScanner> mediaScannerProvider;
    private volatile Provider6<VideoFileCreator> videoFileCreatorProvider;
    private volatile Provider6 mediaBindingProvider;
    private volatile Provider6<ExifInterface> exifProvider;
    private volatile Provider6<ImageMetadataWriter> imageMetadataWriterProvider;
    private volatile Provider6<JpegCompressor> jpegCompressorProvider;
    private volatile Provider6<ImageRotator> imageRotatorProvider;
    private volatile Provider6<CameraOpener> cameraOpenerProvider;
    private volatile Provider6<JpegHdrProcessor> jpegHdrProvider;
    private volatile Provider6<HdrProcessorImpl> hdrProcessorProvider;
    private volatile Provider6<AsyncHdrRunner> asyncHdrProvider;
    private volatile Provider6<ImageProcessor> imageProcessingProvider;
    private volatile Provider6<ImageCropper> imageCropperProvider;
    private volatile Provider6<NavigationController> navigationProvider;
    private volatile Provider6<FlashModeSelector> offOnlyFlashProvider;
    private volatile Provider6<NoOpCapture> noOpCaptureProvider;
    private volatile Provider6<HdrCameraManagerFactory> hdrCameraManagerFactoryProvider;
    private volatile Provider6<ThreeAControllerFactory> cam3aFactoryProvider;
    private volatile Provider6<CaptureSettingsHolder> settingsHolderProvider;
    private volatile Provider6<LinearizedAeController> linearizedGcamAeProvider;
    private volatile Provider6<NightModeAeController> nightModeAeProvider;
    private volatile Provider6<CaptureBuffer> captureBufferProvider;
    private volatile Provider6<VideoPipeline> videoPipelineProvider;
    private volatile Provider6<Executor> cameraExecutorProvider;
    private volatile Provider6<AudioFocusManager> audioFocusManagerProvider;
    private volatile Provider6<ImageSaver> imageSaverProvider;
    private volatile Provider6<ShareIntentBuilder> shareIntentBuilderProvider;
    private volatile Provider6<RecordingTimer> recordingTimerProvider;
    private volatile Provider6<PostCaptureHandler> postCaptureHandlerProvider;
    private volatile Provider6<PostviewRenderer> postviewProvider;
    private volatile Provider6<ActivityCapturer> photoActivityCapturerProvider;
    private volatile FeatureFlags featureFlags;
    private volatile FlagStore flagStore;
    private volatile CameraIdResolver cameraIdResolver;
    private volatile CameraIdResolver fallbackCameraIdResolver;
    private volatile SettingsRepository settingsRepository;
    private volatile Provider6<OnboardingController> onboardingControllerProvider;
    private volatile Provider6<ZoomStateTracker> zoomStateTrackerProvider;
    private volatile Provider6<ModeStateTracker> modeStateTrackerProvider;
    private volatile Provider6<DeviceCapabilityChecker> deviceCapabilityCheckerProvider;
    private volatile Provider6<BackgroundTaskRunner> backgroundTaskRunnerProvider;
    private volatile Provider6<AccessibilityHelper> accessibilityProvider;
    public volatile Provider6<KeyValueStore> keyValueStoreProvider;
    public volatile Provider6<GestureDetectorFactory> gestureDetectorFactoryProvider;
    public volatile Provider6<ImageLoader> imageLoaderProvider;
    public volatile Provider6<ActivityEventDispatcher> activityEventDispatcherProvider;
    public volatile Provider6 genericProvider;
    public volatile Provider6<ConsentChecker> consentCheckerProvider;
    public volatile Provider6<AccountManagerWrapper> accountManagerProvider;
    public volatile Provider6<ConsentUpdater> consentUpdaterProvider;
    public volatile Provider6<VideoCaptureController> videoCaptureControllerProvider;
    /**
     * Each field starts with its own new marker, which is both the not-yet-built sign and the lock
     * its getter synchronizes on. Sharing one marker across fields would make unrelated getters
     * wait on each other. The type is Object because the field first holds the marker and later
     * the built instance. The getters shown only ever replace a marker with an instance, never the
     * reverse.
     */
    private volatile Object defaultClockInstance = new UninitializedMarker();
    private volatile Object appStateInstance = new UninitializedMarker();
    private volatile Object accountStoreInstance = new UninitializedMarker();
    private volatile Object accountCacheInstance = new UninitializedMarker();
    private volatile Object syncStateInstance = new UninitializedMarker();
    private volatile Object jobQueueInstance = new UninitializedMarker();
    private volatile Object networkStateInstance = new UninitializedMarker();
    private volatile Object batteryStateInstance = new UninitializedMarker();
    private volatile Object powerStateInstance = new UninitializedMarker();
    private volatile Object connectivityInstance = new UninitializedMarker();
    private volatile Object schedulerConfigInstance = new UninitializedMarker();
    private volatile Object deviceStateInstance = new UninitializedMarker();
    private volatile Object videoModeInstance = new UninitializedMarker();
    private volatile Object resultHandlerLock = new UninitializedMarker();
    private volatile Object accountStateInstance = new UninitializedMarker();
    private volatile Object authTokenInstance = new UninitializedMarker();
    private volatile Object accountIdInstance = new UninitializedMarker();
    private volatile Object accountDataLock = new UninitializedMarker();
    private volatile Object accountPrefsInstance = new UninitializedMarker();
    private volatile Object localStoreLock = new UninitializedMarker();
    private volatile Object remoteStoreInstance = new UninitializedMarker();
    private volatile Object storageConfigInstance = new UninitializedMarker();
    private volatile Object storageCacheInstance = new UninitializedMarker();
    private volatile Object syncletCache = new UninitializedMarker();
    private volatile Object syncConfigInstance = new UninitializedMarker();
    private volatile Object scopeLock = new UninitializedMarker();
    private volatile Object jobConfigInstance = new UninitializedMarker();
    private volatile Object jobStateInstance = new UninitializedMarker();
    private volatile Object chargerJobInstance = new UninitializedMarker();
    private volatile Object networkJobInstance = new UninitializedMarker();
    private volatile Object idleJobInstance = new UninitializedMarker();
    private volatile Object jobFactoryInstance = new UninitializedMarker();
    private volatile Object jobLoggerInstance = new UninitializedMarker();
    private volatile Object jobTimerInstance = new UninitializedMarker();
    private volatile Object deviceInfoInstance = new UninitializedMarker();
    private volatile Object featureMapLock = new UninitializedMarker();
    private volatile Object featureCacheInstance = new UninitializedMarker();
    private volatile Object cameraListInstance = new UninitializedMarker();
    private volatile Object settingsStoreInstance = new UninitializedMarker();
    private volatile Object settingsCacheInstance = new UninitializedMarker();
    private volatile Object syncRegistryInstance = new UninitializedMarker();
    private volatile Object deviceFlagsLazy = new UninitializedMarker();
    private volatile Object flagCacheInstance = new UninitializedMarker();
    private volatile Object flagOverridesInstance = new UninitializedMarker();
    private volatile Object flagDefaultsInstance = new UninitializedMarker();
    private volatile Object clockStateInstance = new UninitializedMarker();
    private volatile Object timerInstance = new UninitializedMarker();
    private volatile Object clockInstanceLock = new UninitializedMarker();
    private volatile Object uptimeInstance = new UninitializedMarker();
    private volatile Object imageSaverLock = new UninitializedMarker();
    private volatile Object versionNameLock = new UninitializedMarker();
    private volatile Object prefsLock = new UninitializedMarker();
    private volatile Object contextResourcesInstance = new UninitializedMarker();
    private volatile Object resourcesInstance = new UninitializedMarker();
    private volatile Object displayInfoInstance = new UninitializedMarker();
    private volatile Object windowInfoInstance = new UninitializedMarker();
    private volatile Object screenStateInstance = new UninitializedMarker();
    private volatile Object keyguardCache = new UninitializedMarker();
    private volatile Object displayHelperCache = new UninitializedMarker();
    private volatile Object lensSessionCache = new UninitializedMarker();
    private volatile Object primaryFlagInstance = new UninitializedMarker();
    private volatile Object secondaryFlagInstance = new UninitializedMarker();
    private volatile Object featureRegistryCache = new UninitializedMarker();
    private volatile Object cameraLock = new UninitializedMarker();
    private volatile Object cameraStateInstance = new UninitializedMarker();
    private volatile Object cameraSessionInstance = new UninitializedMarker();
    private volatile Object cameraListenerInstance = new UninitializedMarker();
    private volatile Object cameraFlagInstance = new UninitializedMarker();
    private volatile Object lensInstance = new UninitializedMarker();
    private volatile Object debugFlagInstance = new UninitializedMarker();
    private volatile Object metricConfigInstance = new UninitializedMarker();
    private volatile Object memoryConfigInstance = new UninitializedMarker();
    private volatile Object crashConfigInstance = new UninitializedMarker();
    private volatile Object batteryConfigInstance = new UninitializedMarker();
    private volatile Object networkConfigInstance = new UninitializedMarker();
    private volatile Object storageConfigCacheInstance = new UninitializedMarker();
    private volatile Object flagConfigValue = new UninitializedMarker();
    private volatile Object flagConfigSnapshot = new UninitializedMarker();
    private volatile Object clusterCache = new UninitializedMarker();
    private volatile Object primesSetupCache = new UninitializedMarker();
    private volatile Object cropLock = new UninitializedMarker();
    public volatile Object schedulerInstance = new UninitializedMarker();
    private volatile Object timerConfigInstance = new UninitializedMarker();
    private volatile Object traceConfigInstance = new UninitializedMarker();
    public volatile Object frameLock = new UninitializedMarker();
    private volatile Object contextLock = new UninitializedMarker();
    private volatile Object jankConfigInstance = new UninitializedMarker();
    private volatile Object cpuConfigInstance = new UninitializedMarker();
    private volatile Object frameProcessorLock = new UninitializedMarker();
    private volatile Object leakConfigInstance = new UninitializedMarker();
    private volatile Object packageConfigInstance = new UninitializedMarker();
    private volatile Object extensionFlagInstance = new UninitializedMarker();
    private volatile Object storageLocationInstance = new UninitializedMarker();
    private volatile Object bindingLock = new UninitializedMarker();
    private volatile Object taskCache = new UninitializedMarker();
    private volatile Object holderLock = new UninitializedMarker();
    private volatile Object jobFlagInstance = new UninitializedMarker();
    private volatile Object logEnvironmentCache = new UninitializedMarker();
    private volatile Object logConfigInstance = new UninitializedMarker();
    private volatile Object logSinkInstance = new UninitializedMarker();
    private volatile Object flagSourceLock = new UninitializedMarker();
    private volatile Object mediaScanInstance = new UninitializedMarker();
    private volatile Object transportInstance = new UninitializedMarker();
    private volatile Object channelInstance = new UninitializedMarker();
    private volatile Object interceptorInstance = new UninitializedMarker();
    private volatile Object logBufferInstance = new UninitializedMarker();
    private volatile Object handlerCache = new UninitializedMarker();
    public volatile Object indexLock = new UninitializedMarker();
    public volatile Object journalInstance = new UninitializedMarker();
    private volatile Object syncHandlerInstance = new UninitializedMarker();
    private volatile Object syncStoreInstance = new UninitializedMarker();
    private volatile Object exposureLock = new UninitializedMarker();
    private volatile Object lifecycleInstance = new UninitializedMarker();
    private volatile Object modeInstance = new UninitializedMarker();
    private volatile Object fileStorageLock = new UninitializedMarker();
    private volatile Object focusLock = new UninitializedMarker();
    private volatile Object zoomInstance = new UninitializedMarker();
    private volatile Object displayCache = new UninitializedMarker();
    private volatile Object viewfinderInstance = new UninitializedMarker();
    private volatile Object telemetryLock = new UninitializedMarker();
    private volatile Object pairSet = new UninitializedMarker();
    private volatile Object hdrLock = new UninitializedMarker();
    public volatile Object loggerInstance = new UninitializedMarker();
    private volatile Object freshnessCache = new UninitializedMarker();
    private volatile Object cronetConfigInstance = new UninitializedMarker();
    private volatile Object httpConfigInstance = new UninitializedMarker();
    private volatile Object cronetCache = new UninitializedMarker();
    private volatile Object registrationCache = new UninitializedMarker();
    private volatile Object sessionCache = new UninitializedMarker();
    private volatile Object highFrameRateInstance = new UninitializedMarker();
    private volatile Object shutterInstance = new UninitializedMarker();
    private volatile Object focusStateInstance = new UninitializedMarker();
    private volatile Object metricsLazy = new UninitializedMarker();
    private volatile Object exposureStateInstance = new UninitializedMarker();
    private volatile Object flashStateInstance = new UninitializedMarker();
    public volatile Object notifierInstance = new UninitializedMarker();
    private volatile Object extensionLazy = new UninitializedMarker();
    private volatile Object gridInstance = new UninitializedMarker();
    public volatile Object observerInstance = new UninitializedMarker();
    public volatile Object registryInstance = new UninitializedMarker();
    private volatile Object aspectRatioInstance = new UninitializedMarker();
    private volatile Object timerStateInstance = new UninitializedMarker();
    private volatile Object orientationLock = new UninitializedMarker();
    public volatile Object sharedCacheInstance = new UninitializedMarker();
    public volatile Object uiInstance = new UninitializedMarker();
    public volatile Object updaterInstance = new UninitializedMarker();
    private volatile Object soundInstance = new UninitializedMarker();
    private volatile Object zoomLock = new UninitializedMarker();
    private volatile Object previewInstance = new UninitializedMarker();
    private volatile Object cropperInstance = new UninitializedMarker();
    private volatile Object shutterAnimationInstance = new UninitializedMarker();
    private volatile Object executorSetLock = new UninitializedMarker();
    private volatile Object portraitInstance = new UninitializedMarker();
    private volatile Object nightModeInstance = new UninitializedMarker();
    private volatile Object modeFactoryInstance = new UninitializedMarker();
    private volatile Object videoConfigInstance = new UninitializedMarker();
    private volatile Object photoConfigInstance = new UninitializedMarker();
    private volatile Object exposureInstance = new UninitializedMarker();
    private volatile Object captureSettingsCache = new UninitializedMarker();
    private volatile Object surfaceInstance = new UninitializedMarker();
    private volatile Object decoderInstance = new UninitializedMarker();
    private volatile Object storageInstance = new UninitializedMarker();
    private volatile Object videoEncoderInstance = new UninitializedMarker();
    private volatile Object encoderConfigInstance = new UninitializedMarker();
    private volatile Object cameraDeviceLock = new UninitializedMarker();
    private volatile Object surfaceConfigInstance = new UninitializedMarker();
    private volatile Object videoStateInstance = new UninitializedMarker();
    private volatile Object previewSurfaceInstance = new UninitializedMarker();
    private volatile Object flashModeInstance = new UninitializedMarker();
    private volatile Object deviceFlagCache = new UninitializedMarker();
    private volatile Object deviceConfigInstance = new UninitializedMarker();
    private volatile Object captureConfigInstance = new UninitializedMarker();
    private volatile Object taskListInstance = new UninitializedMarker();
    private volatile Object captureStateInstance = new UninitializedMarker();
    private volatile Object modeRegistryInstance = new UninitializedMarker();
    private volatile Object callbackInstance = new UninitializedMarker();
    private volatile Object audioInstance = new UninitializedMarker();
    private volatile Object shareInstance = new UninitializedMarker();
    private volatile Object recordingInstance = new UninitializedMarker();
    private volatile Object postCaptureInstance = new UninitializedMarker();
    private volatile Object postviewInstance = new UninitializedMarker();
    private volatile Object thumbnailInstance = new UninitializedMarker();
    private volatile Object gestureInstance = new UninitializedMarker();
    private volatile Object mediaStoreInstance = new UninitializedMarker();
    private volatile Object audioRecorderInstance = new UninitializedMarker();
    private volatile Object metadataInstance = new UninitializedMarker();
    private volatile Object cameraOpenInstance = new UninitializedMarker();
    private volatile Object compressorInstance = new UninitializedMarker();
    private volatile Object rotatorInstance = new UninitializedMarker();
    private volatile Object navigationInstance = new UninitializedMarker();
    private volatile Object captureManagerCache = new UninitializedMarker();
    private volatile Object captureQueueInstance = new UninitializedMarker();
    private volatile Object onboardingStoreCache = new UninitializedMarker();
    private volatile Object onboardingCache = new UninitializedMarker();
    private volatile Object zoomStateInstance = new UninitializedMarker();
    private volatile Object modeStateInstance = new UninitializedMarker();
    private volatile Object capabilityInstance = new UninitializedMarker();
    private volatile Object backgroundRunnerInstance = new UninitializedMarker();
    private volatile Object accessibilityInstance = new UninitializedMarker();
    public volatile Object keyValueInstance = new UninitializedMarker();
    public volatile Object gestureFactoryInstance = new UninitializedMarker();
    public volatile Object imageLoaderInstance = new UninitializedMarker();
    private volatile Object consentInstance = new UninitializedMarker();
    public volatile Object eventDispatcherInstance = new UninitializedMarker();
    public volatile Object consentCheckInstance = new UninitializedMarker();
    public volatile Object accountManagerInstance = new UninitializedMarker();
    public volatile Object consentUpdateInstance = new UninitializedMarker();
    private volatile Object videoCaptureInstance = new UninitializedMarker();
    private volatile Object eventBusLock = new UninitializedMarker();
    private volatile Object appEventInstance = new UninitializedMarker();
    /**
     * getContextResources reads appContext from this module the first time it builds its instance.
     * Nothing reads it here in the constructor.
     */
    public final ApplicationContextModule contextHolder;
    /**
     * These final fields are set once in the constructor, all to the same EMPTY_PROVIDER object.
     */
    private final Provider6<OptionalValue<SyncOptions>> syncOptionsProvider;
    private final Provider6<OptionalValue<Boolean>> optionalBooleanProvider;
    private final Provider6<OptionalValue<AccountFilter>> accountFilterProvider;
    private final Provider6<OptionalValue<StartupConfig>> startupConfigProvider;
    private final Provider6<OptionalValue<ShutdownConfig>> shutdownConfigProvider;
    private final Provider6<OptionalValue<MemoryConfig>> memoryConfigProvider;
    private final Provider6<OptionalValue<Set<byte[]>>> byteSetProvider;

    /**
     * The module is stored as given. If it is null, a NullPointerException surfaces only later,
     * when getContextResources first reads appContext.
     */
    public CameraAppComponent(ApplicationContextModule contextHolder) {
        this.contextHolder = contextHolder;
        // All optional bindings share the same provider of an absent value.
        syncOptionsProvider = EMPTY_PROVIDER;
        // The cast goes through raw Provider6 because Java rejects a direct cast between Provider6
        // types with different type arguments. The unchecked cast holds only because the shared
        // value is absent and has no element that could be read as the wrong type. Each line reads
        // the field set on the line before it, so the order is fixed, and the compiler rejects
        // reading a final field before it is assigned.
        optionalBooleanProvider = (Provider6<OptionalValue<Boolean>>) (Provider6) syncOptionsProvider;
        accountFilterProvider = (Provider6<OptionalValue<AccountFilter>>) (Provider6) optionalBooleanProvider;
        startupConfigProvider = (Provider6<OptionalValue<StartupConfig>>) (Provider6) accountFilterProvider;
        shutdownConfigProvider = (Provider6<OptionalValue<ShutdownConfig>>) (Provider6) startupConfigProvider;
        memoryConfigProvider = (Provider6<OptionalValue<MemoryConfig>>) (Provider6) shutdownConfigProvider;
        byteSetProvider = (Provider6<OptionalValue<Set<byte[]>>>) (Provider6) memoryConfigProvider;
    }

    // Lazily creates the instance once, using double-checked locking on the marker.
    private final DefaultClock getDefaultClock() {
        // This first read takes no lock, so once the instance exists every later call returns it
        // without synchronizing. Because the field is volatile, a non-marker value seen here is a
        // fully constructed object.
        Object instance = defaultClockInstance;
        if (instance instanceof UninitializedMarker) {
            // The lock is the marker just read, not this component. Every thread that still sees
            // the marker locks the same object. Threads arriving after the store never see the
            // marker and skip the lock entirely.
            synchronized (instance) {
                // A thread that waited on the lock may find the instance already built by the
                // thread before it. The re-read makes it return that instance instead of building
                // a second one.
                Object current = defaultClockInstance;
                if (current instanceof UninitializedMarker) {
                    current = new DefaultClock();
                    // The check runs after construction and before the store. It receives whatever
                    // the field holds once new DefaultClock() has returned, together with the new
                    // object.
                    DoubleCheckProvider.checkNotRecursive(defaultClockInstance, current);
                    // The volatile write publishes the instance. From here on, the unlocked read
                    // at the top of the method returns it.
                    defaultClockInstance = current;
                }
                // Whether the instance was built here or found already built, the caller gets the
                // object now in the field. Every caller of this component therefore shares one
                // DefaultClock.
                instance = current;
            }
        }
        // This cast is reached only after the field holds a DefaultClock, so the marker is never
        // returned.
        return (DefaultClock) instance;
    }

    /**
     * Same double-checked pattern as getDefaultClock. It yields one ContextResources per
     * component, built from the application context.
     */
    private final ContextResources getContextResources() {
        Object instance = contextResourcesInstance;
        if (instance instanceof UninitializedMarker) {
            synchronized (instance) {
                Object current = contextResourcesInstance;
                if (current instanceof UninitializedMarker) {
                    // The application context is read only on the first successful call. A null
                    // contextHolder throws NullPointerException here, while the lock is held.
                    Context context = contextHolder.appContext;
                    // If this constructor throws, the field still holds the marker and the lock is
                    // released on the way out. The next call therefore tries the build again
                    // instead of returning a half-made value.
                    ContextResources created = new ContextResources(context);
                    // The field is passed as it stands after the ContextResources constructor
                    // returns and before it is overwritten.
                    DoubleCheckProvider.checkNotRecursive(contextResourcesInstance, created);
                    // The volatile write publishes the instance to callers that read the field
                    // without the lock.
                    contextResourcesInstance = created;
                    current = created;
                }
                instance = current;
            }
        }
        return (ContextResources) instance;
    }
}
