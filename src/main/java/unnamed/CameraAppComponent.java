package unnamed;

import android.app.Application;
import android.app.KeyguardManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.content.res.XmlResourceParser;
import android.hardware.camera2.CameraCharacteristics;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.PowerManager;
import android.os.StrictMode;
import android.os.SystemClock;
import android.util.Log;

import androidx.work.WorkManager;
import com.google.apps.tiktok.sync.impl.workmanager.SyncWorker;

import com.bumptech.glide.Glide;

import com.google.android.apps.cameralite.bokeh.image.impl.DrishtiManagerImpl;
import com.google.android.apps.cameralite.hdr.drchecker.impl.HdrLinearizedGcamAeImpl;
import com.google.android.apps.cameralite.hdr.impl.HdrProcessorImpl;
import com.google.android.apps.cameralite.processingmedia.ProcessingMediaProviderComponent;
import com.google.android.gms.common.GoogleApiAvailabilityLight;
import com.google.android.libraries.camera.exif.ExifInterface;
import com.google.android.libraries.performance.primes.transmitter.clearcut.ClearcutMetricSnapshotTransmitter;

import com.google.common.base.Ticker;
import com.google.common.collect.Iterables;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.File;
import java.io.InputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.chromium.net.CronetEngine;

/**
 * Holds one field per binding. Providers sit in volatile fields, and singletons sit in Object
 * fields that start as a marker and are swapped for the built instance on first use. Each
 * singleton field guards its own creation by locking on its own marker.
 */
public final class CameraAppComponent extends ComponentBase
        implements ProcessingMediaProviderComponent, ApplicationEntryPoint, ComponentMarker, Objects2.ViewTracerEntryPoint {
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
    private volatile Provider6<TaskQueue> taskQueueProvider;
    private volatile DataStoreFactory dataStoreFactory;
    private volatile Provider6<Set<AccountListener>> accountListenerSetProvider;
    private volatile Provider6<Set<AccountChangeObserver>> accountChangeObserverSetProvider;
    private volatile Provider6<Set<AuthRequestHandler>> authRequestHandlersSetProvider;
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
    private volatile Provider6 burstProvider;
    private volatile Provider6 frameRateProvider;
    private volatile Provider6<HardwareInfo> hardwareInfoProvider;
    private volatile Provider6<EventSource> eventSourceProvider;
    private volatile Provider6<OptionalValue<CaptureOptions>> captureOptionsProvider;
    private volatile Provider6<MetricsRecorder> metricsProvider;
    private volatile Provider6<ProtoStore<SettingsProto>> settingsStoreProvider;
    private volatile Provider6<ProtoStore<SettingsProto>> userSettingsStoreProvider;
    private volatile Provider6<Map<String, ProtoStore<byte[]>>> rawStoreMapProvider;
    private volatile Provider6<SyncRegistry> syncRegistryProvider;
    private volatile Provider6<Set<AccountListener>> accountResetListenerSetProvider;
    private volatile Provider6<Map<String, ConfigValue>> configValueMapProvider;
    private volatile Provider6<SyncManager> syncManagerProvider;
    private volatile Provider6<SyncService> syncServiceProvider;
    private volatile Provider6<Set<SyncListener>> syncListenerSetProvider;
    private volatile Provider6<JobRegistry> jobRegistryProvider;
    private volatile Provider6<ModuleInfo> moduleInfoProvider;
    private volatile Provider6<StartupTask> deferredStartupTaskProvider;
    public volatile Provider6<ForegroundTracker> foregroundTrackerProvider;
    private volatile Provider6<Boolean> featureEnabledProvider;
    private volatile Provider6<String> stringProvider;
    private volatile Provider6<Boolean> debugFlagProvider;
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
    private volatile Provider6<BackgroundScheduler> fallbackSchedulerProvider;
    private volatile Provider6<CrashMetricService> crashMetricServiceProvider;
    private volatile Provider6<BatteryMetricService> batteryMetricServiceProvider;
    private volatile Provider6<Boolean> crashLoggingEnabledProvider;
    private volatile Provider6<NetworkMetricService> networkMetricServiceProvider;
    private volatile Provider6<BackgroundScheduler> uiSchedulerProvider;
    private volatile Provider6<Boolean> hdrSupportProvider;
    private volatile Provider6<StorageMetricService> storageMetricServiceProvider;
    private volatile Long startTimestamp;
    private volatile Provider6<Long> startTimestampProvider;
    private volatile Provider6<JankMetricService> jankMetricServiceProvider;
    private volatile Provider6<Random> metricsRandomProvider;
    private volatile Provider6<Boolean> memoryLoggingEnabledProvider;
    private volatile Provider6<Set<MetricExtension>> metricExtensionSetProvider;
    private volatile Provider6<MetricTransmitter> metricTransmitterProvider;
    private volatile Provider6<StartupMetricService> startupMetricServiceProvider;
    private volatile Provider6<TraceMetricService> traceMetricServiceProvider;
    private volatile Provider6 traceBindingProvider;
    private volatile Provider6 memoryBindingProvider;
    private volatile Provider6<PackageMetricService> packageMetricServiceProvider;
    private volatile Provider6<FrameMetricService> frameMetricServiceProvider;
    private volatile Provider6<MetricSampler> metricSamplerProvider;
    private volatile Provider6<MemoryLeakService> memoryLeakServiceProvider;
    private volatile Provider6 metricExecutorBindingProvider;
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
    private volatile Provider6<Boolean> cpuLoggingEnabledProvider;
    private volatile Provider6<VideoModeBuilderHolder> videoRecorderFactoryProvider;
    private volatile Provider6<NetworkClient> networkClientProvider;
    private volatile Provider6<NetworkClient> fallbackNetworkClientProvider;
    private volatile Provider6<FlagCache> experimentFlagCacheProvider;
    private volatile MetricSink metricSink;
    private volatile Provider6<LogTransport<LogEvent, ?>> primaryLogTransportProvider;
    private volatile Provider6<LogTransport<LogEvent, ?>> secondaryLogTransportProvider;
    private volatile Provider6<LogTransport<LogEvent, ?>> debugLogTransportProvider;
    private volatile Provider6<LogTransport<LogEvent, ?>> fallbackLogTransportProvider;
    private volatile LogChannel<LogEvent> primaryLogChannel;
    private volatile LogChannel<LogEvent> secondaryLogChannel;
    private volatile Provider6<Set<LogInterceptor>> logInterceptorSetProvider;
    private volatile Provider6<OptionalValue<ActivityLifecycleMonitor>> optionalActivityMonitorProvider;
    private volatile TraceObserver traceListener;
    private volatile Provider6<Set<TraceObserver>> traceListenerSetProvider;
    private volatile Provider6<Set<ActivityHook>> activityHookSetProvider;
    private volatile TraceWrapper traceWrapper;
    private volatile Provider6<TaskQueue> ioTaskQueueProvider;
    private volatile Provider6 syncBindingProvider;
    private volatile Provider6<SyncConfig> syncConfigProvider;
    private volatile Provider6<LifecycleDispatcher> lifecycleDispatcherProvider;
    private volatile Provider6<ModeSwitcher> modeSwitcherProvider;
    private volatile Provider6<CameraModeRegistry> cameraModeRegistryProvider;
    private volatile Provider6<ShutterButtonController> shutterButtonControllerProvider;
    private volatile Provider6<ZoomController> zoomControllerProvider;
    private volatile Provider6<ErrorTranslator> focusControllerProvider;
    private volatile Provider6<Map<Integer, CameraModeFactory>> cameraModeFactoryMapProvider;
    private volatile Provider6<VideoModeController> videoModeControllerProvider;
    private volatile Provider6<CameraModeSelector> cameraModeSelectorProvider;
    private volatile Provider6<PhotoModeController> photoModeControllerProvider;
    private volatile Provider6<PortraitModeController> portraitModeControllerProvider;
    private volatile Provider6<NightModeCaptureStateMachine> nightModeControllerProvider;
    private volatile Provider6<TimerController> timerControllerProvider;
    private volatile Provider6<GridOverlayController> gridOverlayControllerProvider;
    private volatile Provider6<AspectRatioController> aspectRatioControllerProvider;
    private volatile Provider6<CameraOptionsController> cameraOptionsProvider;
    private volatile Provider6<Set<ModeChangeListener>> modeChangeListenerSetProvider;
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
    private volatile Provider6<ShutterAnimator> shutterAnimatorProvider;
    public volatile Provider6<ActivityStarter> activityStarterProvider;
    private volatile SdCardAvailabilityManager sdCardAvailabilityManager;
    private volatile Provider6<ViewfinderLayout> viewfinderLayoutProvider;
    private volatile Provider6<AppLaunchTracker> appLaunchTrackerProvider;
    private volatile VideoFileCreator videoFileCreator;
    private volatile Provider6<StorageLocationManager> storageLocationManagerProvider;
    private volatile Provider6<DeviceCapabilities> deviceCapsProvider;
    private volatile Provider6<UiShimLayer> exposureControllerProvider;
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
    private volatile Provider6<PhotoCaptureController> photoCaptureControllerProvider;
    private volatile Provider6<DeviceCapabilities> settingsRepositoryProvider;
    private volatile Provider6<CameraDeviceManager> cameraDeviceManagerProvider;
    private volatile Provider6<PreviewSurfaceManager> previewSurfaceManagerProvider;
    private volatile Provider6<CameraPipeline> imageDecoderProvider;
    public volatile Provider6<DirectoryWiperScheduler> taskSchedulerProvider;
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
    private volatile Provider6<JpegHdrProcessor> jpegHdrProvider;
    private volatile Provider6<HdrProcessorImpl> hdrProcessorProvider;
    private volatile Provider6<AsyncHdrRunner> asyncHdrProvider;
    private volatile Provider6<ImageProcessor> imageProcessingProvider;
    private volatile Provider6<ImageCropper> imageCropperProvider;
    private volatile Provider6<FlashModeSelector> offOnlyFlashProvider;
    private volatile Provider6<NoOpCapture> noOpCaptureProvider;
    private volatile Provider6<ThreeAControllerFactory> cam3aFactoryProvider;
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
    private volatile DeviceCapabilities settingsRepository;
    private volatile Provider6<OnboardingController> onboardingControllerProvider;
    private volatile Provider6<ZoomStateTracker> zoomStateTrackerProvider;
    private volatile Provider6<ModeStateTracker> modeStateTrackerProvider;
    private volatile Provider6<DeviceCapabilityChecker> deviceCapabilityCheckerProvider;
    private volatile Provider6<UiShimLayer> backgroundTaskRunnerProvider;
    private volatile Provider6<AccessibilityHelper> accessibilityProvider;
    public volatile Provider6<KeyValueStore> keyValueStoreProvider;
    public volatile Provider6<GestureDetectorFactory> gestureDetectorFactoryProvider;
    public volatile Provider6<RequestManagerHolder> imageLoaderProvider;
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
    private volatile Object defaultClockInstance = new RecursionSentinel();
    private volatile Object appStateInstance = new RecursionSentinel();
    private volatile Object accountStoreInstance = new RecursionSentinel();
    private volatile Object accountCacheInstance = new RecursionSentinel();
    private volatile Object syncStateInstance = new RecursionSentinel();
    private volatile Object jobQueueInstance = new RecursionSentinel();
    private volatile Object networkStateInstance = new RecursionSentinel();
    private volatile Object batteryStateInstance = new RecursionSentinel();
    private volatile Object powerStateInstance = new RecursionSentinel();
    private volatile Object connectivityInstance = new RecursionSentinel();
    private volatile Object schedulerConfigInstance = new RecursionSentinel();
    private volatile Object deviceStateInstance = new RecursionSentinel();
    private volatile Object videoModeInstance = new RecursionSentinel();
    private volatile Object resultHandlerLock = new RecursionSentinel();
    private volatile Object accountStateInstance = new RecursionSentinel();
    private volatile Object authTokenInstance = new RecursionSentinel();
    private volatile Object accountIdInstance = new RecursionSentinel();
    private volatile Object accountDataLock = new RecursionSentinel();
    private volatile Object accountPrefsInstance = new RecursionSentinel();
    private volatile Object remoteStoreInstance = new RecursionSentinel();
    private volatile Object storageConfigInstance = new RecursionSentinel();
    private volatile Object storageCacheInstance = new RecursionSentinel();
    private volatile Object syncletCache = new RecursionSentinel();
    private volatile Object syncConfigInstance = new RecursionSentinel();
    private volatile Object scopeLock = new RecursionSentinel();
    private volatile Object jobConfigInstance = new RecursionSentinel();
    private volatile Object jobStateInstance = new RecursionSentinel();
    private volatile Object chargerJobInstance = new RecursionSentinel();
    private volatile Object networkJobInstance = new RecursionSentinel();
    private volatile Object idleJobInstance = new RecursionSentinel();
    private volatile Object jobFactoryInstance = new RecursionSentinel();
    private volatile Object jobLoggerInstance = new RecursionSentinel();
    private volatile Object jobTimerInstance = new RecursionSentinel();
    private volatile Object deviceInfoInstance = new RecursionSentinel();
    private volatile Object featureMapLock = new RecursionSentinel();
    private volatile Object featureCacheInstance = new RecursionSentinel();
    private volatile Object cameraListInstance = new RecursionSentinel();
    private volatile Object settingsStoreInstance = new RecursionSentinel();
    private volatile Object settingsCacheInstance = new RecursionSentinel();
    private volatile Object syncRegistryInstance = new RecursionSentinel();
    private volatile Object flagCacheInstance = new RecursionSentinel();
    private volatile Object flagOverridesInstance = new RecursionSentinel();
    private volatile Object flagDefaultsInstance = new RecursionSentinel();
    private volatile Object clockStateInstance = new RecursionSentinel();
    private volatile Object timerInstance = new RecursionSentinel();
    private volatile Object clockInstanceLock = new RecursionSentinel();
    private volatile Object uptimeInstance = new RecursionSentinel();
    private volatile Object imageSaverLock = new RecursionSentinel();
    private volatile Object versionNameLock = new RecursionSentinel();
    private volatile Object prefsLock = new RecursionSentinel();
    private volatile Object contextResourcesInstance = new RecursionSentinel();
    private volatile Object resourcesInstance = new RecursionSentinel();
    private volatile Object displayInfoInstance = new RecursionSentinel();
    private volatile Object windowInfoInstance = new RecursionSentinel();
    private volatile Object screenStateInstance = new RecursionSentinel();
    private volatile Object displayHelperCache = new RecursionSentinel();
    private volatile Object lensSessionCache = new RecursionSentinel();
    private volatile Object primaryFlagInstance = new RecursionSentinel();
    private volatile Object secondaryFlagInstance = new RecursionSentinel();
    private volatile Object featureRegistryCache = new RecursionSentinel();
    private volatile Object cameraLock = new RecursionSentinel();
    private volatile Object cameraStateInstance = new RecursionSentinel();
    private volatile Object cameraSessionInstance = new RecursionSentinel();
    private volatile Object cameraListenerInstance = new RecursionSentinel();
    private volatile Object cameraFlagInstance = new RecursionSentinel();
    private volatile Object lensInstance = new RecursionSentinel();
    private volatile Object debugFlagInstance = new RecursionSentinel();
    private volatile Object metricConfigInstance = new RecursionSentinel();
    private volatile Object memoryConfigInstance = new RecursionSentinel();
    private volatile Object crashConfigInstance = new RecursionSentinel();
    private volatile Object batteryConfigInstance = new RecursionSentinel();
    private volatile Object networkConfigInstance = new RecursionSentinel();
    private volatile Object storageConfigCacheInstance = new RecursionSentinel();
    private volatile Object flagConfigValue = new RecursionSentinel();
    private volatile Object flagConfigSnapshot = new RecursionSentinel();
    private volatile Object clusterCache = new RecursionSentinel();
    private volatile Object primesSetupCache = new RecursionSentinel();
    private volatile Object cropLock = new RecursionSentinel();
    public volatile Object schedulerInstance = new RecursionSentinel();
    private volatile Object timerConfigInstance = new RecursionSentinel();
    private volatile Object traceConfigInstance = new RecursionSentinel();
    public volatile Object frameLock = new RecursionSentinel();
    private volatile Object contextLock = new RecursionSentinel();
    private volatile Object jankConfigInstance = new RecursionSentinel();
    private volatile Object cpuConfigInstance = new RecursionSentinel();
    private volatile Object frameProcessorLock = new RecursionSentinel();
    private volatile Object leakConfigInstance = new RecursionSentinel();
    private volatile Object packageConfigInstance = new RecursionSentinel();
    private volatile Object extensionFlagInstance = new RecursionSentinel();
    private volatile Object storageLocationInstance = new RecursionSentinel();
    private volatile Object bindingLock = new RecursionSentinel();
    private volatile Object jobFlagInstance = new RecursionSentinel();
    private volatile Object logEnvironmentCache = new RecursionSentinel();
    private volatile Object logConfigInstance = new RecursionSentinel();
    private volatile Object logSinkInstance = new RecursionSentinel();
    private volatile Object mediaScanInstance = new RecursionSentinel();
    private volatile Object transportInstance = new RecursionSentinel();
    private volatile Object channelInstance = new RecursionSentinel();
    private volatile Object interceptorInstance = new RecursionSentinel();
    private volatile Object logBufferInstance = new RecursionSentinel();
    public volatile Object indexLock = new RecursionSentinel();
    public volatile Object journalInstance = new RecursionSentinel();
    private volatile Object syncHandlerInstance = new RecursionSentinel();
    private volatile Object syncStoreInstance = new RecursionSentinel();
    private volatile Object exposureLock = new RecursionSentinel();
    private volatile Object lifecycleInstance = new RecursionSentinel();
    private volatile Object modeInstance = new RecursionSentinel();
    private volatile Object zoomInstance = new RecursionSentinel();
    private volatile Object viewfinderInstance = new RecursionSentinel();
    private volatile Object telemetryLock = new RecursionSentinel();
    public volatile Object hdrLockPublic = new RecursionSentinel();
    public volatile Object loggerInstance = new RecursionSentinel();
    private volatile Object freshnessCache = new RecursionSentinel();
    private volatile Object cronetConfigInstance = new RecursionSentinel();
    private volatile Object httpConfigInstance = new RecursionSentinel();
    private volatile Object highFrameRateInstance = new RecursionSentinel();
    private volatile Object shutterInstance = new RecursionSentinel();
    private volatile Object focusStateInstance = new RecursionSentinel();
    private volatile Object metricsLazy = new RecursionSentinel();
    private volatile Object exposureStateInstance = new RecursionSentinel();
    private volatile Object flashStateInstance = new RecursionSentinel();
    public volatile Object notifierInstance = new RecursionSentinel();
    private volatile Object extensionLazy = new RecursionSentinel();
    private volatile Object gridInstance = new RecursionSentinel();
    public volatile Object observerInstance = new RecursionSentinel();
    public volatile Object registryInstance = new RecursionSentinel();
    private volatile Object aspectRatioInstance = new RecursionSentinel();
    private volatile Object timerStateInstance = new RecursionSentinel();
    private volatile Object orientationLock = new RecursionSentinel();
    public volatile Object sharedCacheInstance = new RecursionSentinel();
    public volatile Object uiInstance = new RecursionSentinel();
    public volatile Object updaterInstance = new RecursionSentinel();
    private volatile Object soundInstance = new RecursionSentinel();
    private volatile Object zoomLock = new RecursionSentinel();
    private volatile Object previewInstance = new RecursionSentinel();
    private volatile Object cropperInstance = new RecursionSentinel();
    private volatile Object shutterAnimationInstance = new RecursionSentinel();
    private volatile Object executorSetLock = new RecursionSentinel();
    private volatile Object portraitInstance = new RecursionSentinel();
    private volatile Object nightModeInstance = new RecursionSentinel();
    private volatile Object modeFactoryInstance = new RecursionSentinel();
    private volatile Object videoConfigInstance = new RecursionSentinel();
    private volatile Object photoConfigInstance = new RecursionSentinel();
    private volatile Object exposureInstance = new RecursionSentinel();
    private volatile Object surfaceInstance = new RecursionSentinel();
    private volatile Object decoderInstance = new RecursionSentinel();
    private volatile Object storageInstance = new RecursionSentinel();
    private volatile Object videoEncoderInstance = new RecursionSentinel();
    private volatile Object encoderConfigInstance = new RecursionSentinel();
    private volatile Object cameraDeviceLock = new RecursionSentinel();
    private volatile Object surfaceConfigInstance = new RecursionSentinel();
    private volatile Object videoStateInstance = new RecursionSentinel();
    private volatile Object previewSurfaceInstance = new RecursionSentinel();
    private volatile Object flashModeInstance = new RecursionSentinel();
    private volatile Object deviceFlagCache = new RecursionSentinel();
    private volatile Object captureConfigInstance = new RecursionSentinel();
    private volatile Object taskListInstance = new RecursionSentinel();
    private volatile Object captureStateInstance = new RecursionSentinel();
    private volatile Object modeRegistryInstance = new RecursionSentinel();
    private volatile Object callbackInstance = new RecursionSentinel();
    private volatile Object audioInstance = new RecursionSentinel();
    private volatile Object shareInstance = new RecursionSentinel();
    private volatile Object recordingInstance = new RecursionSentinel();
    private volatile Object postCaptureInstance = new RecursionSentinel();
    private volatile Object postviewInstance = new RecursionSentinel();
    private volatile Object thumbnailInstance = new RecursionSentinel();
    private volatile Object gestureInstance = new RecursionSentinel();
    private volatile Object mediaStoreInstance = new RecursionSentinel();
    private volatile Object audioRecorderInstance = new RecursionSentinel();
    private volatile Object metadataInstance = new RecursionSentinel();
    private volatile Object cameraOpenInstance = new RecursionSentinel();
    private volatile Object compressorInstance = new RecursionSentinel();
    private volatile Object rotatorInstance = new RecursionSentinel();
    private volatile Object navigationInstance = new RecursionSentinel();
    private volatile Object captureQueueInstance = new RecursionSentinel();
    private volatile Object zoomStateInstance = new RecursionSentinel();
    private volatile Object modeStateInstance = new RecursionSentinel();
    private volatile Object capabilityInstance = new RecursionSentinel();
    private volatile Object backgroundRunnerInstance = new RecursionSentinel();
    private volatile Object accessibilityInstance = new RecursionSentinel();
    public volatile Object keyValueInstance = new RecursionSentinel();
    public volatile Object gestureFactoryInstance = new RecursionSentinel();
    public volatile Object imageLoaderInstance = new RecursionSentinel();
    private volatile Object consentInstance = new RecursionSentinel();
    public volatile Object consentCheckInstance = new RecursionSentinel();
    public volatile Object accountManagerInstance = new RecursionSentinel();
    public volatile Object consentUpdateInstance = new RecursionSentinel();
    private volatile Object videoCaptureInstance = new RecursionSentinel();
    private volatile Object eventBusLock = new RecursionSentinel();
    private volatile Object appEventInstance = new RecursionSentinel();
    private volatile Provider6<ListeningExecutor> executorProvider;
    private volatile Provider6 cameraProvider;
    private volatile Provider6 auxiliaryProvider;
    private volatile Provider6<CronetEngine> cronetEngineProvider;
    private volatile Provider6<NetworkInterceptor> networkProvider;
    private volatile Provider6<NetworkInterceptor> secondaryNetworkProvider;
    private volatile ConfigRouter configRouter;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProvider;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProviderB;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProviderC;
    private volatile Provider6<EventConverter<HandlerEvent, ?>> requestHandlerProviderD;
    private volatile Tree<HandlerEvent> handlerRegistry;
    private volatile Provider6<CameraManagerBuilderUtils> frameInfoProvider;
    private volatile Provider6<ShotTracker> shotTrackerProvider;
    private volatile Provider6<GestureFilter> gestureFilterProvider;
    private volatile Provider6<ShotSaver> shotSaverProvider;
    private volatile Provider6<ShotProcessor> shotProcessorProvider;
    private volatile Provider6<Map<Integer, ModeController>> modeControllersProvider;
    private volatile Provider6<CameraDeviceCache> cameraDeviceCacheProvider;
    private volatile Provider6<CaptureQueue> captureQueueProvider;
    private volatile Provider6<CaptureModes> deviceEventQueueProvider;
    private volatile Provider6<DeviceHealthChecker> deviceHealthCheckerProvider;
    private volatile Provider6<CaptureUiFeedback> captureUiFeedbackProvider;
    private volatile Provider6<CaptureCommandUtils> captureCommandUtilsProvider;
    private volatile Provider6<CaptureUiState> captureUiStateProvider;
    private volatile Provider6<Set<CameraAvailabilityListener>> availabilityListenersProvider;
    private volatile Set<Boolean> enabledFlags;
    private volatile Boolean flagValue;
    private volatile Provider6<Set<EventHandler<?>>> eventHandlersProvider;
    private volatile Provider6<CorrectingCharacteristicsProvider> characteristicsProvider;
    private volatile Provider6<ListeningExecutor> backgroundExecutorProvider;
    private volatile Provider6<CaptureStateStore> captureStateStoreProvider;
    private volatile Provider6<GestureUtils> gestureUtilsProvider;
    private volatile Provider6<ExifInterface> exifInterfaceProvider;
    private volatile Provider6<ExifStageFactory> exifStageFactoryProvider;
    private volatile Provider6<ExifInterfaceFactory> exifInterfaceFactoryProvider;
    private volatile Provider6<CaptureSettingsProvider> captureSettingsProvider;
    private volatile Provider6<CameraOpener> cameraOpenerProvider;

    // Lazily created singletons; a RecursionSentinel marks a value that is not yet created.
    private volatile Object scopedInstance = new RecursionSentinel();
    private volatile Object stringSetInstance = new RecursionSentinel();
    private volatile Object lockedInstance = new RecursionSentinel();
    private volatile Object cachedBoolean = new RecursionSentinel();
    public volatile Object sentinelInstance = new RecursionSentinel();
    private volatile Object eventDispatcherInstance = new RecursionSentinel();
    public volatile Object publicCache = new RecursionSentinel();
    private volatile Object intCache = new RecursionSentinel();
    private volatile Object booleanCache = new RecursionSentinel();
    private volatile Object firmwareQueue = new RecursionSentinel();
    private volatile Object readerLock = new RecursionSentinel();
    private volatile InstanceProvider rawProvider;
    private volatile InstanceProvider<CameraDependency> dependencyProvider;
    private volatile Set<MultibindingEntry> multibindingEntries;
    /**
     * Each lazy field starts as its own new sentinel, meaning not built yet. The getter for that
     * field also locks on this sentinel. A field leaves the sentinel state only when the built
     * instance is stored, which is why the fields are volatile for the unlocked first read.
     */
    private volatile Object hdrEngineLazy = new RecursionSentinel();
    private volatile Object hdrSettingsModuleLazy = new RecursionSentinel();
    private volatile Object configSourceLazy = new RecursionSentinel();
    private volatile Object deviceFlagsLazy = new RecursionSentinel();
    public volatile Object sharedInstanceLazy = new RecursionSentinel();
    public volatile Object cameraCapabilitiesLazy = new RecursionSentinel();
    /**
     * Provider fields are filled on first request without a lock. Two threads arriving together
     * may each create a SwitchingProvider, and the later write wins. The integer given to
     * SwitchingProvider selects the binding it produces, so it must stay paired with its field.
     */
    private volatile Provider6<CameraManagerBuilderUtils> cameraSessionFactoryProvider;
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
    private volatile Provider6<hjz> instrumentationProvider;
    private volatile Provider6<TimerConfigurations> timerConfigProvider;
    private volatile Provider6<MetricDispatcher> metricDispatcherProvider;
    private volatile Provider6<CaptureModeController> captureModeControllerProvider;
    private volatile Provider6<EffectsController> effectsControllerProvider;
    private volatile Provider6<PhotoCameraManagerFactory> photoCameraManagerFactoryProvider;
    private volatile Provider6 optionalProvider;
    private volatile Provider6<FocusAssistant> focusAssistantProvider;
    private volatile Provider6<CameraModeCatalog> cameraModeCatalogProvider;
    private volatile Provider6<CaptureWorkflow> captureWorkflowProvider;
    private CaptureSettingsStore captureSettingsStore;
    private volatile Provider6<DeviceGestureDetector> deviceGestureDetectorProvider;
    private volatile EffectsOverlay effectsOverlay;
    private volatile Provider6<ExposureWatcher> exposureWatcherProvider;
    private volatile Provider6<CameraManagerAdapter> cameraManagerAdapterProvider;
    private volatile DisplayPreviewer displayPreviewer;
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
    private volatile Object metricsInstance = new RecursionSentinel();
    /** The work manager's configuration and its worker factory, built by QuickSnapApplicationBase. */
    public volatile Object workConfiguration = new RecursionSentinel();
    public volatile Object workerFactory = new RecursionSentinel();
    public volatile InstanceProvider<StartupDependency> startupDependencyProvider;
    public volatile InstanceProvider<SyncWorkerFactory> syncWorkerFactoryProvider;
    /** App-scope account requirement and policy, filled by ActivityScopeComponent. */
    public volatile Object accountRequirementCache = new RecursionSentinel();
    /** The app's account requirement registry and the providers it is built over: LensLauncherActivity builds them once. */
    public volatile Object requirementRegistry = new RecursionSentinel();
    public InstanceProvider accountRequirementProvider;
    public InstanceProvider accountCheckProvider;
    public InstanceProvider<AccountInterceptor> accountInterceptorProvider;
    public volatile Object accountPolicyCache = new RecursionSentinel();
    private volatile Object galleryInstance = new RecursionSentinel();
    private volatile Object backupInstance = new RecursionSentinel();
    private volatile Object cameraInstance = new RecursionSentinel();
    private volatile Object storageVolumeProvider = new RecursionSentinel();
    private volatile Object analyticsInstance = new RecursionSentinel();
    private volatile Object fileStoreInstance = new RecursionSentinel();
    private volatile Object historyInstance = new RecursionSentinel();
    private volatile Object keyStoreInstance = new RecursionSentinel();
    private volatile Object imageStoreInstance = new RecursionSentinel();

    public volatile Provider6<StatefulMetricLogger> statefulMetricLoggerProvider;
    public volatile Provider6<UsageReporter> usageReporterProvider;
    private volatile Provider6<AccountStoreHolder> accountStoreHolderProvider;
    private volatile Provider6<CameraliteStartupListener> startupListenerProvider;
    private volatile Provider6<ListeningExecutor> cachedExecutorProvider;
    private volatile Provider6 dataStoreFactoryProvider;
    private volatile Provider6<MetricRecorder> metricRecorderProvider;
    private volatile Provider6 previewProvider;
    private volatile Provider6<EventConverter<ClientEvent, ?>> eventConverterProvider;
    private volatile Provider6<CaptureStateListener> captureStateListenerProvider;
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
    private volatile Provider6<CamcorderVideoCaptureCommandFactory> triggerCommandFactoryProvider;
    private volatile Provider6<CamcorderHelper> camcorderHelperProvider;
    private volatile Provider6<Cam3AControllerFactory> cam3AControllerFactoryProvider;
    private volatile Provider6<HdrCaptureCommandFactory> hdrCaptureCommandFactoryProvider;
    private volatile Set<CaptureModeFilter> captureModeFilters;
    private volatile Set<CaptureModeFilter> secondaryCaptureModeFilters;
    private volatile Provider6<CorrectionFactory> correctionFactoryProvider;
    private volatile Provider6<CorrectionFactoryHolder> correctionFactoryHolderProvider;
    private volatile Provider6<QueueingFatalErrorHandler> fatalErrorHandlerProvider;
    private volatile Provider6<VideoCameraManagerDependencies> videoCameraManagerDependenciesProvider;
    private volatile Provider6<NoOpColorFilterController> colorFilterControllerProvider;
    private volatile Provider6<VideoStateController> videoStateControllerProvider;
    private volatile Provider6<ImageSaveStageFactory> imageSaveStageFactoryProvider;
    private volatile Provider6<NoOpCaptureController> captureControllerProvider;
    private volatile Provider6<Cam3AControllerFactoryProvider> cam3AControllerFactoryProviderProvider;
    private volatile Provider6<NightModeAeWrapper> nightModeAeWrapperProvider;
    private volatile Provider6<Executor> otherExecutorProvider;
    private volatile Provider6<ProcessingPipelineDataServiceImpl> pipelineDataServiceProvider;
    private volatile Provider6<ViewfinderOperationHelperFactory> viewfinderOperationHelperFactoryProvider;
    /**
     * Null until getCameraFacingPolicy first runs, and never reset after that.
     */
    private volatile CameraFacingPolicy cameraFacingPolicy;
    public volatile Provider6<ResultsFetcher> resultsFetcherProvider;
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
    private volatile Object kiloInstance = new RecursionSentinel();
    private volatile Object limaInstance = new RecursionSentinel();
    private volatile Object mikeInstance = new RecursionSentinel();
    private volatile Object novemberInstance = new RecursionSentinel();
    private volatile Object oscarInstance = new RecursionSentinel();
    private volatile Object papaInstance = new RecursionSentinel();
    private volatile Object quebecInstance = new RecursionSentinel();
    private volatile Object romeoInstance = new RecursionSentinel();
    private volatile Object sierraInstance = new RecursionSentinel();
    private volatile Object tangoInstance = new RecursionSentinel();
    private volatile Object uniformInstance = new RecursionSentinel();
    private volatile Object victorInstance = new RecursionSentinel();
    public volatile Object whiskeyInstance = new RecursionSentinel();
    public volatile Object xrayInstance = new RecursionSentinel();
    public volatile Object yankeeInstance = new RecursionSentinel();
    public volatile Object zuluInstance = new RecursionSentinel();
    public volatile Object amberInstance = new RecursionSentinel();
    public volatile Object azureInstance = new RecursionSentinel();
    private static final Provider6 ABSENT_PROVIDER = InstanceFactory.of(AbsentValue.INSTANCE);
    public volatile Provider6<RecordingConfigurator> recordingConfiguratorProvider;
    public volatile Provider6<CaptureDataConverterFactory> settingsSourceProvider;
    private volatile Provider6<Task2> taskProvider;
    private volatile ConfigStore configStore;
    private volatile Provider6<Set<AccountResetListener>> accountResetListenersProvider;
    private volatile Provider6<Set<AccountInvalidationListener>> accountInvalidationListenersProvider;
    private volatile Provider6<CameraLiteMetricsLogger> metricsLoggerProvider;
    private volatile Provider6<ListeningExecutor> listeningExecutorProvider2;
    private volatile Provider6<ConfigPackage> configPackageProvider;
    private volatile Provider6 genericProvider2;
    private volatile Provider6<ProcessMonitor> processMonitorProvider;
    private volatile Provider6 genericProvider3;
    private volatile Provider6<Set<ProcessListener>> processListenersProvider;
    private volatile Provider6<LazyExecutor> lazyExecutorProvider;
    private volatile Provider6<UnsupportedFrameStore> unsupportedFrameStoreProvider;
    private volatile Provider6<FrameServers> deviceGroupFactoryProvider;
    private volatile Provider6<Map<Integer, DisconnectionStrategy>> disconnectionStrategiesProvider;
    private volatile Provider6<InteractionLoggerImpl> interactionLoggerProvider;
    private volatile Provider6<CameraDisconnectionStrategiesFactory> disconnectionStrategiesFactoryProvider;
    private volatile Provider6<CameraLifecycleLogger> lifecycleLoggerProvider;
    private volatile Provider6<CameraAlivenessCheckImpl> alivenessCheckProvider;
    private volatile Provider6<JpegCaptureCommandDependencies> jpegCaptureDependenciesProvider;
    private volatile Provider6<Set<DependencyProvider>> dependencyProvidersProvider;
    private volatile Provider6<ListeningExecutor> listeningExecutorProvider3;
    private volatile Provider6<FrameStoreConfig> deviceGroupDataProvider;
    public volatile Provider6<MainProcessServiceManager> mainProcessServiceProvider;
    private volatile Provider6<HardwareManager> hardwareManagerProvider;
    private volatile Provider6<CaptureSessionSource> captureSessionSourceProvider;
    private volatile Set<CaptureModeFilter> otherCaptureModeFilters;
    private volatile Provider6<VideoCameraManagerDependencies> videoCameraDependenciesProvider;
    private volatile Provider6<StorageComponentProvider> storageComponentProviderProvider;
    public volatile Provider6<ActivityTracker> activityTrackerProvider;
    private volatile Provider6<InitializingRecordingDependencies> initializingRecordingDependenciesProvider;
    private volatile Provider6<NoOpCaptureController> noOpCaptureControllerProvider;
    private volatile Provider6<HdrCameraManagerFactory> hdrCameraManagerFactoryProvider;
    private volatile Provider6<CaptureDependencies> captureDependenciesProvider;
    private volatile Provider6<GlueStateFactory> glueStateFactoryProvider;
    private volatile Provider6<MediaSaver> mediaSaverProvider;
    private volatile Provider6<DeviceOrientationTracker> orientationTrackerProvider;
    public volatile Provider6 sharedProvider;
    public volatile Provider6<CallTrackerSource> callTrackerSourceProvider;
    /**
     * Each scoped field starts with its own sentinel instance. That sentinel doubles as the lock
     * for building that one field, so threads building different fields never contend. Once the
     * real object is stored, readers skip the lock entirely because the instanceof test fails.
     */
    private volatile Object cachedInstance1 = new RecursionSentinel();
    private volatile Object cachedInstance2 = new RecursionSentinel();
    private volatile Object cachedInstance3 = new RecursionSentinel();
    private volatile Object cachedInstance4 = new RecursionSentinel();
    private volatile Object cachedInstance5 = new RecursionSentinel();
    private volatile Object cachedInstance6 = new RecursionSentinel();
    private volatile Object cachedInstance7 = new RecursionSentinel();
    private volatile Object cachedInstance8 = new RecursionSentinel();
    private volatile Object cachedInstance9 = new RecursionSentinel();
    private volatile Object loggingSessionStore = new RecursionSentinel();
    private volatile Object sessionStoreAccessor = new RecursionSentinel();
    private volatile Object metricsLogger = new RecursionSentinel();
    private volatile Object interactionLogger = new RecursionSentinel();
    private volatile Object cachedInstance10 = new RecursionSentinel();
    private volatile Object cachedInstance11 = new RecursionSentinel();
    private volatile Object cachedInstance12 = new RecursionSentinel();
    private volatile Object cachedInstance13 = new RecursionSentinel();
    private volatile Object cachedInstance14 = new RecursionSentinel();
    private volatile Object cachedInstance15 = new RecursionSentinel();
    private volatile Object cachedInstance16 = new RecursionSentinel();
    private volatile Object cachedInstance17 = new RecursionSentinel();
    private volatile Object cachedInstance18 = new RecursionSentinel();
    private volatile Object cachedInstance19 = new RecursionSentinel();
    private volatile Object uiDeviceFlagSource = new RecursionSentinel();
    private volatile Object cachedInstance20 = new RecursionSentinel();
    private volatile Object playServicesAvailable = new RecursionSentinel();
    private volatile Object cachedInstance21 = new RecursionSentinel();
    private volatile Object cachedInstance22 = new RecursionSentinel();
    private volatile Object experimentFlagPrimary = new RecursionSentinel();
    private volatile Object experimentFlagSecondary = new RecursionSentinel();
    private volatile Object cachedInstance23 = new RecursionSentinel();
    private volatile Object launchFlagSecondary = new RecursionSentinel();
    private volatile Object rolloutFlagPrimary = new RecursionSentinel();
    private volatile Object cachedInstance24 = new RecursionSentinel();
    private volatile Object deviceFlagSecondary = new RecursionSentinel();
    private volatile Object cachedInstance25 = new RecursionSentinel();
    private volatile Object cachedInstance26 = new RecursionSentinel();
    private volatile Object cachedInstance27 = new RecursionSentinel();
    private volatile Object cachedInstance28 = new RecursionSentinel();
    private volatile Object cachedInstance29 = new RecursionSentinel();
    public volatile Object sharedInstance1 = new RecursionSentinel();
    private volatile Object settingsDataStore = new RecursionSentinel();
    private volatile Object settingsStore = new RecursionSentinel();
    private volatile Object alivenessCheck = new RecursionSentinel();
    private volatile Object cachedInstance30 = new RecursionSentinel();
    private volatile Object cachedInstance31 = new RecursionSentinel();
    private volatile Object cachedInstance32 = new RecursionSentinel();
    private volatile Object cachedInstance33 = new RecursionSentinel();
    private volatile Object cachedInstance34 = new RecursionSentinel();
    private volatile Object deviceMonitor = new RecursionSentinel();
    private volatile Object cameraSettingsMonitor = new RecursionSentinel();
    public volatile Object sharedInstance2 = new RecursionSentinel();
    public volatile Object sharedInstance3 = new RecursionSentinel();
    public volatile Object sharedInstance4 = new RecursionSentinel();
    public volatile Object sharedInstance5 = new RecursionSentinel();
    /**
     * These provider fields are filled on first use without a lock. Concurrent first callers may
     * each create a provider, and the field keeps whichever write lands last.
     */
    private volatile Provider6<Set<Application.ActivityLifecycleCallbacks>> activityLifecycleCallbacksProvider;
    private volatile Provider6 statsSourceProvider;
    private volatile Provider6<Set<String>> stringSetProvider;
    private volatile Provider6<HardwareQuery> hardwareQueryProvider;
    private volatile Provider6<Maybe<com.looksery.sdk.domain.LensInfo>> optionalLensInfoProvider;
    private volatile Provider6<HdrController> hdrControllerProvider;
    private volatile Provider6<HdrSettings> hdrSettingsProvider;
    private volatile Provider6<AsyncSource<ResolutionInput>> primaryResolutionInputProvider;
    private volatile Provider6<AsyncSource<ResolutionInput>> secondaryResolutionInputProvider;
    private volatile Provider6<Map<String, AsyncSource<byte[]>>> byteSourceMapProvider;
    private volatile Provider6<CamcorderRecordingProfileFetcher> profileFetcherProvider;
    private volatile PreviewCleaner featureRegistry;
    private volatile Provider6<Set<StartupTask>> startupTaskSetProvider;
    private volatile Provider6<Map<String, FlagValue>> flagValueMapProvider;
    private volatile Provider6<PreviewCleaner> featureRegistryProvider;
    private volatile Provider6<Set<ModeListener>> modeListenerSetProvider;
    private volatile Provider6<DeviceInfo> deviceInfoProvider;
    private volatile Provider6<Tracer> tracerProvider;
    private volatile Provider6<StorageMonitor> storageMonitorProvider;
    public volatile Provider6<TikTokTraceConfigurations> traceConfigurationProvider;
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
    private volatile Provider6 secondaryDependencyProvider;
    private volatile Provider6<MessageHandler> messageHandlerProvider;
    private volatile TraceWrapper tracer;
    private volatile Provider6<ListeningExecutor> tracedExecutorSourceProvider;
    private volatile Provider6 modeQueueDependencyProvider;
    public volatile Provider6<CaptureDependency> captureDependencyProvider;
    private volatile Provider6<FlowRouter> flowRouterProvider;
    private volatile Set<CameraModule> cameraModules;
    private volatile Provider6<FlashConfig> flashControllerProvider;
    private volatile Provider6<OffOnlyFlashController> offOnlyFlashControllerProvider;
    private volatile SizeEstimationConfig sizeEstimationConfig;
    private volatile Provider6<DeviceCapabilities> deviceCapabilitiesProvider;
    private volatile Provider6<LinearizedGcamAeImpl> linearizedAeProvider;
    private volatile Provider6<Executor> sequentialExecutorProvider;
    private volatile Provider6<BackgroundMonitor> backgroundMonitorProvider;
    public volatile Provider6<GyroSampler> gyroSamplerProvider;
    // Scoped instances; a RecursionSentinel marks a slot that is not created yet.
    private volatile Object betaInstance = new RecursionSentinel();
    private volatile Object gammaInstance = new RecursionSentinel();
    private volatile Object secureRandom = new RecursionSentinel();
    private volatile Object random = new RecursionSentinel();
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
    private volatile Object omicronInstance = new RecursionSentinel();
    private volatile Object dataStoreObserver = new RecursionSentinel();
    private volatile Object flagObserver = new RecursionSentinel();
    private volatile Object piInstance = new RecursionSentinel();
    private volatile Object rhoInstance = new RecursionSentinel();
    private volatile Object backgroundExecutor = new RecursionSentinel();
    /** The provider cache that initBackgroundExecutorProvider fills (the instance cache above shares its name in the pieces). */
    private volatile Provider6 backgroundExecutorSwitchingProvider;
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
    public volatile Provider6<CaptureUiModule> captureUiModuleProvider;
    private volatile DataStoreFactory cameraInfoAdapter;
    private volatile Provider6<Boolean> flagProvider2;
    private volatile Provider6<LensSettings> settingsProvider;
    private volatile Provider6<LensClient> lensProvider;
    private volatile Provider6<LensResult> resultProvider;
    private volatile Provider6<LensClient> lensProvider2;
    private volatile Provider6<FrameSource> frameProvider2;
    private volatile Provider6<FlagConfig> flagConfigCache;
    private volatile Provider6<LensClient> lensProvider3;
    private volatile Provider6<LensModel> lensModelProvider;
    private volatile Provider6<VisionLogger> visionLoggerProvider;
    private volatile Provider6<InteractionLoggerImpl> cameraLoggerProvider;
    private volatile Set<CaptureModeFilter> secondaryBokehFilters;
    private volatile Provider6<ListeningExecutor> executor2Provider;
    public volatile Provider6<UiStateHolder> uiStateProvider;
    private volatile Provider6<CameraSupportSuppliers> cameraSupportSuppliersProvider;
    private volatile Provider6<OutputManagerConfig> cameraInfoProvider2;
    private volatile Set<CaptureModeFilter> recordingProfileFilters;
    private volatile Set<CaptureModeFilter> tripleCameraFilters;
    private volatile Provider6<VideoModeBuilderHolder> videoModeBuilderHolderProvider;
    private volatile Provider6<GallerySync> gallerySyncProvider;
    private volatile Provider6<ZoomState> zoomStateProvider;
    private volatile Provider6<MediaStoreDataSourceImpl> cameraStateProvider2;
    private volatile Provider6<JpegHdrProcessor> focusStateProvider;
    private volatile Provider6<AsyncHdrProcessor> exposureStateProvider;
    private volatile Provider6<PortraitImageProcessingManagerImpl> flashProvider2;
    private volatile Provider6<NightModeProcessor2> navigationProvider;
    private volatile Provider6<SettingsHolder> settingsHolderProvider;
    private volatile Provider6<LinearizedGcamAeImpl> historyControllerProvider;
    private volatile Provider6<NightModeAeWrapper> viewfinderControllerProvider;
    private volatile Provider6<CaptureDependencies> cameraSettingsSource;
    private volatile Provider6<NightModeProcessingManager> zoomProvider2;
    private volatile Provider6<ThreeFlags> modeProvider2;
    public volatile Provider6<StartupState> startupStateProvider;
    /**
     * Each field gets its own sentinel object, which also serves as the monitor for that one
     * binding. No two unset bindings share a lock.
     */
    private volatile Object captureListener = new RecursionSentinel();
    private volatile Object activityStateStore = new RecursionSentinel();
    private volatile Object videoModeRecorder = new RecursionSentinel();
    private volatile Object flashSettingsInstance = new RecursionSentinel();
    private volatile Object executorInstance = new RecursionSentinel();
    private volatile Object storageStatus = new RecursionSentinel();
    private volatile Object imageSaverInstance = new RecursionSentinel();
    private volatile Object flagLock = new RecursionSentinel();
    private volatile Object viewfinderState = new RecursionSentinel();
    private volatile Object historyState = new RecursionSentinel();
    private volatile Object lensSearchHandler = new RecursionSentinel();
    private volatile Object lifecycleState = new RecursionSentinel();
    private volatile Object pendingState = new RecursionSentinel();
    private volatile Object fileStorageState = new RecursionSentinel();
    private volatile Object protoDataStoresInstance = new RecursionSentinel();
    private volatile Object wipeoutSetupInstance = new RecursionSentinel();
    private volatile Object retainedIdTracker = new RecursionSentinel();
    private volatile Object focusControllerInstance = new RecursionSentinel();
    private volatile Object backgroundTaskRunnerInstance = new RecursionSentinel();
    private volatile Object pairSet = new RecursionSentinel();
    public volatile Object appScopeState = new RecursionSentinel();
    private volatile Object featureTogglesInstance = new RecursionSentinel();
    private volatile Object lensSessionManagerInstance = new RecursionSentinel();
    private volatile Object captureSettingsCache = new RecursionSentinel();
    private volatile Object historyStoreInstance = new RecursionSentinel();
    private volatile Object captureManagerCache = new RecursionSentinel();
    private volatile Object onboardingStoreCache = new RecursionSentinel();
    private volatile Object onboardingCache = new RecursionSentinel();
    private volatile Provider6<ListeningExecutor> listeningExecutorProvider;
    private volatile Provider6<krh<DeviceResult>> deviceResultProvider;
    private volatile Provider6<MediaIndex> mediaIndexProvider;
    private volatile Provider6<Boolean> booleanFlagProvider;
    private volatile Provider6<ContextSource> contextProvider2;
    private volatile Provider6<RemoteChannel> fallbackChannelProvider;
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
    private volatile Provider6<MetricsHolder> metricsHolderProvider;
    private volatile Provider6<DefaultLogSampler> logSamplerProvider;
    private volatile Provider6<ListeningExecutor> executorProvider3;
    private volatile Provider6 metricServiceSetProvider;
    public volatile Provider6<TaskTracker> taskTrackerProvider;
    private volatile Provider6<PortraitProcessor> portraitProcessorProvider;
    private volatile Object sharedExecutorCache = new RecursionSentinel();
    private volatile Object schedulerCache = new RecursionSentinel();
    private volatile Object flagALock = new RecursionSentinel();
    private volatile Object registryLock = new RecursionSentinel();
    private volatile Object imageSaverCache = new RecursionSentinel();
    public volatile Object eventCache = new RecursionSentinel();
    private volatile Object storageTrackerCache = new RecursionSentinel();
    private volatile Object taskCache = new RecursionSentinel();
    private volatile Object cameraBundleCache = new RecursionSentinel();
    private volatile Object looperCache = new RecursionSentinel();
    private volatile Object handlerCache = new RecursionSentinel();
    private volatile Object focusLock = new RecursionSentinel();
    private volatile Object displayCache = new RecursionSentinel();
    private volatile Object cronetCache = new RecursionSentinel();
    private volatile Object registrationCache = new RecursionSentinel();
    private volatile Object sessionCache = new RecursionSentinel();
    private volatile Object executorHelperCache = new RecursionSentinel();
    private volatile Object videoLock = new RecursionSentinel();
    private volatile Object untypedThirdLock = new RecursionSentinel();
    private volatile Object packageManagerCache = new RecursionSentinel();
    private volatile Object executorListCache = new RecursionSentinel();
    private volatile Object uriTrackerCache = new RecursionSentinel();
    private volatile Object postviewCache = new RecursionSentinel();
    private volatile Object featureRegistryInstance = new RecursionSentinel();
    private final Provider6<kao<AppFlowLoggerConfiguration>> logSinksA;
    private final Provider6<kao<ExperimentConfiguration>> logSinksB;
    private final Provider6<kao<LoggerExtension>> logSinksC;
    private volatile CaptureSessionPool captureSessionPool;
    private volatile Provider6<Integer> hdrModelVersionProvider;
    private volatile Provider6<ShutterSound> shutterSoundProvider;
    private volatile Provider6 sampledMetricListenerProvider;
    private volatile Provider6 debugMetricListenerProvider;
    private volatile Provider6 previewStartProvider;
    private volatile Provider6 captureStartProvider;
    private volatile Provider6<TimeSource> timeSourceProvider;
    private volatile Provider6<MemoryMetricSampler> memoryMetricSamplerProvider;
    private volatile Provider6<OptionalValue<CaptureOption>> captureOptionProvider;
    private volatile Provider6<LatencyRecorder> latencyRecorderProvider;
    private volatile Provider6<AsyncSource<DeviceProfile>> deviceProfileSourceProvider;
    private volatile Provider6<HdrPipeline> hdrPipelineProvider;
    private volatile Provider6<Boolean> hdrEnabledProvider;
    private volatile Provider6<Map<String, CameraMapEntry>> cameraMapProvider;
    private volatile Provider6<HdrEngine> hdrEngineProvider;
    private volatile Provider6<SyncletSetup> syncletSetupProvider;
    private volatile Provider6<ModelLoader> modelLoaderProvider;
    private volatile Provider6 startupBindingProvider;
    private volatile Provider6<Boolean> burstFlagProvider;
    private volatile OverlayConfig overlayConfig;
    private volatile Provider6<CameraCharacteristicsCache> characteristicsCacheProvider;
    private volatile Long startupTimestamp;
    private volatile Provider6<Long> timestampProvider;
    private volatile Provider6<MetadataExtractor> metadataExtractorProvider;
    public volatile Provider6<VideoLogSource> videoLogSourceProvider;
    private volatile Provider6<Boolean> videoFlagProvider;
    private volatile Provider6<CameraAvailability> cameraAvailabilityProvider;
    private volatile Provider6<CameraErrorHandler> errorHandlerProvider;
    private volatile Provider6<EventLogger> eventLoggerProvider;
    private volatile Provider6<QualityLogger> qualityLoggerProvider;
    private volatile Provider6<SessionLogger> sessionLoggerProvider;
    private volatile Provider6 focusProvider;
    private volatile Provider6 eventProvider;
    private volatile Provider6<VideoLogSource> secondaryVideoLogSourceProvider;
    private volatile Tree<TreeNode> primaryNodeTree;
    private volatile Tree<TreeNode> nodeTree;
    private volatile Provider6<RetryInfo<TikTokTraceConfigurations>> traceConfigurationsProvider;
    private volatile TraceObserver lazyTraceRecorder;
    private volatile Provider6<TracingConsumerFactory> tracingConsumerFactoryProvider;
    private volatile Provider6<BurstSession> burstSessionProvider;
    private volatile Tree<TreeNode> secondaryNodeTree;
    private volatile Provider6<FlashConfig> flashConfigProvider;
    public volatile Provider6<CameraPresenter> cameraPresenterProvider;
    private volatile SdCardAvailabilityManager sdCardAvailabilityManagerInstance;
    private volatile MediaStoreDataSourceImpl mediaStoreDataSourceInstance;
    private volatile Provider6<CameraRegistry> cameraRegistryProvider;
    private volatile Provider6<FactorizedHdrAeCalculator> hdrAeCalculatorProvider;
    public volatile Provider6<JpegEncoder> jpegEncoderProvider;
    private volatile Provider6<PreviewSizeSelector> previewSizeSelectorProvider;
    private volatile Provider6<CaptureSizeSelector> captureSizeSelectorProvider;
    private volatile Provider6<Executor> executorServiceProvider;
    public volatile Provider6 statusProvider;
    // Slots for lazily created singletons; each holds a RecursionSentinel until first use.
    private volatile Object cameraRegistryInstance = new RecursionSentinel();
    private volatile Object hdrEngineInstance = new RecursionSentinel();
    private volatile Object backgroundExecutorInstance = new RecursionSentinel();
    private volatile Object keyedFacingPoliciesInstance = new RecursionSentinel();
    private volatile Object lightweightExecutorInstance = new RecursionSentinel();
    private volatile Object timeSourceInstance = new RecursionSentinel();
    private volatile Object clearcutMetricListenerInstance = new RecursionSentinel();
    private volatile Object packageInfoProviderInstance = new RecursionSentinel();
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
    private volatile Object editControllerInstance = new RecursionSentinel();
    private volatile Object editExecutorInstance = new RecursionSentinel();
    private final Provider6<OptionalValue<HdrModelConfig>> hdrModelConfigProvider;
    private final Provider6<OptionalValue<Boolean>> hdrOverrideProvider;

    /**
     * Provider fields stay null until a method first needs them, then hold a SwitchingProvider
     * made with a fixed integer. They are set without locking, so two threads can each create one,
     * and the later write wins.
     */
    private volatile Provider6<Set<Application.ActivityLifecycleCallbacks>> activityCallbacksProvider;
    private volatile Provider6<Task2> lifecycleCallbacksTaskProvider;
    private volatile Provider6<CameraliteStartupListener> cameraConfigProvider;
    private volatile Provider6 blockingDispatcherProvider;
    private volatile Provider6<Set<MetricsListener>> cameraSetProvider;
    private volatile Provider6<FailureLogger2> cameraQuirksProvider;
    private volatile Provider6<PackageInfo> packageInfoProvider;
    private volatile Provider6<CameraThreads> cameraThreadsProvider;
    private volatile Provider6<Task2> cameraStateProvider;
    private volatile Provider6 storeFactoryProvider;
    private volatile Provider6<SamplerSource> samplerSourceProvider;
    private volatile Provider6<SamplerSource2> secondSamplerSourceProvider;
    private volatile Provider6<Random> randomProvider2;
    private volatile Provider6<Boolean> faceDetectProvider;
    private volatile Provider6<Task2> primesTaskProvider;
    private volatile Provider6<Task2> visionProvider;
    private volatile Provider6<Task2> primesMetricServicesProvider;
    private volatile Provider6<Task2> prngFixesProvider;
    private volatile Provider6<Task2> sslGuardProvider;
    private volatile Provider6 lottieProvider;
    private volatile Provider6<TimerConfigurations> timerConfigurationsProvider;
    private volatile Provider6<TikTokTraceConfigurations> tikTokTraceConfigurationsProvider;
    private volatile Provider6<TimerConfigurations> secondTimerConfigurationsProvider;
    private volatile Provider6<ScheduleSource> scheduleSourceProvider;
    private volatile Provider6<ServiceConfigurations> serviceConfigurationsProvider;
    private volatile Provider6<ServiceConfigurations> secondServiceConfigurationsProvider;
    private volatile Provider6<ScheduleSource> secondScheduleSourceProvider;
    private volatile Provider6<SessionObserver> sessionObserverProvider;
    private volatile Provider6<ScheduleSource> thirdScheduleSourceProvider;
    private volatile Provider6 accountProvider;
    private volatile Provider6<Boolean> flagProvider;
    private volatile Provider6<Set<MetricsSink>> metricsSinksProvider;
    private volatile Provider6<Set<UncaughtExceptionListener>> exceptionListenersProvider;
    private volatile Provider6<LifecycleConfig> lifecycleConfigProvider;
    public volatile Provider6<StartupComponent> startupComponentProvider;
    private volatile Provider6<EstimateProvider> estimateProvider;
    private volatile Provider6<Scheduler> workSchedulerProvider;
    private volatile Provider6 listenerSetProvider;
    private volatile Provider6<CamcorderVideoCaptureCommandFactory> videoCaptureCommandFactoryProvider;
    private volatile Provider6<EnvironmentHolder> environmentHolderProvider;
    private volatile Provider6<StoppingRecordingStateProviders> stoppingRecordingStateProvider;
    private volatile Provider6<PostviewDataServiceImpl> postviewDataServiceProvider;
    public volatile Provider6<StatefulMetricLogger> metricLoggerProvider;
    // The capture screen's scoped bindings, which CaptureFragment builds and caches here itself.
    public volatile Object keepScreenOnManager = new RecursionSentinel();
    public volatile Object sessionDataStore = new RecursionSentinel();
    public volatile Object sessionValuesHolder = new RecursionSentinel();
    // Scoped instances and providers that SwitchingProvider builds and caches here itself.
    public volatile Object metricCollectorLock = new RecursionSentinel();
    public volatile Object schedulerContextLock = new RecursionSentinel();
    public volatile Object idCounterLock = new RecursionSentinel();
    public volatile Provider6 metricsUploaderProvider;
    public volatile Provider6 metricsDefaultsProvider;
    public volatile Provider6 sensorConfigProvider;
    // Scoped instances: each holds a RecursionSentinel until its instance is first created.
    private volatile Object serviceLock = new RecursionSentinel();
    private volatile Object mainThreadExecutorLock = new RecursionSentinel();
    private volatile Object schedulerLock = new RecursionSentinel();
    private volatile Object clientLock = new RecursionSentinel();
    private volatile Object scheduledExecutorLock = new RecursionSentinel();
    private volatile Object samplingStrategyLock = new RecursionSentinel();
    private volatile Object configHolderLock = new RecursionSentinel();
    private volatile Object keyguardCache = new RecursionSentinel();
    private volatile Object spareLock = new RecursionSentinel();
    public volatile Object instanceLock = new RecursionSentinel();
    private volatile Object sessionLock = new RecursionSentinel();
    private volatile Object dataLock = new RecursionSentinel();
    private volatile Object monitorLock = new RecursionSentinel();
    private volatile Object timerLock = new RecursionSentinel();
    private volatile Object accountLock = new RecursionSentinel();
    private volatile Object loggerLock = new RecursionSentinel();
    private volatile Object jobLock = new RecursionSentinel();
    private volatile Object managerLock = new RecursionSentinel();
    private volatile Object startupComponentLock = new RecursionSentinel();
    private volatile Object bitmapCacheLock = new RecursionSentinel();
    private volatile Object captureDispatcherLock = new RecursionSentinel();
    private volatile Object grpcConfigLock = new RecursionSentinel();
    private volatile Object factoryLock = new RecursionSentinel();
    private volatile Object controllerLock = new RecursionSentinel();
    private volatile Object storeLock = new RecursionSentinel();
    private volatile Object storageComponentLock = new RecursionSentinel();
    private volatile Object stateCache = new RecursionSentinel();
    private volatile Object pipelineDataServiceLock = new RecursionSentinel();
    private volatile Object futureSchedulerLock = new RecursionSentinel();
    /**
     * These provider fields start null and are filled on first request without a lock. If two
     * threads arrive together, each may create its own SwitchingProvider, and the field keeps
     * whichever write lands last. Callers still receive a provider built with the same id.
     */

    private volatile DataStoreFactory diskCache;

    private volatile Provider6<Set<AccountResetListener>> captureSetProvider;

    private volatile Provider6<Set<AccountInvalidationListener>> captureSetProviderB;

    private volatile Provider6<Set<AccountRequestHandler>> captureSetProviderC;

    private volatile Provider6<Set<AccountTask>> captureSetProviderD;

    private volatile Provider6<Set<AccountResetListener>> captureSetProviderE;

    private volatile Provider6 cameraStateProviderB;

    private volatile Provider6 secondaryProvider;

    private volatile Provider6<NetworkClient> networkProviderB;

    private volatile Provider6<ItemList> listenerProvider;

    private volatile ConfigRouter settingsProvider2;

    private volatile Tree<ClassReflection> handlerRegistryB;

    private volatile Provider6<Set<TraceObserver>> traceObserversProvider;

    private volatile Provider6<TooltipDataStore> tooltipDataStoreProvider;

    private volatile Provider6 lazyServiceProvider;

    private volatile Provider6<ListeningExecutor> executor2ProviderB;

    private volatile Provider6<UiShimLayer> backgroundTaskProvider;

    /**
     * Each lock field here is both the monitor and the cache slot. It starts as its own RecursionSentinel
     * instance, and the first build replaces it with the built object; nothing in this class writes
     * a marker back. Because every field has a separate marker, threads building different instances
     * never wait on each other. Threads racing on the same field all lock the same marker, because
     * they all read it before it was replaced.
     */
    private volatile Object hardwareManagerLock = new RecursionSentinel();

    private volatile Object settingsSourceLock = new RecursionSentinel();

    private volatile Object displayInfoLock = new RecursionSentinel();

    private volatile Object executorSchedulerLock = new RecursionSentinel();

    public volatile Object componentLock = new RecursionSentinel();

    private volatile Object dataStoreCreatorLock = new RecursionSentinel();

    private volatile Object holderLock = new RecursionSentinel();

    private volatile Object flagSourceLock = new RecursionSentinel();

    private volatile Object localStoreLock = new RecursionSentinel();

    private volatile Object traceSamplerLock = new RecursionSentinel();

    private volatile Object traceManagerLock = new RecursionSentinel();

    private volatile Object packageInfoLock = new RecursionSentinel();

    private volatile Object fileStorageLock = new RecursionSentinel();

    private volatile Object configLock = new RecursionSentinel();

    private volatile Object settingsLock = new RecursionSentinel();

    private volatile Object writerLock = new RecursionSentinel();

    private volatile Object cacheLock = new RecursionSentinel();

    private volatile Object trackerLock = new RecursionSentinel();

    private volatile Object loaderLock = new RecursionSentinel();

    private volatile Object uploaderLock = new RecursionSentinel();

    private volatile Object listenerLock = new RecursionSentinel();

    private volatile Object observerLock = new RecursionSentinel();

    private volatile Object handlerConfigLock = new RecursionSentinel();

    private volatile Object handlerIndexLock = new RecursionSentinel();

    private volatile Object actionHandlerLock = new RecursionSentinel();

    private volatile Object accountContextLock = new RecursionSentinel();

    private volatile Object accountProtoLock = new RecursionSentinel();

    private volatile Object flagProviderLock = new RecursionSentinel();

    private volatile Object captureFlagsLock = new RecursionSentinel();

    private volatile Object userSettingsStoreLock = new RecursionSentinel();

    private volatile Object flashSettingsStoreLock = new RecursionSentinel();

    private volatile Object deviceFeatureFlagALock = new RecursionSentinel();

    private volatile Object deviceFeatureFlagBLock = new RecursionSentinel();

    private volatile Object mirrorFlagLock = new RecursionSentinel();

    private volatile Object nightModeFeatureConfigLock = new RecursionSentinel();

    private volatile Object aeConfigLock = new RecursionSentinel();

    private volatile Object userSettingsManagerLock = new RecursionSentinel();

    private volatile Object storageTrackerLock = new RecursionSentinel();

    private volatile Object protoStoreLock = new RecursionSentinel();

    private volatile Object videoStateControllerLock = new RecursionSentinel();

    private volatile Object stateMachineLock = new RecursionSentinel();

    private volatile Object uiShimLock = new RecursionSentinel();

    private volatile Object threeFlagsLock = new RecursionSentinel();

    private volatile Object metricLoggerLock = new RecursionSentinel();

    private final Provider6<OptionalValue<StorageLocation>> storageProvider;
    private volatile SyncStore syncStore;
    private volatile Object nudgeDataStore = new RecursionSentinel();
    private volatile AppHost appHost;
    private volatile SyncDatabase syncDatabase;
    private volatile Provider6<SecureRandom> secureRandomProvider;
    private volatile Provider6<Random> randomProvider;
    private volatile Provider6<ConstraintHandler> chargerConstraintHandlerProvider;
    private volatile Provider6<ConstraintHandler> networkConstraintHandlerProvider;
    private volatile Provider6<ConstraintHandler> unmeteredConstraintHandlerProvider;
    private volatile Provider6<ValueSource<LensParams>> deviceLensParamsProvider;
    private volatile Provider6<ValueSource<LensParams>> userLensParamsProvider;
    private volatile Provider6 syncProvider;
    private volatile Provider6<FeatureConfig> featureConfigProvider;
    private volatile Provider6<FeatureConfig> lazyFeatureConfigProvider;
    private volatile Provider6<MetricExtension> supportChannelProvider;
    private volatile Provider6 deferredProvider;
    private volatile Provider6 configProvider;
    private volatile Provider6<Random> plainRandomProvider;
    private volatile Provider6<StartupTask> startupTaskProvider;
    private volatile Provider6 dataProvider;
    private volatile TypedHolder<LensModel> lensModelHolder;
    private volatile Provider6<Set<AppListener>> appListenersProvider;
    private volatile Provider6<Maybe<HelpOptions>> helpOptionsProvider;
    private volatile TraceObserver traceObserver;
    private volatile Provider6<Set<ProcessObserver>> processObserversProvider;
    private volatile Provider6<Set<FeatureKey<?>>> featureKeysProvider;
    private volatile Provider6<CameraQueue> cameraQueueProvider;
    private volatile Provider6<DeviceGroup> deviceGroupProvider;
    public volatile Provider6<HealthWatcher> healthWatcherProvider;
    private volatile DeviceProfile deviceProfile;
    private volatile Provider6<EventObserver> eventObserverProvider;
    private volatile Provider6<EventDispatcher> eventDispatcherProvider;
    private volatile Provider6<ZoomSettings> zoomSettingsProvider;
    private volatile Provider6<CameraStatusBus> statusBusProvider;
    private volatile Provider6<CaptureTimer> captureTimerProvider;
    private volatile Set<CameraQuirk> cameraQuirks;
    private volatile Provider6<EffectController> effectControllerProvider;
    private volatile Provider6<MediaExporter> mediaExporterProvider;
    public volatile Provider6<GalleryJob> galleryJobProvider;
    public volatile Provider6 serviceProvider;
    private volatile Object ownPackageInfo = new RecursionSentinel();
    private volatile Object orphanCacheSynclet = new RecursionSentinel();
    private volatile Object timeSource = new RecursionSentinel();
    private volatile Object workQueue = new RecursionSentinel();
    private volatile Object syncScheduler = new RecursionSentinel();
    private volatile Object syncManager = new RecursionSentinel();
    private volatile Object freshnessPackages = new RecursionSentinel();
    private volatile Object packageParams = new RecursionSentinel();
    private volatile Object cameraEventsInstance = new RecursionSentinel();
    private volatile Object cameraSettingsInstance = new RecursionSentinel();
    private volatile Object mendelPackagesInstance = new RecursionSentinel();
    private volatile Object featureConfig = new RecursionSentinel();
    private volatile Object supportClient = new RecursionSentinel();
    public volatile Object accountsInstance = new RecursionSentinel();
    private volatile Object clientFactory = new RecursionSentinel();
    private volatile Object startupInstance = new RecursionSentinel();
    private volatile Object captureInstance = new RecursionSentinel();
    private volatile Object effectsInstance = new RecursionSentinel();
    private volatile Object jobsInstance = new RecursionSentinel();
    private volatile Object mediaInstance = new RecursionSentinel();
    private volatile Object notificationsInstance = new RecursionSentinel();
    private volatile Object orientationInstance = new RecursionSentinel();
    public volatile Object imageInstance = new RecursionSentinel();
    private volatile Object versionCodeInstance = new RecursionSentinel();
    private volatile Object valuesInstance = new RecursionSentinel();
    private volatile Object accountProviderInstance = new RecursionSentinel();
    private volatile Object flagsInstance = new RecursionSentinel();
    private volatile Object jobOptionsInstance = new RecursionSentinel();
    private volatile Object enhancementModel = new RecursionSentinel();
    private volatile Object deviceFeatureGate = new RecursionSentinel();
    private volatile Object packageManagerInstance = new RecursionSentinel();
    private volatile Object hostInstance = new RecursionSentinel();
    private volatile Object mediaExporter = new RecursionSentinel();
    private volatile Object auxCameraConfig = new RecursionSentinel();
    /**
     * Provider fields start null and are filled on first request without any lock. Two threads can
     * each create a SwitchingProvider, and the later write wins.
     */
    private volatile Provider6<Class<? extends ProcessService>> processServiceClassProvider;
    private volatile Provider6<Context> contextProvider;
    private volatile Provider6<TraceWrapper> traceWrapperProvider;
    private volatile Provider6<MediaIndexer> mediaIndexerProvider;
    private volatile Provider6<Boolean> booleanProvider;
    private volatile Provider6<BackgroundService> backgroundServiceProvider;
    private volatile Provider6<BackgroundService> syncBackgroundServiceProvider;
    private volatile Provider6<TimerConfigurations> deviceFlagsProvider;
    private volatile Provider6<TikTokTraceConfigurations> deviceConfigProvider;
    private volatile Provider6<BackgroundService> captureServiceProvider;
    private volatile Provider6 eagerProvider;
    private volatile Provider6 cachedProvider;
    private volatile Provider6<ListeningExecutor> sharedExecutorProvider;
    private volatile Provider6<JobUpdater> jobUpdaterProvider;
    private volatile Provider6<VideoLimits> videoLimitsProvider;
    private volatile Provider6<TracingConsumerFactory> eventWatcherProvider;
    private volatile Provider6<CallTracker> callTrackerProvider;
    private volatile Boolean cachedFlag;
    private volatile MessageHandlerRegistry<ProtoMessage> messageHandlerRegistry;
    private volatile Provider6<Set<StateListener<?>>> stateListenersProvider;
    private volatile Provider6<TracingConsumer> featureAvailabilityProvider;
    private volatile Provider6<Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>>> cameraCharacteristicsProvider;
    public volatile Provider6<HardwareUsageWatcher> hardwareUsageWatcherProvider;
    private volatile Provider6<CaptureViewState> captureViewStateProvider;
    private volatile Provider6<TraceScope> traceScopeProvider;
    private volatile Provider6<FrameObserver> frameObserverProvider;
    private volatile Provider6<CaptureSettingsBinder> captureSettingsBinderProvider;
    private volatile Provider6<AudioManager> audioManagerProvider;
    private volatile Provider6<CaptureEffects> captureEffectsProvider;
    public volatile Provider6<JobTracker> jobTrackerProvider;
    private volatile Provider6<CaptureCycle> captureCycleProvider;
    private volatile LazyHolder lazyHolder;
    private volatile GestureUtils gestureUtils;
    public volatile Provider6<AppStorage> appStorageProvider;
    public volatile Provider6<GyroListener> gyroListenerProvider;
    public volatile Provider6<ImageHandler> imageHandlerProvider;
    public volatile Provider6<HelpViewer> helpViewerProvider;
    public volatile Provider6<JobBackend> jobBackendProvider;
    public volatile Provider6<JobAdapter> jobAdapterProvider;
    public volatile Provider6<JobBinder> jobBinderProvider;
    public volatile Provider6<DeviceWatcher> deviceWatcherProvider;
    /**
     * Each of these fields holds a RecursionSentinel until its getter stores the built instance. The
     * sentinel object is also that field's lock, so every field locks on its own, and once the real
     * instance is stored later calls take no lock at all.
     */
    private volatile Object cameraCapabilities = new RecursionSentinel();
    private volatile Object mainProcessService = new RecursionSentinel();
    private volatile Object hardwareInfo = new RecursionSentinel();
    private volatile Object networkStatus = new RecursionSentinel();
    private volatile Object backgroundNetworkStatus = new RecursionSentinel();
    private volatile Object flowAdapter = new RecursionSentinel();
    private volatile Object cameraKeyMap = new RecursionSentinel();
    private volatile Object burstInstance = new RecursionSentinel();
    private volatile Object settingsSyncManager = new RecursionSentinel();
    private volatile Object featureMapInstance = new RecursionSentinel();
    private volatile Object deviceFlags = new RecursionSentinel();
    private volatile Object captureDispatcher = new RecursionSentinel();
    public volatile Object frameInstance = new RecursionSentinel();
    private volatile Object serviceSetupInstance = new RecursionSentinel();
    private volatile Object cameraBundleInstance = new RecursionSentinel();
    public volatile Object indexInstance = new RecursionSentinel();
    private volatile Object queueInstance = new RecursionSentinel();
    private volatile Object rendererInstance = new RecursionSentinel();
    private volatile Object exposureControllerInstance = new RecursionSentinel();
    private volatile Object dispatcherInstance = new RecursionSentinel();
    private volatile Object watcherInstance = new RecursionSentinel();
    private volatile Object fileStorageInstance = new RecursionSentinel();
    private volatile Object deviceCheck = new RecursionSentinel();
    private volatile Object appStorageBackend = new RecursionSentinel();
    private volatile Object appStorage = new RecursionSentinel();
    private volatile Object hdrInstance = new RecursionSentinel();
    private volatile Object captureStartInstance = new RecursionSentinel();
    private volatile Object captureStopInstance = new RecursionSentinel();
    private volatile Object focusInstance = new RecursionSentinel();
    public volatile Object notificationInstance = new RecursionSentinel();
    public volatile Object rotationInstance = new RecursionSentinel();
    private volatile Object flashInstance = new RecursionSentinel();
    private volatile Object recordingConfigurator = new RecursionSentinel();
    private volatile Object threadChecksInstance = new RecursionSentinel();
    private volatile Object facingInstance = new RecursionSentinel();
    private volatile Object recordingStopEvent = new RecursionSentinel();
    private volatile Object recordingStartEvent = new RecursionSentinel();
    private volatile Object tooltipProtoStore = new RecursionSentinel();
    private volatile Object flagsState = new RecursionSentinel();
    private volatile Object tooltipDataStore = new RecursionSentinel();
    /**
     * Final, set once. The application context for system services and network setup comes from
     * here.
     * Source of the application context used by every context-taking object this component builds.
     * Supplies the application Context used by storage, thumbnail, photo store and mode switching
     * objects.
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
        // The HDR model's and the storage location's optional bindings are absent too.
        hdrModelConfigProvider = EMPTY_PROVIDER;
        hdrOverrideProvider = EMPTY_PROVIDER;
        storageProvider = EMPTY_PROVIDER;
        // The singleton logger's three optional sink bindings: none is bound, so each holds the absent value.
        logSinksA = InstanceFactory.of(kao.f(null));
        logSinksB = InstanceFactory.of(kao.f(null));
        logSinksC = InstanceFactory.of(kao.f(null));
    }

    // Lazily creates the instance once, using double-checked locking on the marker.
    private final TimeSource getDefaultClock() {
        // This first read takes no lock, so once the instance exists every later call returns it
        // without synchronizing. Because the field is volatile, a non-marker value seen here is a
        // fully constructed object.
        Object instance = defaultClockInstance;
        if (instance instanceof RecursionSentinel) {
            // The lock is the marker just read, not this component. Every thread that still sees
            // the marker locks the same object. Threads arriving after the store never see the
            // marker and skip the lock entirely.
            synchronized (instance) {
                // A thread that waited on the lock may find the instance already built by the
                // thread before it. The re-read makes it return that instance instead of building
                // a second one.
                Object current = defaultClockInstance;
                if (current instanceof RecursionSentinel) {
                    current = new TimeSource();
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
        return (TimeSource) instance;
    }

    /**
     * Same double-checked pattern as getDefaultClock. It yields one ContextResources per
     * component, built from the application context.
     */
    private final ContextResources getContextResources() {
        Object instance = contextResourcesInstance;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = contextResourcesInstance;
                if (current instanceof RecursionSentinel) {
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

    /**
     * This getter uses no lock or sentinel. Two threads racing on the first call can each build a
     * ConfigRouter, and the later write wins. Callers should not depend on getting the same
     * instance.
     */
    public final ConfigRouter getSettingsProvider() {
        ConfigRouter configRouter = this.configRouter;
        if (configRouter == null) {
            // The router is built from a CameraLiteConfig created with null and an empty override
            // map.
            CameraLiteConfig firmwareConfig = new CameraLiteConfig(null);
            kfe build = kfe.EMPTY;
            return this.configRouter = new ConfigRouter(firmwareConfig, build);
        }
        return configRouter;
    }

    private final Provider6<ExifStageFactory> getExifStageProvider() {
        Provider6<ExifStageFactory> exifStageFactoryProvider = this.exifStageFactoryProvider;
        if (exifStageFactoryProvider == null) {
            // These SwitchingProvider getters only create the provider. The object behind it is
            // built when get is called, so calling the getter early costs nothing.
            exifStageFactoryProvider = new SwitchingProvider<>(this, 237);
            this.exifStageFactoryProvider = exifStageFactoryProvider;
        }
        return exifStageFactoryProvider;
    }

    public final Provider6<ListeningExecutor> getExecutorProvider() {
        Provider6<ListeningExecutor> executorProvider = this.executorProvider;
        if (executorProvider == null) {
            executorProvider = new SwitchingProvider<>(this, 27);
            this.executorProvider = executorProvider;
        }
        return executorProvider;
    }

    private final Provider6<GestureUtils> getGestureProvider() {
        Provider6<GestureUtils> gestureUtilsProvider = this.gestureUtilsProvider;
        if (gestureUtilsProvider == null) {
            gestureUtilsProvider = new SwitchingProvider<>(this, 188);
            this.gestureUtilsProvider = gestureUtilsProvider;
        }
        return gestureUtilsProvider;
    }

    private final Provider6<CaptureStateStore> getCaptureStateStoreProvider() {
        Provider6<CaptureStateStore> captureStateStoreProvider = this.captureStateStoreProvider;
        if (captureStateStoreProvider == null) {
            captureStateStoreProvider = new SwitchingProvider<>(this, 192);
            this.captureStateStoreProvider = captureStateStoreProvider;
        }
        return captureStateStoreProvider;
    }

    private final Provider6<CorrectingCharacteristicsProvider> getCorrectingProvider() {
        Provider6<CorrectingCharacteristicsProvider> characteristicsProvider = this.characteristicsProvider;
        if (characteristicsProvider == null) {
            characteristicsProvider = new SwitchingProvider<>(this, 159);
            this.characteristicsProvider = characteristicsProvider;
        }
        return characteristicsProvider;
    }

    private final Provider6<CameraManagerBuilderUtils> getFrameInfoProvider() {
        Provider6<CameraManagerBuilderUtils> frameInfoProvider = this.frameInfoProvider;
        if (frameInfoProvider == null) {
            frameInfoProvider = new SwitchingProvider<>(this, 156);
            this.frameInfoProvider = frameInfoProvider;
        }
        return frameInfoProvider;
    }

    private final Provider6<CameraOpener> getCameraOpenerProvider() {
        Provider6<CameraOpener> cameraOpenerProvider = this.cameraOpenerProvider;
        if (cameraOpenerProvider == null) {
            cameraOpenerProvider = new SwitchingProvider<>(this, 155);
            this.cameraOpenerProvider = cameraOpenerProvider;
        }
        return cameraOpenerProvider;
    }

    private final Provider6<CaptureSettingsProvider> getCaptureSettingsProvider() {
        Provider6<CaptureSettingsProvider> captureSettingsProvider = this.captureSettingsProvider;
        if (captureSettingsProvider == null) {
            captureSettingsProvider = new SwitchingProvider<>(this, 246);
            this.captureSettingsProvider = captureSettingsProvider;
        }
        return captureSettingsProvider;
    }

    private final Provider6<CaptureCommandUtils> getCaptureCommandUtilsProvider() {
        Provider6<CaptureCommandUtils> captureCommandUtilsProvider = this.captureCommandUtilsProvider;
        if (captureCommandUtilsProvider == null) {
            captureCommandUtilsProvider = new SwitchingProvider<>(this, 181);
            this.captureCommandUtilsProvider = captureCommandUtilsProvider;
        }
        return captureCommandUtilsProvider;
    }

    /**
     * Builds a new CronetNetworkClient on every call, nothing is cached. The Cronet engine is passed
     * through a supplier wrapping the provider. The engine is therefore not created until the
     * client asks for it.
     */
    private final CronetNetworkClient createNetworkClient() {
        Context appContext = contextHolder.appContext;
        CameraFacingPolicy facingPolicy = getCameraFacingPolicy();
        ListeningExecutor executorScheduler = getExecutorScheduler();
        ListeningExecutor cameraExecutor = getCameraCapabilities();
        Provider6<CronetEngine> cronetProvider = getCronetEngineProvider();
        CronetEngineSupplier engineSupplier = new CronetEngineSupplier(cronetProvider);
        Maybe storage = Maybe.of(getApplicationStorage());
        EmptyImmutables empty = EmptyImmutables.EMPTY;
        if (networkProvider == null) {
            networkProvider = new SwitchingProvider<>(this, 139);
        }
        if (secondaryNetworkProvider == null) {
            secondaryNetworkProvider = new SwitchingProvider<>(this, 140);
        }
        // The storage is wrapped in Maybe.of, which requires getApplicationStorage to return
        // a value.
        return NetworkClients.create(appContext, facingPolicy, executorScheduler, cameraExecutor, engineSupplier, storage, empty);
    }

    /**
     * Builds an immutable map from integer keys to handler providers. The map is wrapped in a Tree
     * and cached. Each handler provider is also stored in its own field, so other getters reuse
     * the same instance.
     */
    private final Tree<HandlerEvent> getHandlerRegistry() {
        Tree handlerRegistry = this.handlerRegistry;
        if (handlerRegistry == null) {
            Integer num = 200000013;
            Provider6 requestHandlerProvider = this.requestHandlerProvider;
            Provider6 handlerA = requestHandlerProvider == null ? (this.requestHandlerProvider = new SwitchingProvider<>(this, 144)) : requestHandlerProvider;
            Integer num2 = 200000017;
            Provider6 requestHandlerProviderB = this.requestHandlerProviderB;
            Provider6 handlerB = requestHandlerProviderB == null ? (this.requestHandlerProviderB = new SwitchingProvider<>(this, 145)) : requestHandlerProviderB;
            Integer num3 = 200000028;
            Provider6 requestHandlerProviderC = this.requestHandlerProviderC;
            Provider6 handlerC = requestHandlerProviderC == null ? (this.requestHandlerProviderC = new SwitchingProvider<>(this, 146)) : requestHandlerProviderC;
            Integer num4 = 200000043;
            Provider6 requestHandlerProviderD = this.requestHandlerProviderD;
            // kfe.ofFour takes alternating keys and values. Keep each key next to the
            // provider it belongs with when adding or reordering entries.
            kfe handlers = kfe.ofFour(num, handlerA, num2, handlerB, num3, handlerC, num4,
                    requestHandlerProviderD == null ? (this.requestHandlerProviderD = new SwitchingProvider<>(this, 147)) : requestHandlerProviderD);
            handlerRegistry = this.handlerRegistry = new Tree<>(handlers);
        }
        return handlerRegistry;
    }

    private final Provider6<GestureFilter> getGestureFilterProvider() {
        Provider6<GestureFilter> gestureFilterProvider = this.gestureFilterProvider;
        if (gestureFilterProvider == null) {
            gestureFilterProvider = new SwitchingProvider<>(this, 168);
            this.gestureFilterProvider = gestureFilterProvider;
        }
        return gestureFilterProvider;
    }

    /**
     * Looked up from the application context on every call. checkNotNull fails at once if the
     * system has no connectivity service, instead of returning null to the caller.
     */
    private final ConnectivityManager getConnectivityManager() {
        ConnectivityManager connectivityManager = (ConnectivityManager) this.contextHolder.appContext.getSystemService("connectivity");
        Checks.checkNotNull(connectivityManager);
        return connectivityManager;
    }

    private final Provider6 getCameraProvider() {
        Provider6 cameraProvider = this.cameraProvider;
        if (cameraProvider == null) {
            cameraProvider = new SwitchingProvider<>(this, 75);
            this.cameraProvider = cameraProvider;
        }
        return cameraProvider;
    }

    private final Provider6<CronetEngine> getCronetEngineProvider() {
        Provider6<CronetEngine> cronetEngineProvider = this.cronetEngineProvider;
        if (cronetEngineProvider == null) {
            cronetEngineProvider = new SwitchingProvider<>(this, 138);
            this.cronetEngineProvider = cronetEngineProvider;
        }
        return cronetEngineProvider;
    }

    private final Set<String> getCachedStringSet() {
        Set<String> cachedStringSet;
        Object cachedStringSet2 = this.stringSetInstance;
        if (cachedStringSet2 instanceof RecursionSentinel) {
            // The lock is the sentinel object itself, not this component, so different singletons
            // never block each other. The field is read again inside the lock because another
            // thread may have published the value while this one waited.
            synchronized (cachedStringSet2) {
                cachedStringSet2 = this.stringSetInstance;
                if (cachedStringSet2 instanceof RecursionSentinel) {
                    kfe<Object, Object> build = kfe.EMPTY;
                    CameraKeyMap cameraKeyMap = getCameraKeyMap();
                    // Every key passes through cameraKeyMap.mapKey before it is added.
                    kfv builder = kfx.h();
                    // With kfe.EMPTY as the source, this loop runs zero times and
                    // the cached set is empty.
                    Iterator it = build.m_2().iterator();
                    while (it.hasNext()) {
                        builder.j(cameraKeyMap.mapKey((String) it.next()));
                    }
                    cachedStringSet2 = builder.g();
                    // A null result is rejected here. Otherwise null would replace the sentinel,
                    // and later readers would get null without another attempt to build the value.
                    Checks.checkNotNull(cachedStringSet2);
                    // Runs before the field is written. If building the set re-entered this getter
                    // and stored a different value, the check can detect it. The first built value
                    // is never silently replaced.
                    DoubleCheckProvider.checkNotRecursive(this.stringSetInstance, cachedStringSet2);
                    this.stringSetInstance = cachedStringSet2;
                }
            }
        }
        cachedStringSet = (Set) cachedStringSet2;
        return cachedStringSet;
    }

    /**
     * Builds a new factory on every call. It holds the camera opener provider, so the opener is
     * only created when the factory needs one.
     */
    private final DisconnectedStateFactory createDisconnectedStateFactory() {
        return new DisconnectedStateFactory(getCameraOpenerProvider(), glueStateFactoryProvider());
    }

    /**
     * Builds a new ResultGroup on every call. Its single loader is the accounts store bound to the
     * shared executor. The group itself runs on the scheduler executor.
     */
    private final ResultProvider createResultProvider() {
        ListeningExecutor executor = getExecutorScheduler();
        Object o = getAccountsStore();
        ListeningExecutor sharedExecutor = getSharedExecutor();
        // The value from getAccountsStore is cast to AccountLoader. Any other type fails here with
        // ClassCastException.
        kfx a = kfx.r(new ExecutorBoundLoader((AccountLoader) o, sharedExecutor));
        return new ResultGroup(executor, a);
    }

    private final EventDispatcher getEventDispatcher() {
        EventDispatcher eventDispatcher;
        Object cachedDispatcher = this.eventDispatcherInstance;
        if (cachedDispatcher instanceof RecursionSentinel) {
            // Same scheme as the string set. Everything the dispatcher needs is created while the
            // lock on its sentinel is held. The dispatcher is published only after the reentrant
            // check.
            synchronized (cachedDispatcher) {
                cachedDispatcher = this.eventDispatcherInstance;
                if (cachedDispatcher instanceof RecursionSentinel) {
                    ResultProvider createResultProvider = createResultProvider();
                    ListeningExecutor executorScheduler = getExecutorScheduler();
                    Provider6 eventHandlersProvider = this.eventHandlersProvider;
                    if (eventHandlersProvider == null) {
                        eventHandlersProvider = new SwitchingProvider<>(this, 143);
                        this.eventHandlersProvider = eventHandlersProvider;
                    }
                    kfx defaultHandlers = kfx.r(Constants.getUnit());
                    getCameraFacingPolicy();
                    // The handler set is passed as a provider, not as a resolved set. The handlers
                    // are only created when the dispatcher asks for them.
                    EventDispatcher eventDispatcher2 = new EventDispatcher(executorScheduler, eventHandlersProvider, defaultHandlers, createResultProvider);
                    DoubleCheckProvider.checkNotRecursive(this.eventDispatcherInstance, eventDispatcher2);
                    this.eventDispatcherInstance = eventDispatcher2;
                    cachedDispatcher = eventDispatcher2;
                }
            }
        }
        eventDispatcher = (EventDispatcher) cachedDispatcher;
        return eventDispatcher;
    }

    private final Provider6<ExifInterfaceFactory> getExifInterfaceFactoryProvider() {
        Provider6<ExifInterfaceFactory> exifInterfaceFactoryProvider = this.exifInterfaceFactoryProvider;
        if (exifInterfaceFactoryProvider == null) {
            exifInterfaceFactoryProvider = new SwitchingProvider<>(this, 240);
            this.exifInterfaceFactoryProvider = exifInterfaceFactoryProvider;
        }
        return exifInterfaceFactoryProvider;
    }

    private final Provider6<ExifInterface> getExifProvider() {
        Provider6<ExifInterface> exifProvider = this.exifInterfaceProvider;
        if (exifProvider == null) {
            exifProvider = new SwitchingProvider<>(this, 238);
            this.exifInterfaceProvider = exifProvider;
        }
        return exifProvider;
    }

    public final boolean isEnabled() {
        Object cachedBoolean2 = this.cachedBoolean;
        if (cachedBoolean2 instanceof RecursionSentinel) {
            // The Boolean is boxed so it can share the Object field with the sentinel. The flag is
            // read from FlagRegistry once and then cached for the life of this component.
            synchronized (cachedBoolean2) {
                cachedBoolean2 = this.cachedBoolean;
                if (cachedBoolean2 instanceof RecursionSentinel) {
                    FlagContext flagContext = flagContext();
                    cachedBoolean2 = FlagRegistry.INSTANCE.get().isEnabled(flagContext);
                    DoubleCheckProvider.checkNotRecursive(this.cachedBoolean, cachedBoolean2);
                    this.cachedBoolean = cachedBoolean2;
                }
            }
        }
        // The cast only succeeds after the block above has replaced the sentinel, so a value is
        // always present by this line.
        return (Boolean) cachedBoolean2;
    }

    // Builds the device flag store once, double-checked under the sentinel's lock.
    private final FlagStore getDeviceFlagStore() {
        // On the fast path the field is read once into a local. Every later check and the final
        // cast then use that same value.
        Object obj = this.deviceFlagsLazy;
        if (obj instanceof RecursionSentinel) {
            // The lock is the sentinel object in this field, not the component. Each lazy field
            // has its own sentinel, so threads building different lazies never wait on each other.
            // Once the field holds the real store, no thread takes this lock again.
            synchronized (obj) {
                // Read the field again under the lock. Another thread may have built and stored
                // the store while this one waited, and building twice would replace an instance
                // that callers may already hold.
                obj = this.deviceFlagsLazy;
                if (obj instanceof RecursionSentinel) {
                    // All five dependencies are resolved while this lock is held. Each getter may
                    // take its own sentinel lock, so a getter that needs the device flag store
                    // would re-enter this method on the same thread.
                    FlagSyncerFactory hdrSettingsModule = getFlagSyncerFactory();
                    ConfigStore configSource = configStore();
                    DataStoreFactory dataStoreFactory = getDataStoreFactory();
                    ListeningExecutor cameraCapabilities = getCameraCapabilities();
                    HdrEngine hdrEngine = getHdrEngine();
                    // The 56 is the number of put calls below. Keep the two matched when a default
                    // is added or removed.
                    kfc builder = kfe.g(56);
                    // One variable is reassigned before each put. Every put therefore stores the
                    // value built just above it, so an entry must never be moved away from its own
                    // factory call.
                    FlagValue value;
                    // Every value is built in the same wrapper. A runtime exception is rethrown
                    // unchanged and a checked exception is wrapped in a RuntimeException. Either
                    // one ends the build before the field is written, so the field keeps its
                    // sentinel.
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    // All 56 keys are distinct. Within each namespace they differ only by the
                    // trailing number, so a new default needs a number that is not already used
                    // there.
                    builder.e("com.google.android.apps.cameralite.device 17", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 2", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(10L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 1", value);
                    try {
                        value = FlagValue.ofString("Lens Go Test DEVICE");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 3", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 18", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 22", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(5.0));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 23", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 45351155", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 45350031", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 19", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 29", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 24", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(0L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 4", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(1280L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 5", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(960L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 6", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(800000L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 7", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(40L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 8", value);
                    try {
                        value = FlagValue.ofString("//lens-pa.googleapis.com/v1/");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 17", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(1000L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 13", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(3L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 12", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(2.0));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 14", value);
                    try {
                        value = FlagValue.ofString("lens-pa.googleapis.com");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 9", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(443L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 10", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(25000L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 16", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 45350206", value);
                    try {
                        // This comma-separated list is stored as a single string value and is not
                        // parsed here.
                        value = FlagValue.ofString("2,4,10,14");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 15", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 10", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 11", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 3", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 26", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 32", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 20", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 14", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(2.0));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 28", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(0.75));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 27", value);
                    try {
                        value = FlagValue.ofString("Undetermined");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 15", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 5", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 2", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 6", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(true));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 45351895", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 30", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.apps.cameralite.device 25", value);
                    try {
                        value = FlagValue.ofBoolean(Boolean.valueOf(false));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 34", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(2L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 20", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(2L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 21", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(120L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 30", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(20L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 29", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(1L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 26", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(10L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 28", value);
                    try {
                        value = FlagValue.ofString("readaloud.googleapis.com");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 32", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(3L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 27", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(443L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 33", value);
                    try {
                        value = FlagValue.ofLong(Long.valueOf(10L));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 31", value);
                    try {
                        value = FlagValue.ofString("ioh-wavenet");
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 23", value);
                    // This is one string flag made of ten comma-separated language=voice pairs. It
                    // is stored whole and is not split here.
                    String voicesByLanguage = "de=ded-wavenet,es=sfb-wavenet,fr=frd-wavenet,hi=cfn-wavenet,id=dfz-wavenet,it=amb-wavenet,pt=pfs-wavenet,ru=dfc-wavenet,tr=ofg-wavenet,vi=via-wavenet";
                    try {
                        value = FlagValue.ofString(voicesByLanguage);
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 24", value);
                    try {
                        value = FlagValue.ofDouble(Double.valueOf(0.8));
                    } catch (RuntimeException runtimeException) {
                        throw runtimeException;
                    } catch (Exception exception) {
                        throw new RuntimeException(exception);
                    }
                    builder.e("com.google.android.libraries.lens.nbu.device 22", value);
                    kfe flagDefaults = builder.b();
                    // The last argument to create is always the empty optional. No value is
                    // supplied for that position.
                    OptionalValue<Object> absent = (OptionalValue<Object>) OptionalValue.EMPTY;
                    Set<String> packageNames = getPackageNames();
                    // The packages supplier gets the package-name set and the data store factory.
                    // Its third argument is always null here.
                    FlagPackagesSupplier packagesSupplier = new FlagPackagesSupplier(packageNames, dataStoreFactory, null);
                    ConfigSourceSupplier configSourceSupplier = new ConfigSourceSupplier(configSource, null);
                    HdrEngineSupplier hdrEngineSupplier = new HdrEngineSupplier(hdrEngine, null);
                    // The defaults map, the suppliers and the executor are passed by position. The
                    // two store options go in as secondary first and primary second, so reordering
                    // the arguments changes their meaning without a compile error.
                    obj = hdrSettingsModule.create(FlagScope.DEVICE, packagesSupplier, cameraCapabilities, flagDefaults, FlagStoreOption.SECONDARY, FlagStoreOption.PRIMARY, configSourceSupplier, hdrEngineSupplier, absent);
                    // Java monitors are reentrant, so if one of the getters above calls back into
                    // this method on the same thread, that call passes both sentinel checks and
                    // builds a second store. The check runs before the write and is given both the
                    // field's current value and the new instance.
                    DoubleCheckProvider.checkNotRecursive(this.deviceFlagsLazy, obj);
                    // This is the only write of the built store. It happens after every default
                    // has been added and the store has been created, so a failure anywhere above
                    // leaves the sentinel in place and the next call starts over. Because the
                    // field is volatile, a thread on the unlocked fast path sees a fully built
                    // store.
                    this.deviceFlagsLazy = obj;
                }
            }
        }
        // On either path obj is the value stored in the field by this thread or by another one,
        // never the sentinel.
        return (FlagStore) obj;
    }

    /**
     * This returns a new controller on every call, built from the current build type. Nothing is
     * cached here.
     */
    public static final MetricsCollectionController buildMetricsCollectionControllerProvider() {
        BuildType buildType = CameraComponentFactory.provideBuildType();
        return new MetricsCollectionController(buildType);
    }

    /**
     * The metric extension config is built through its builder so that the required-property check
     * runs. The provider is set to the default and the level to 2 before that check.
     */
    public static final MetricExtensionConfig buildMetricExtensionConfig() {
        MetricExtensionConfigBuilder configBuilder = new MetricExtensionConfigBuilder();
        configBuilder.metricExtensionProvider = MetricExtensionProvider.DEFAULT;
        configBuilder.level = 2;
        MetricExtensionProvider provider = configBuilder.metricExtensionProvider;
        // This collects the names of required properties that are still null. Only the extension
        // provider is checked, because the level is a plain int.
        String str = "";
        if (provider == null) {
            str = "".concat(" metricExtensionProvider");
        }
        if (!str.isEmpty()) {
            String missing = String.valueOf(str);
            // With the provider missing, the message is "Missing required properties:
            // metricExtensionProvider". The space comes from the name appended above.
            throw new IllegalStateException(missing.length() != 0
                    ? "Missing required properties:".concat(missing) : new String("Missing required properties:"));
        }
        // The constructor takes the level first and the provider second.
        return new MetricExtensionConfig(configBuilder.level, configBuilder.metricExtensionProvider);
    }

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
        kao action = kao.g(corruptionType0);
        return new ViolationHandler(action);
    }

    public static final Set<DependencyProvider> getDependencySet() {
        MfnrRequirements requirement;
        if (BuildUtilsManager.isAdvancedModeEnabled()) {
            // Advanced mode needs API 29 or higher. On older devices this throws
            // IllegalStateException instead of falling back to INSTANCE.
            Preconditions.checkState(Build.VERSION.SDK_INT >= 29, "This requires API 29 to operate.");
            requirement = MfnrRequirements.INSTANCE_BYTE;
        } else {
            requirement = MfnrRequirements.INSTANCE;
        }
        return kfx.r(requirement);
    }

    private final Object createAccountProtoUtil() {
        Context context = this.contextHolder.appContext;
        ProtoStore holder = this.getAccountDataStore();
        ListeningExecutor executor = this.getSharedExecutor();
        return new AccountProtoUtil(holder, executor);
    }

    private final AccountInvalidator accountInvalidator() {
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
                    AccountDataStore accountDataStore0 = this.accountDataStore();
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
                                specBuilder.setDefaultValue(SyncState.DEFAULT_INSTANCE);
                                DataStoreSpec spec = specBuilder.build();
                                syncStore1 = getDataStoreFactory().create(spec, getBackgroundExecutor());
                                // This is called before the field is overwritten, with the field's
                                // current value and the newly built instance. A value stored while
                                // this build re-entered the getter is therefore checked rather
                                // than silently replaced.
                                DoubleCheckProvider.checkNotRecursive(this.accountSyncDataStore, syncStore1);
                                this.accountSyncDataStore = syncStore1;
                            }
                            syncStore = syncStore1;
                        }
                    }
                    ProtoStore store = (ProtoStore) syncStore;
                    // The result is discarded. The call still runs any first-time construction
                    // behind it before the syncer is built.
                    this.getCameraFacingPolicy();
                    Provider6<Set<AccountListener>> callbacks = this.callbackSetProvider;
                    Provider6 listeners = callbacks == null ? (this.callbackSetProvider = new SwitchingProvider<>(this, 36)) : callbacks;
                    int versionCode = this.getVersionCode();
                    ListeningExecutor executor = this.getSharedExecutor();
                    syncer1 = new AccountSyncer(keys, accountDataStore0, store, listeners, versionCode, executor);
                    DoubleCheckProvider.checkNotRecursive(this.accountSyncer, syncer1);
                    this.accountSyncer = syncer1;
                }
                syncer = syncer1;
            }
        }
        return (AccountSyncer) syncer;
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
        ValueProvider2 lazyExecutor = LazyUtils.lazy(this.getBackgroundExecutorProvider());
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
                    DoubleCheckProvider.checkNotRecursive(this.pixelCameraKitProvider, impl);
                    this.pixelCameraKitProvider = impl;
                    o1 = impl;
                }
                o = o1;
            }
        }
        return (PixelCameraKitProviderImpl) o;
    }

    private final ClockProviderHolder createProviderHolder() {
        Provider6<Clock> provider = this.getClockProvider();
        return new ClockProviderHolder(provider);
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

    private final Provider6<ListeningExecutor> getExecutorSchedulerProvider() {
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
            service = (ContextBoundService) ((PresentValue) optional).value;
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
                    builder.executor = Files.of(executor);
                    // If the built config is absent, or(...) falls back to a config built with all
                    // defaults.
                    config1 = (BackgroundExecutorConfig) Files.of(builder.build()).or(BackgroundExecutorConfig.builder().build());
                    DoubleCheckProvider.checkNotRecursive(this.backgroundExecutorConfig, config1);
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

    private final Provider6<hjz> getInstrumentationProvider() {
        Provider6<hjz> provider6 = this.instrumentationProvider;
        if (provider6 == null) {
            provider6 = new SwitchingProvider<>(this, 46);
            this.instrumentationProvider = provider6;
        }
        return provider6;
    }

    private final Provider6<ProcessingPipelineDataServiceImpl> getProcessingDataServiceProvider() {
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

    public final ListeningExecutor getExecutorScheduler() {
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
                    o1 = ExecutorHelper.listeningDecorator(scheduledThreadPoolExecutor0);
                    // This fails if the decorator returns null, so null is never stored in place
                    // of the sentinel.
                    ModuleFactories.checkNotNullFromProvides(o1);
                    DoubleCheckProvider.checkNotRecursive(this.schedulerExecutor, o1);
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

    private final StatefulMetricLoggerFactory getStatefulMetricLoggerFactory() {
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
                        volume1 = provider.get().getApplicationComponent();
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
                    DoubleCheckProvider.checkNotRecursive(this.storageVolumeProvider, volume1);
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
                    ConfigPackage devicePackage = ConfigPackage.of("com.google.android.apps.cameralite.device");
                    String s = this.contextHolder.appContext.getPackageName();
                    ModuleFactories.checkNotNullFromProvides(s);
                    ConfigPackage lensDevicePackage = ConfigPackage.of("com.google.android.libraries.lens.nbu.device");
                    String s1 = this.contextHolder.appContext.getPackageName();
                    ModuleFactories.checkNotNullFromProvides(s1);
                    ConfigPackage lensUserPackage = ConfigPackage.of("com.google.android.libraries.lens.nbu.user");
                    String s2 = this.contextHolder.appContext.getPackageName();
                    ModuleFactories.checkNotNullFromProvides(s2);
                    kfe subpackages = kfe.p(devicePackage, s, lensDevicePackage, s1, lensUserPackage, s2);
                    Map<String, FlagScope> tiers = getThreadConfigMap();
                    // With this empty multi-commit set, no entry gets the "@" prefix and the loop
                    // after the entries never runs. Every package then maps to the plain package
                    // name.
                    EmptyImmutables multiCommitPackages = EmptyImmutables.EMPTY;
                    // The builder is sized for the three subpackage entries; leftover multi-commit
                    // packages may add more.
                    kfc builder = kfe.g(subpackages.size());
                    Set set0 = new HashSet<>(multiCommitPackages);
                    Iterator iterator = subpackages.entrySet().iterator();
                    while (true) {
                        boolean hasNext = iterator.hasNext();
                        boolean allowed = false;
                        if (!hasNext) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) iterator.next();
                        String s3 = ((ConfigPackage) entry.getKey()).value();
                        FlagScope tier = tiers.get(s3);
                        // Every subpackage key must appear in the consistency tier map. An unknown
                        // key fails with IllegalArgumentException, and the message lists the known
                        // packages.
                        Checks.checkArgument(tier != null,
                                "Subpackage prefix provided for unknown package: %s, known packages: %s", s3,
                                ((kfe) tiers).m_2());
                        String s4 = (String) entry.getValue();
                        // Multi-commit is accepted only on USER or UI_USER tiers, and any other
                        // tier fails the check below. The matched package is removed from the set,
                        // so the later loop sees only multi-commit packages that have no
                        // subpackage entry.
                        if (set0.contains(s3)) {
                            if (tier != FlagScope.USER) {
                                if (tier == FlagScope.UI_USER) {
                                    allowed = true;
                                }
                            } else {
                                allowed = true;
                            }
                            Checks.checkArgument(allowed,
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
                        builder.e(s3, s4);
                    }
                    // Leftover multi-commit packages, named only in the multi-commit set, pass the
                    // same tier checks and map to a bare "@".
                    for (String s6 : (Set<String>) set0) {
                        FlagScope tier1 = tiers.get(s6);
                        Checks.checkArgument(tier1 != null,
                                "MultiCommit provided for unknown package: %s, known packages: %s", s6,
                                ((kfe) tiers).m_2());
                        Checks.checkArgument(tier1 != FlagScope.USER ? tier1 == FlagScope.UI_USER : true,
                                "MultiCommit can only be specified on USER or UI_USER consistency tiers, but was specified on package %s which has tier %s",
                                s6, tier1);
                        builder.e(s6, "@");
                    }
                    keyMap1 = builder.b();
                    DoubleCheckProvider.checkNotRecursive(this.accountKeyMap, keyMap1);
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
                    DoubleCheckProvider.checkNotRecursive(this.contextTaskRunner, runner);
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
                    DoubleCheckProvider.checkNotRecursive(this.notificationChannelManager, manager);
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

    private final Provider6<CaptureRequestFactory> getRequestFactoryProvider() {
        Provider6<CaptureRequestFactory> provider = this.captureRequestFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 215);
            this.captureRequestFactoryProvider = provider;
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
                    localBooleanSetCache = kfx.r(true);
                } else {
                    localBooleanSetCache = EmptyImmutables.EMPTY_SET;
                }
                Checks.checkNotNull(localBooleanSetCache);
                this.booleanSetCache = localBooleanSetCache;
            }
            // Enabled needs at least one value and no false among them. {true} gives true, {}
            // gives false, and {true, false} gives false.
            Set<Boolean> values = kfx.p(localBooleanSetCache);
            if (values.isEmpty() || values.contains(false)) {
                enabled = false;
            }
            localEnabledFlag = enabled;
            // No lock. Concurrent first calls derive equal sets from the same device check, so
            // whichever write lands leaves the same flag.
            this.enabledFlag = localEnabledFlag.booleanValue();
        }
        boolean booleanValue = localEnabledFlag;
        CorrectingCharacteristicsProvider correctingProvider = getCorrectingProvider().get();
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
        GraphFactory cameraServiceWrapper = getCameraServiceWrapper();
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
        Checks.checkNotNull(executor);
        return executor;
    }

    private final PeriodicTaskFactory createPeriodicTaskFactory() {
        Provider6<TaskHost> taskHostProvider = getTaskHostProvider();
        return new PeriodicTaskFactory(taskHostProvider);
    }

    private final Provider6<QueueingFatalErrorHandler> fatalErrorHandlerProvider() {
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
        kfe<Object, Object> emptyMap = kfe.EMPTY;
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
        CaptureSettingsProvider captureSettingsProvider = getCaptureSettingsProvider().get();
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
        Provider6<OffOnlyFlashController> provider = this.offOnlyFlashControllerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 212);
            this.offOnlyFlashControllerProvider = provider;
        }
        return provider;
    }

    private final NotificationManager getNotificationManager() {
        // "notification" is the notification system service key. A null service fails here instead
        // of at a later use.
        NotificationManager systemService = (NotificationManager) contextHolder.appContext.getSystemService("notification");
        Checks.checkNotNull(systemService);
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
                        LogHelper.logFailure(MetricsLogging.logger.newLogEntry(), "Failed to get PackageInfo for: %s", packageName, "com/google/android/libraries/performance/primes/metrics/core/PrimesCoreMetricDaggerModule", "provideVersionName", 'T', "PrimesCoreMetricDaggerModule.java", e);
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

    private final DirectoryWiperScheduler directoryWiperScheduler() {
        ListeningExecutor listeningExecutor = getExecutorScheduler();
        DataStoreFactory dataStoreFactory = getDataStoreFactory();
        return new DirectoryWiperScheduler(listeningExecutor, dataStoreFactory);
    }

    /**
     * Lock order: this method holds the XML config sentinel while it takes the device config
     * sentinel. Any code that needs both must take them in this order, or two threads can
     * deadlock.
     */
    private final XmlConfigValuesRetriever getXmlConfigProvider() {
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
                    Checks.checkNotNull(xml);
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
                    obj = new XmlConfigValuesRetriever(configEnabled, xml, config);
                    DoubleCheckProvider.checkNotRecursive(this.xmlConfigProviderInstance, obj);
                    this.xmlConfigProviderInstance = obj;
                }
            }
        }
        return (XmlConfigValuesRetriever) obj;
    }

    private final SessionKey getSessionKey() {
        String versionName = getVersionName();
        return new SessionKey(versionName);
    }

    private final GraphFactory getCameraServiceWrapper() {
        Object obj = this.cameraServiceWrapperInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.cameraServiceWrapperInstance;
                if (obj instanceof RecursionSentinel) {
                    obj = getCameraServiceModule().provide();
                    // Null from the module throws before the field is written, so null is never
                    // cached and a later call retries. getVersionName2 differs here, because it
                    // stores null.
                    Checks.checkNotNull(obj);
                    DoubleCheckProvider.checkNotRecursive(this.cameraServiceWrapperInstance, obj);
                    this.cameraServiceWrapperInstance = obj;
                }
            }
        }
        return (GraphFactory) obj;
    }

    /**
     * Builds the account data store and creates the migration store first, because the account
     * context the migration uses is constructed with it. Lock order is the account data sentinel,
     * then the migration store sentinel.
     */
    private final ProtoStore getAccountDataStore() {
        Object obj = this.accountDataStore;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.accountDataStore;
                if (obj instanceof RecursionSentinel) {
                    ListeningExecutor listeningExecutor = getBackgroundExecutor();
                    Context appContext = contextHolder.appContext;
                    ListeningExecutor listeningExecutor2 = getBackgroundExecutor();
                    getSharedExecutor();
                    Object obj2 = this.accountStoreMigrationStore;
                    if (obj2 instanceof RecursionSentinel) {
                        synchronized (obj2) {
                            obj2 = this.accountStoreMigrationStore;
                            if (obj2 instanceof RecursionSentinel) {
                                DataStoreSpecBuilder builder = DataStoreSpec.builder();
                                builder.name = "TikTokAccountStoreMigration";
                                builder.setDefaultValue(AccountStoreMigrationState.DEFAULT_INSTANCE);
                                DataStoreSpec options = builder.build();
                                obj2 = getDataStoreFactory().create(options, getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.accountStoreMigrationStore, obj2);
                                this.accountStoreMigrationStore = obj2;
                            }
                        }
                    }
                    ProtoStore migrationStore = (ProtoStore) obj2;
                    // The migration store enters the account context here. The migration added
                    // below reads that context back through the transaction helper.
                    AccountContext2 accountContext = new AccountContext2(appContext, listeningExecutor2, migrationStore);
                    getWiperProvider();
                    TransactionHelper transactionHelper = new TransactionHelper(listeningExecutor, accountContext);
                    getWiperProvider();
                    getBackgroundExecutor();
                    IoFailureHandler ioFailureHandler = new IoFailureHandler();
                    DataStoreSpecBuilder builder2 = DataStoreSpec.builder();
                    builder2.name = "AccountData";
                    builder2.setDefaultValue(StoredAccounts.DEFAULT_INSTANCE);
                    AccountContext2 storedAccountContext = transactionHelper.accountContext;
                    builder2.addMigration(new AccountManagerImpl(storedAccountContext, transactionHelper));
                    // Only this store gets an IO failure handler; the other stores built in this
                    // class set none.
                    builder2.ioFailureHandler = ioFailureHandler;
                    DataStoreSpec options2 = builder2.build();
                    obj = getDataStoreFactory().create(options2, getBackgroundExecutor());
                    DoubleCheckProvider.checkNotRecursive(this.accountDataStore, obj);
                    this.accountDataStore = obj;
                }
            }
        }
        return (ProtoStore) obj;
    }

    private final ClearcutLoggers getClearcutLoggers() {
        Object obj = this.clearcutLoggersInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                obj = this.clearcutLoggersInstance;
                if (obj instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    ListeningExecutor listeningExecutor = getBackgroundExecutor();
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
        Provider6 localBackgroundExecutor = this.backgroundExecutorSwitchingProvider;
        if (localBackgroundExecutor == null) {
            localBackgroundExecutor = new SwitchingProvider<>(this, 50);
            this.backgroundExecutorSwitchingProvider = localBackgroundExecutor;
        }
    }

    /**
     * Two keys map to device scope and one maps to user scope. The map is rebuilt on every call.
     */
    private static final Map<String, FlagScope> getThreadConfigMap() {
        FlagScope first = FlagScope.DEVICE;
        Checks.checkNotNull(first);
        FlagScope second = FlagScope.DEVICE;
        Checks.checkNotNull(second);
        FlagScope third = FlagScope.USER;
        Checks.checkNotNull(third);
        return kfe.p("com.google.android.apps.cameralite.device", first, "com.google.android.libraries.lens.nbu.device", second, "com.google.android.libraries.lens.nbu.user", third);
    }

    // Validates the thread monitoring configuration; the resulting monitor is not kept.
    private final void configureThreadMonitoring() {
        // This map is always empty, so the switch below always takes case 0 and the default
        // configuration is used.
        kfe configurations = kfe.EMPTY;
        ThreadMonitoringConfiguration config;

        // Zero configurations selects the default, exactly one is used as given, and more than one
        // is rejected with IllegalArgumentException.
        switch (configurations.size()) {
            case 0:
                config = new DefaultThreadMonitoringConfiguration();
                break;
            case 1:
                config = (ThreadMonitoringConfiguration) Iterables.getOnlyElement(configurations.values());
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
        Checks.checkNotNull(config);
        OptionalValue enabledOption = OptionalValue.fromNullable(false);
        getMonitoringExecutor();
        new ThreadMonitoring(enabledOption);
    }

    /** No override of the policy is bound, so the default one is used. */
    private final CameraFacingPolicy getCameraFacingPolicyOverride() {
        return null;
    }

    public final Provider6<CameraFacingPolicy> getCameraFacingPolicyProvider() {
        return this::getCameraFacingPolicy;
    }

    public final CameraFacingPolicy getCameraFacingPolicy() {
        CameraFacingPolicy value = this.cameraFacingPolicy;
        if (value == null) {
            // The argument to orElse is evaluated before the call. A default policy is therefore
            // constructed even when an override is present, and then dropped. There is no lock, so
            // concurrent first calls may each store a policy.
            value = (CameraFacingPolicy) OptionalValue.fromNullable(getCameraFacingPolicyOverride()).orElse(new CameraFacingPolicy());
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

    public static AppComponentBuilder builder() {
        return new AppComponentBuilder();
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

    public final Provider6<CamcorderHelper> camcorderHelperProvider() {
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
    public final CamcorderRecordingProviders createCaptureSubmitter() {
        Provider6<ListeningExecutor> listeningExecutorProvider = getListeningExecutorProvider();
        Provider6<ListeningExecutor> lazyExecutorProvider = getLazyExecutor();
        Provider6<CameraFacingPolicy> facingPolicyProvider = getCameraFacingPolicyProvider();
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
        Provider6 captureResultProvider = (Provider6) interactionLoggerProvider();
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
        CamcorderRecordingProviders submitter = new CamcorderRecordingProviders(listeningExecutorProvider, lazyExecutorProvider, facingPolicyProvider, trackerProvider, monitorProvider, captureResultProvider, (Provider6) soundPlayerProvider, providersProvider);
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
                                DataStoreSpecBuilder builder = DataStoreSpec.builder();
                                builder.name = "VideoRecordingSettings";
                                builder.setDefaultValue(RecordingSettings.DEFAULT_INSTANCE);
                                DataStoreSpec options = builder.build();
                                settingsStore = getDataStoreFactory().create(options, getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.videoRecordingSettingsStore, settingsStore);
                                this.videoRecordingSettingsStore = settingsStore;
                            }
                        }
                    }

                    // The store was either just built above or published earlier; in both cases it
                    // is no longer a sentinel, so this cast holds.
                    ProtoStore store = (ProtoStore) settingsStore;
                    RecordingConfigurator recordingConfigurator = getRecordingConfigurator();
                    CameraRegistry cameraRegistry = getCameraRegistry();
                    ListeningExecutor listeningExecutor = getBackgroundExecutor();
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

    public final CamcorderVideoCaptureCommandFactory createTriggerCommandFactory() {
        Provider6<GestureUtils> gestureProvider = getGestureProvider();
        Provider6<ListeningExecutor> listeningExecutorProvider = getListeningExecutorProvider();
        Provider6<CamcorderRecordingProviders> captureSubmitterProvider = getCaptureSubmitterProvider();
        Provider6 captureResultProvider = (Provider6) interactionLoggerProvider();
        Provider6<OutputManagerProviders> outputProviders = this.outputManagerProvidersProvider;
        if (outputProviders == null) {
            outputProviders = new SwitchingProvider<>(this, 203);
            this.outputManagerProvidersProvider = outputProviders;
        }

        Provider6<CorrectingCharacteristicsProvider> correctingProvider = getCorrectingProvider();

        Provider6<CamcorderRecordingProviders> secondCaptureSubmitterProvider = getCaptureSubmitterProvider();
        // The constructor takes a capture submitter provider in two positions, and both come from
        // getCaptureSubmitterProvider.
        CamcorderVideoCaptureCommandFactory triggerCommandFactory = new CamcorderVideoCaptureCommandFactory(gestureProvider, (Provider6) listeningExecutorProvider, captureSubmitterProvider, captureResultProvider, outputProviders, correctingProvider, secondCaptureSubmitterProvider);

        return triggerCommandFactory;
    }

    public final Provider6<CamcorderVideoCaptureCommandFactory> getTriggerCommandFactoryProvider() {
        Provider6<CamcorderVideoCaptureCommandFactory> provider = this.triggerCommandFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 191);
            this.triggerCommandFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * Returns the single aliveness check for this component. The first caller builds it on the
     * lightweight executor, and every later caller gets the same instance.
     */
    public final CameraAlivenessCheckImpl alivenessCheck() {
        // Scoped instance: created once under the sentinel's lock, then cached in the field.
        Object check = this.alivenessCheck;
        // Fast path: a non-sentinel value is already fully built. The volatile read guarantees its
        // construction is visible to this thread.
        if (check instanceof RecursionSentinel) {
            // Locks the sentinel itself, not the component. Building other scoped objects from
            // inside this block therefore takes only their own sentinels' locks.
            synchronized (check) {
                Object current = this.alivenessCheck;
                // Re-read under the lock, because another thread may have stored the instance
                // between the first read and acquiring the lock.
                if (current instanceof RecursionSentinel) {
                    ListeningExecutor executor = lightweightExecutor();
                    CameraAlivenessCheckImpl created = new CameraAlivenessCheckImpl(executor);
                    // Must run before the assignment below. Once the field is overwritten, it no
                    // longer shows what it held while the dependencies were being built.
                    DoubleCheckProvider.checkNotRecursive(this.alivenessCheck, created);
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
     * SwitchingProvider for the same index, and the last write wins. The provider never holds the
     * object itself, so each get() goes back through this component.
     */
    public final Provider6<CameraAlivenessCheckImpl> cameraAlivenessCheckProvider() {
        Provider6<CameraAlivenessCheckImpl> provider = this.alivenessCheckProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 176);
            this.alivenessCheckProvider = provider;
        }
        return provider;
    }

    /**
     * Unscoped: every call returns a new DeviceCapabilities. cameraModeController alone builds
     * two, one for the HDR factory and one for the extended factory.
     */
    public final DeviceCapabilities deviceCapabilities() {
        PixelCameraKit holder = getPixelCameraKitProviderImpl().getPixelCameraKit();
        // No camera has capability overrides bound: each camera's come from its characteristics.
        return new DeviceCapabilities(holder.cameraRegistry, (kfe) kfe.EMPTY, getXmlConfigProvider());
    }

    /**
     * Each call builds a new factory. The strategy map and logger are passed as providers, so
     * neither is resolved while the factory is constructed.
     */
    public final CameraDisconnectionStrategiesFactory disconnectionStrategiesFactory() {
        Provider6<TraceWrapper> configProvider = getTraceWrapperProvider();
        Provider6<ListeningExecutor> executorProvider = getBackgroundExecutorProvider();
        Provider6<Map<Integer, DisconnectionStrategy>> strategies = this.disconnectionStrategiesProvider;
        if (strategies == null) {
            strategies = new SwitchingProvider<>(this, 173);
            this.disconnectionStrategiesProvider = strategies;
        }
        Provider6<InteractionLoggerImpl> loggerProvider = interactionLoggerProvider();
        return new CameraDisconnectionStrategiesFactory(configProvider, executorProvider, strategies, (Provider6) loggerProvider);
    }

    public final Provider6<CameraDisconnectionStrategiesFactory> disconnectionStrategiesFactoryProvider() {
        Provider6<CameraDisconnectionStrategiesFactory> provider = this.disconnectionStrategiesFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 172);
            this.disconnectionStrategiesFactoryProvider = provider;
        }
        return provider;
    }

    /**
     * The camera's disconnection strategies by priority (RecoveryChainCallable tries the lowest key
     * first): resume (3), then restart (4), which opens its throwaway session through the camera
     * service on the same camera and streams.
     */
    public final Map<Integer, DisconnectionStrategy> createStatsCollectors() {
        ListeningExecutor executor = getBackgroundExecutor();
        CameraManagerFactory sessions = config -> {
            CameraGraphConfigBuilder streamSet = StreamSet.builder();
            streamSet.setCameraId(config.camera.cameraId);
            config.streams.forEach(streamSet::addStream);
            streamSet.setErrorHandler(getImageLoader());
            return getCameraServiceWrapper().createSession(streamSet.build());
        };
        return kfe.o(3, new ResumeCameraReconnectionStrategy(executor, alivenessCheck()),
                4, new RestartCameraReconnectionStrategy(executor, sessions, alivenessCheck(), futureCache()));
    }

    /**
     * Logs a deprecation warning on every call, not just the first. cameraModeController calls
     * this each time it is built, so each controller build adds one warning.
     */
    public final HardwareManager cameraHardwareManager() {
        PixelCameraKit holder = getPixelCameraKitProviderImpl().getPixelCameraKit();
        LogHelper.log(CameraKitModuleLog.logger.atWarning(),
                "Direct access to the PCK CameraHardwareManager is deprecated. See comments in module for alternatives.",
                "com/google/android/apps/cameralite/camera/pck/CameraliteCameraKitModule",
                "provideCameraHardwareManager", '\'', "CameraliteCameraKitModule.java");
        return holder.cameraRegistry;
    }

    public final Provider6<HardwareManager> cameraHardwareManagerProvider() {
        Provider6<HardwareManager> provider = this.hardwareManagerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 199);
            this.hardwareManagerProvider = provider;
        }
        return provider;
    }

    public final CameraLifecycleLogger cameraLifecycleLogger() {
        ListeningExecutor executor = lightweightExecutor();
        InteractionLoggerImpl logger = interactionLogger();
        return new CameraLifecycleLogger(executor, logger);
    }

    public final Provider6<CameraLifecycleLogger> cameraLifecycleLoggerProvider() {
        Provider6<CameraLifecycleLogger> provider = this.lifecycleLoggerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 175);
            this.lifecycleLoggerProvider = provider;
        }
        return provider;
    }

    /**
     * Unscoped. Each call builds its own torch tracker, capability checker, request factory,
     * repeating-request manager and group selector. Only objects reached through scoped getters or
     * providers are shared between sessions.
     */
    /**
     * The camera manager builders' shared utilities (SwitchingProvider id 156). Each call builds a
     * new one; its controllers and stores come through their providers.
     */
    public final CameraManagerBuilderUtils cameraSessionFactory() {
        TraceWrapper config = getTracer();
        ViewfinderLatencyTracker displayMetrics = viewfinderLatencyTracker();
        Provider6<ListeningExecutor> torchExecutorProvider = lightweightExecutorProvider();
        Provider6<ErrorTranslator> torchProvider = torchControllerProvider();
        FrontCameraComponents torchStateTracker = new FrontCameraComponents(torchExecutorProvider, torchProvider);
        Provider6<CorrectingCharacteristicsProvider> capabilitiesProvider = getCorrectingProvider();
        CameraDeviceProvider2 capabilityChecker = new CameraDeviceProvider2(capabilitiesProvider::get);
        OffOnlyFlashController previewProcessor = getFlashControllerProvider().get();
        // Requested twice, once for the request factory and once for the repeating manager.
        // Whether both lookups yield the same builder depends on the provider's scope, not on this
        // method.
        Provider6<Hardware3AControllerFactory> requestBuilderProvider = getHardware3AControllerFactoryProvider();
        Hardware3aControllerModule requestFactory = new Hardware3aControllerModule(requestBuilderProvider);
        Provider6<Hardware3AControllerFactory> repeatingBuilderProvider = getHardware3AControllerFactoryProvider();
        Provider6<ListeningExecutor> repeatingExecutorProvider = lightweightExecutorProvider();
        ControllerDependencies repeatingRequestManager = new ControllerDependencies(repeatingBuilderProvider, repeatingExecutorProvider);
        Hardware3AControllerFactory requestBuilder = hardware3AControllerFactory();
        Provider6<ListeningExecutor> groupExecutorProvider = lightweightExecutorProvider();
        Provider6<ErrorTranslator> groupTorchProvider = torchControllerProvider();
        Provider6<FrameStoreConfig> groupData = this.deviceGroupDataProvider;
        if (groupData == null) {
            groupData = new SwitchingProvider<>(this, 165);
            this.deviceGroupDataProvider = groupData;
        }
        FrameStoreInputs groupSelector = new FrameStoreInputs(groupExecutorProvider, groupTorchProvider, groupData);
        Provider6<UnsupportedFrameStore> frameStore = this.unsupportedFrameStoreProvider;
        // Same lazy-provider pattern as the other provider getters, written inline. The assignment
        // expression both stores the new provider and yields it.
        Provider6 frameStoreProvider = frameStore == null ? (this.unsupportedFrameStoreProvider = new SwitchingProvider<>(this, 166)) : frameStore;
        NoOpCaptureController captureController = CameraModule.provideNoOpCaptureController();
        CorrectingCharacteristicsProvider capabilities = correctingCharacteristicsProvider();
        XmlConfigValuesRetriever eyeCheck = getXmlConfigProvider();
        return new CameraManagerBuilderUtils(config, displayMetrics, torchStateTracker, capabilityChecker, previewProcessor, requestFactory,
                repeatingRequestManager, requestBuilder, groupSelector, frameStoreProvider, captureController, capabilities, eyeCheck);
    }

    /**
     * Builds a new controller each call, with fresh photo, video, HDR and extended session
     * factories. Only the device monitor below is shared across all controllers from this
     * component.
     */
    public final CameraModeController cameraModeController() {
        ListeningExecutor executor = lightweightExecutor();
        Provider6<JpegCaptureCommandDependencies> jpegDependencies;
        Provider6<Set<DependencyProvider>> dependencyProviders;
        PhotoModeCameraManagerBuilderFactory photoDependencies;
        // Almost every dependency is passed as a provider, so building the mode controller does
        // not build camera sessions, pipelines or queues up front.
        photoDependencies = new PhotoModeCameraManagerBuilderFactory(cameraSessionFactoryProvider(), feedbackPlayerProvider(),
                deviceGroupFactoryProvider(), getPhotoCameraManagerFactoryProvider(), deviceEventQueueProvider(), thermalMonitorProvider(),
                (jpegDependencies = this.jpegCaptureDependenciesProvider) == null
                        ? (this.jpegCaptureDependenciesProvider = new SwitchingProvider<>(this, 179)) : jpegDependencies,
                (dependencyProviders = this.dependencyProvidersProvider) == null
                        ? (this.dependencyProvidersProvider = new SwitchingProvider<>(this, 182)) : dependencyProviders);
        CameraStreamConfigurator photoUtils = sessionFactoryUtils();
        Provider6<QueueingFatalErrorHandler> photoErrorHandler = fatalErrorHandlerProvider();
        PhotoStreamConfigurator photoFactory = new PhotoStreamConfigurator(photoDependencies, photoUtils, photoErrorHandler);
        Provider6<QueueingFatalErrorHandler> videoErrorHandler = fatalErrorHandlerProvider();
        Provider6<VideoCameraManagerDependencies> videoCameraDependencies;
        VideoModeCameraManagerBuilderFactory videoDependencies;
        VideoModeCameraManagerBuilderFactory videoDependenciesCopy = videoDependencies = new VideoModeCameraManagerBuilderFactory(getContextProvider(),
                (uzm) getBackgroundExecutorProvider(), audioManagerProvider(), videoRecorderFactoryProvider(), torchControllerProvider(),
                cameraSessionFactoryProvider(), feedbackPlayerProvider(), getGestureProvider(), (uzm) deviceGroupFactoryProvider(),
                (videoCameraDependencies = this.videoCameraDependenciesProvider) == null
                        ? (this.videoCameraDependenciesProvider = new SwitchingProvider<>(this, 189)) : videoCameraDependencies,
                deviceEventQueueProvider(), previewStarterProvider(), getTriggerCommandFactoryProvider(), frameExporterProvider());
        CameraStreamConfigurator videoUtils = sessionFactoryUtils();
        CamcorderRecordingProfileProvider videoConfig = videoConfig();
        // Calls the deprecated accessor, so the warning in cameraHardwareManager is logged each
        // time a controller is built.
        HardwareManager hardwareManager = cameraHardwareManager();
        FrameRateHelper hardwareAdapter = new FrameRateHelper((CameraRegistry) hardwareManager);
        VideoStreamConfigurator videoFactory = new VideoStreamConfigurator(videoErrorHandler, videoDependenciesCopy, videoUtils, videoConfig, hardwareAdapter);
        CameraBuilderFactory hdrModeDependencies = new CameraBuilderFactory(cameraSessionFactoryProvider(), feedbackPlayerProvider(),
                deviceGroupFactoryProvider(), getPhotoCameraManagerFactoryProvider(), captureResultHandlerProvider(), deviceEventQueueProvider(),
                thermalMonitorProvider(), captureTimingProvider(), previewProcessorProvider(), null);
        Provider6<HdrCameraManagerFactory> hdrFactory;
        HdrSessionDependencies hdrDependencies;
        hdrDependencies = new HdrSessionDependencies(lightweightExecutorProvider(), devOnlyPreconditionsProvider(),
                cameraSessionFactoryProvider(), feedbackPlayerProvider(), deviceGroupFactoryProvider(),
                (hdrFactory = this.hdrCameraManagerFactoryProvider) == null
                        ? (this.hdrCameraManagerFactoryProvider = new SwitchingProvider<>(this, 213)) : hdrFactory,
                captureResultHandlerProvider(), deviceEventQueueProvider(), thermalMonitorProvider(), captureTimingProvider(),
                previewProcessorProvider());
        CameraStreamConfigurator hdrUtils = sessionFactoryUtils();
        Provider6<QueueingFatalErrorHandler> hdrErrorHandler = fatalErrorHandlerProvider();
        CorrectingCharacteristicsProvider hdrCapabilities = correctingCharacteristicsProvider();
        HdrSessionFactory hdrSessionFactory = new HdrSessionFactory(hdrModeDependencies, hdrDependencies, hdrUtils, hdrErrorHandler, hdrCapabilities, null);
        CameraStreamConfigurator extendedUtils = sessionFactoryUtils();
        CorrectingCharacteristicsProvider extendedCapabilities = correctingCharacteristicsProvider();
        Provider6<Cam3AControllerFactoryProvider> cam3AFactory;
        Provider6<CaptureDependencies> captureDependencies;
        CameraBuilderFactory extendedDependencies;
        extendedDependencies = new CameraBuilderFactory(cameraSessionFactoryProvider(), feedbackPlayerProvider(),
                deviceGroupFactoryProvider(), getPhotoCameraManagerFactoryProvider(), deviceEventQueueProvider(),
                (cam3AFactory = this.cam3AControllerFactoryProviderProvider) == null
                        ? (this.cam3AControllerFactoryProviderProvider = new SwitchingProvider(this, 215)) : cam3AFactory,
                previewStarterProvider(), previewProcessorProvider(),
                (captureDependencies = this.captureDependenciesProvider) == null
                        ? (this.captureDependenciesProvider = new SwitchingProvider(this, 216)) : captureDependencies);
        Provider6<QueueingFatalErrorHandler> extendedErrorHandler = fatalErrorHandlerProvider();
        NightModeManagerFactory extendedFactory = new NightModeManagerFactory(extendedUtils, extendedCapabilities, extendedDependencies, extendedErrorHandler::get);
        // The lock manager is scoped to this component, unlike everything else built here. Every
        // initializer from repeated calls waits on the same hardware lock.
        Object monitor = this.deviceMonitor;
        if (monitor instanceof RecursionSentinel) {
            synchronized (monitor) {
                Object current = this.deviceMonitor;
                if (current instanceof RecursionSentinel) {
                    // Built while holding the device monitor's sentinel lock.
                    // lightweightExecutor() may take its own scoped lock inside this one.
                    ListeningExecutor monitorExecutor = lightweightExecutor();
                    CameraInitLockManager created = new CameraInitLockManager(monitorExecutor);
                    DoubleCheckProvider.checkNotRecursive(this.deviceMonitor, created);
                    this.deviceMonitor = created;
                    current = created;
                }
                Object lock = monitor;
                monitor = current;
            }
        }
        CameraStreamConfigurator dispatcherUtils = sessionFactoryUtils();
        CameraHardwareInitializer dispatcher = new CameraHardwareInitializer(executor, photoFactory, videoFactory, hdrSessionFactory,
                extendedFactory, (CameraInitLockManager) monitor, dispatcherUtils);
        return new CameraModeController(dispatcher);
    }

    /**
     * Returns the single settings monitor. The settings observable is created once, inside the
     * lock, from the schema, migration, background executor and feature config.
     */
    public final CameraSettingsMonitor cameraSettingsMonitor() {
        Object monitor = this.cameraSettingsMonitor;
        if (monitor instanceof RecursionSentinel) {
            synchronized (monitor) {
                Object current = this.cameraSettingsMonitor;
                if (current instanceof RecursionSentinel) {
                    ObservableValue<CameraSettingsState> settingsState = CameraModule.provideSettingsObservable(settingsSchema(),
                            (UserSettingsMigration) settingsMigration(), getBackgroundExecutor(), featureConfig());
                    CameraSettingsMonitor created = new CameraSettingsMonitor(settingsState);
                    DoubleCheckProvider.checkNotRecursive(this.cameraSettingsMonitor, created);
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
        DisconnectedStateFactory idleState = createDisconnectedStateFactory();
        ModeTransitionStateProviders preparingState = new ModeTransitionStateProviders(getCameraOpenerProvider(), (Provider6) getExecutorProvider(),
                glueStateFactoryProvider(), (Provider6) getProcessingDataServiceProvider(), (Provider6) getWipeoutProvider());
        ReadyPhotoStateProviders recordingState = new ReadyPhotoStateProviders(getCameraOpenerProvider(), glueStateFactoryProvider(),
                (Provider6) getExecutorProvider(), getViewfinderOperationHelperFactoryProvider(), (Provider6) orientationTrackerProvider(),
                (Provider6) getWipeoutProvider(), callTrackerProvider());
        Provider6<InitializingRecordingDependencies> recordingDependencies;
        ReadyVideoStateFactory stoppingState;
        stoppingState = new ReadyVideoStateFactory(getCameraOpenerProvider(), glueStateFactoryProvider(), getViewfinderOperationHelperFactoryProvider(),
                (recordingDependencies = this.initializingRecordingDependenciesProvider) == null
                        ? (this.initializingRecordingDependenciesProvider = new SwitchingProvider<>(this, 226)) : recordingDependencies,
                (Provider6) getExecutorProvider(), (Provider6) orientationTrackerProvider());
        return new GlueStateFactory(idleState, preparingState, recordingState, stoppingState);
    }

    public final Provider6<GlueStateFactory> glueStateFactoryProvider() {
        Provider6<GlueStateFactory> provider = this.glueStateFactoryProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 220);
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
        if (logger instanceof RecursionSentinel) {
            synchronized (logger) {
                Object current = this.metricsLogger;
                if (current instanceof RecursionSentinel) {
                    String packageName = appPackageName();
                    Context context = contextHolder.appContext;
                    // Called before the store and accessor are built. Its result is not kept here.
                    loggingInitializer();
                    Object accessor = sessionStoreAccessor;
                    // Inline scoped build of the session store accessor, nested inside the metrics
                    // logger lock.
                    if (accessor instanceof RecursionSentinel) {
                        synchronized (accessor) {
                            Object currentAccessor = sessionStoreAccessor;
                            if (currentAccessor instanceof RecursionSentinel) {
                                getDefaultClock();
                                Object store = loggingSessionStore;
                                // Innermost scoped build. The proto data store for logging
                                // sessions is created at most once per component.
                                if (store instanceof RecursionSentinel) {
                                    synchronized (store) {
                                        Object currentStore = loggingSessionStore;
                                        if (currentStore instanceof RecursionSentinel) {
                                            DataStoreSpecBuilder builder = DataStoreSpec.builder();
                                            builder.name = "LoggingSessionStore";
                                            // Readers see this default until a logging session has
                                            // been written.
                                            builder.setDefaultValue(ImageCreationProto.DEFAULT_INSTANCE);
                                            DataStoreSpec spec = builder.build();
                                            currentStore = getDataStoreFactory().create(spec, getBackgroundExecutor());
                                            DoubleCheckProvider.checkNotRecursive(loggingSessionStore, currentStore);
                                            loggingSessionStore = currentStore;
                                        }
                                        Object storeLock = store;
                                        store = currentStore;
                                    }
                                }
                                ProtoStore protoStore = (ProtoStore) store;
                                ListeningExecutor executor = lightweightExecutor();
                                CaptureConfig created = new CaptureConfig(protoStore, executor);
                                DoubleCheckProvider.checkNotRecursive(sessionStoreAccessor, created);
                                sessionStoreAccessor = created;
                                currentAccessor = created;
                            }
                            Object accessorLock = accessor;
                            accessor = currentAccessor;
                        }
                    }
                    CaptureConfig storeAccessor = (CaptureConfig) accessor;
                    // getDefaultClock() is called a second time here. When the accessor was already
                    // built, this is its only call on this path.
                    Clock uploader = getDefaultClock();
                    ListeningExecutor executor = getBackgroundExecutor();
                    current = new CameraLiteMetricsLogger(packageName, context, storeAccessor, uploader, executor, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.metricsLogger, current);
                    this.metricsLogger = current;
                }
                Object lock = logger;
                logger = current;
            }
        }
        return (CameraLiteMetricsLogger) logger;
    }

    /** The camera logger is the one interaction logger. */
    public final InteractionLoggerImpl getCameraLogger() {
        return interactionLogger();
    }

    public final Provider6<InteractionLoggerImpl> getCameraLoggerProvider() {
        Provider6<InteractionLoggerImpl> provider = this.cameraLoggerProvider;
        if (provider == null) {
            provider = this::getCameraLogger;
            this.cameraLoggerProvider = provider;
        }
        return provider;
    }

    /**
     * Returns the single interaction logger.
     */
    public final InteractionLoggerImpl interactionLogger() {
        Object logger = this.interactionLogger;
        if (logger instanceof RecursionSentinel) {
            synchronized (logger) {
                Object current = this.interactionLogger;
                if (current instanceof RecursionSentinel) {
                    ListeningExecutor background = getBackgroundExecutor();
                    ListeningExecutor lightweight = lightweightExecutor();
                    // The metrics logger is handed over as a provider. Building the interaction
                    // logger therefore does not enter metricsLogger() or take its three nested
                    // locks.
                    Provider6<CameraLiteMetricsLogger> metricsProvider = this.metricsLoggerProvider;
                    if (metricsProvider == null) {
                        metricsProvider = new SwitchingProvider<>(this, 5);
                        this.metricsLoggerProvider = metricsProvider;
                    }
                    InteractionLoggerImpl created = new InteractionLoggerImpl(background, lightweight, metricsProvider);
                    DoubleCheckProvider.checkNotRecursive(this.interactionLogger, created);
                    this.interactionLogger = created;
                    current = created;
                }
                Object lock = logger;
                logger = current;
            }
        }
        return (InteractionLoggerImpl) logger;
    }

    public final Provider6<InteractionLoggerImpl> interactionLoggerProvider() {
        Provider6<InteractionLoggerImpl> provider = this.interactionLoggerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 174);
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
        if (store instanceof RecursionSentinel) {
            synchronized (store) {
                Object current = this.settingsStore;
                if (current instanceof RecursionSentinel) {
                    Object dataStore = this.settingsDataStore;
                    if (dataStore instanceof RecursionSentinel) {
                        synchronized (dataStore) {
                            Object currentDataStore = this.settingsDataStore;
                            if (currentDataStore instanceof RecursionSentinel) {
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
                                DataStoreSpecBuilder builder = DataStoreSpec.builder();
                                builder.name = "CameraliteSettingsDataFile";
                                // Readers see this default until settings have been written.
                                builder.setDefaultValue((SettingsProto) optional.orElse(SettingsProto.DEFAULT_INSTANCE));
                                DataStoreSpec spec = builder.build();
                                currentDataStore = getDataStoreFactory().create(spec, getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.settingsDataStore, currentDataStore);
                                this.settingsDataStore = currentDataStore;
                            }
                            Object dataStoreLock = dataStore;
                            dataStore = currentDataStore;
                        }
                    }
                    ProtoStore protoStore = (ProtoStore) dataStore;
                    settingsSchema();
                    ListeningExecutor executor = getBackgroundExecutor();
                    UserSettingsMigration migration = (UserSettingsMigration) settingsMigration();
                    // Only the data store reaches SettingsStore, with no settings listener bound. The
                    // schema, migration and executor are still resolved just before this.
                    Set<SettingsListener> listeners = Collections.emptySet();
                    SettingsStore created = new SettingsStore(InstanceFactory.of(listeners), createExecutorHelper(),
                            (MainThreadExecutor) getMainThreadExecutor(), protoStore, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.settingsStore, created);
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
        ListeningExecutor executor = getBackgroundExecutor();
        SettingsReader reader = createSettingsReader();
        DisplayMetricsSource displayMetrics = displayMetricsSource();
        return new SettingsApplier(executor, reader, displayMetrics);
    }

    /**
     * Unscoped. It wraps the application context, never an activity context, so it does not keep
     * an activity alive.
     */
    public final ContextHelper contextHelper() {
        Context context = contextHolder.appContext;
        return new ContextHelper(context);
    }

    public final Provider6<DeviceOrientationTracker> orientationTrackerProvider() {
        Provider6<DeviceOrientationTracker> provider = this.orientationTrackerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 225);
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
        if (source instanceof RecursionSentinel) {
            synchronized (source) {
                Object current = this.uiDeviceFlagSource;
                if (current instanceof RecursionSentinel) {
                    FlagUpdater updater = flagUpdater();
                    FlagSyncerFactory factory = getFlagSyncerFactory();
                    ConfigStore store = configStore();
                    kfe<Object, Object> emptyLookup = kfe.EMPTY;
                    ListeningExecutor executor = lightweightExecutor();
                    FlagLogger logger = flagLogger();
                    Set<String> packageNames = getPackageNames();
                    AbsentValue<Object> absent = AbsentValue.INSTANCE;
                    // Flags are filtered by the configured package names against the config store.
                    // The read and write policies are the library defaults.
                    current = factory.create(FlagScope.UI_DEVICE, new PackageFilter(packageNames, store), executor, emptyLookup,
                            FlagPolicies.DEFAULT_READ_POLICY, FlagPolicies.DEFAULT_WRITE_POLICY, new UpdaterBridge(updater),
                            new LoggerBridge(logger), absent);
                    DoubleCheckProvider.checkNotRecursive(this.uiDeviceFlagSource, current);
                    this.uiDeviceFlagSource = current;
                }
                Object lock = source;
                source = current;
            }
        }
        FlagStore uiDeviceSource = (FlagStore) source;
        FlagStore deviceSource = getDeviceFlagStore();
        Map<String, FlagScope> scopes = getThreadConfigMap();
        PlayServicesHelper playServices = playServicesHelper();
        return new FlagRegistry(uiDeviceSource, deviceSource, scopes, playServices);
    }

    /**
     * Unscoped. The pipeline, capture controller and executor are passed as providers, so none is
     * resolved while the factory is built.
     */
    public final HdrCameraManagerFactory hdrCameraManagerFactory() {
        Provider6<PhotoCameraManagerFactory> pipelineProvider = getPhotoCameraManagerFactoryProvider();
        Provider6<NoOpCaptureController> controllerProvider = this.noOpCaptureControllerProvider;
        if (controllerProvider == null) {
            controllerProvider = new SwitchingProvider<>(this, 214);
            this.noOpCaptureControllerProvider = controllerProvider;
        }
        Provider6<ListeningExecutor> executorProvider = lightweightExecutorProvider();
        return new HdrCameraManagerFactory(pipelineProvider, controllerProvider, executorProvider);
    }

    /**
     * The availability result is computed once and cached for the life of this component. A later
     * change in Play Services state on the device is not seen.
     */
    public final boolean isPlayServicesAvailable() {
        Object available = this.playServicesAvailable;
        if (available instanceof RecursionSentinel) {
            synchronized (available) {
                Object current = this.playServicesAvailable;
                if (current instanceof RecursionSentinel) {
                    PlayServicesClient client = playServicesHelper().client;
                    // Only a zero result from the availability check counts as available. Every
                    // other result caches false.
                    current = GoogleApiAvailabilityLight.getInstance().isGooglePlayServicesAvailable(client.context, 12200000) == 0;
                    DoubleCheckProvider.checkNotRecursive(this.playServicesAvailable, current);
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
        Provider6<ExifInterface> exifProvider = getExifProvider();
        BuildFlavor flavor = CameraModule.provideBuildFlavor();
        return new ExifMetadataWriter(exifProvider, flavor);
    }

    /**
     * Like the other flag getters below, this reads the flag once through flagContext() and caches
     * the Boolean. Later changes to the flag are not reflected until a new component is created.
     */
    public final boolean isExperimentFlagPrimaryEnabled() {
        Object flag = this.experimentFlagPrimary;
        if (flag instanceof RecursionSentinel) {
            synchronized (flag) {
                Object current = this.experimentFlagPrimary;
                if (current instanceof RecursionSentinel) {
                    FlagContext context = flagContext();
                    current = ExperimentFlags.INSTANCE.get().primaryFlag(context);
                    DoubleCheckProvider.checkNotRecursive(this.experimentFlagPrimary, current);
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
        if (flag instanceof RecursionSentinel) {
            synchronized (flag) {
                Object current = this.experimentFlagSecondary;
                if (current instanceof RecursionSentinel) {
                    FlagContext context = flagContext();
                    current = ExperimentFlags.INSTANCE.get().secondaryFlag(context);
                    DoubleCheckProvider.checkNotRecursive(this.experimentFlagSecondary, current);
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
        if (flag instanceof RecursionSentinel) {
            synchronized (flag) {
                Object current = this.launchFlagSecondary;
                if (current instanceof RecursionSentinel) {
                    FlagContext context = flagContext();
                    current = LaunchFlags.INSTANCE.get().secondaryFlag(context);
                    DoubleCheckProvider.checkNotRecursive(this.launchFlagSecondary, current);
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
        if (flag instanceof RecursionSentinel) {
            synchronized (flag) {
                Object current = this.rolloutFlagPrimary;
                if (current instanceof RecursionSentinel) {
                    FlagContext context = flagContext();
                    current = RolloutFlags.INSTANCE.get().primaryFlag(context);
                    DoubleCheckProvider.checkNotRecursive(this.rolloutFlagPrimary, current);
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
        if (flag instanceof RecursionSentinel) {
            synchronized (flag) {
                Object current = this.deviceFlagSecondary;
                if (current instanceof RecursionSentinel) {
                    FlagContext context = flagContext();
                    current = DeviceFlags.INSTANCE.get().secondaryFlag(context);
                    DoubleCheckProvider.checkNotRecursive(this.deviceFlagSecondary, current);
                    this.deviceFlagSecondary = current;
                }
                Object lock = flag;
                flag = current;
            }
        }
        return (Boolean) flag;
    }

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
     * Shared pool for short tasks, one thread a core, named "Lite", built once: the lite executor
     * of SwitchingProvider case 4.
     */
    public final ListeningExecutor lightweightExecutor() {
        Object cached = this.lightweightExecutorInstance;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.lightweightExecutorInstance;
                if (current instanceof RecursionSentinel) {
                    int threads = Runtime.getRuntime().availableProcessors();
                    current = ExecutorHelper.listeningDecorator(new ScheduledThreadPoolExecutor(threads,
                            new NamedThreadFactory("Lite", android.os.Process.THREAD_PRIORITY_DEFAULT)));
                    DoubleCheckProvider.checkNotRecursive(this.lightweightExecutorInstance, current);
                    this.lightweightExecutorInstance = current;
                }
                cached = current;
            }
        }
        return (ListeningExecutor) cached;
    }

    /**
     * Pool for blocking work (disk, IPC), named "Blocking", built once: a thread a core and one more, which the
     * trace store's cleanup holds for good.
     */
    public final ListeningExecutor blockingExecutor() {
        Object cached = this.blockingExecutorInstance;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.blockingExecutorInstance;
                if (current instanceof RecursionSentinel) {
                    int threads = Runtime.getRuntime().availableProcessors() + 1;
                    current = ExecutorHelper.listeningDecorator(new ScheduledThreadPoolExecutor(threads,
                            new NamedThreadFactory("Blocking", android.os.Process.THREAD_PRIORITY_BACKGROUND)));
                    DoubleCheckProvider.checkNotRecursive(this.blockingExecutorInstance, current);
                    this.blockingExecutorInstance = current;
                }
                cached = current;
            }
        }
        return (ListeningExecutor) cached;
    }

    public final Provider6<ListeningExecutor> getBlockingExecutorProvider() {
        return this::blockingExecutor;
    }

    public final Provider6<ListeningExecutor> getBackgroundExecutorProvider() {
        Provider6<ListeningExecutor> provider = this.backgroundExecutorProvider;
        if (provider == null) {
            provider = this::getBackgroundExecutor;
            this.backgroundExecutorProvider = provider;
        }
        return provider;
    }

    public final Provider6<ListeningExecutor> lightweightExecutorProvider() {
        return this::lightweightExecutor;
    }

    /** Where new photos and videos are saved: the storage that the SD card settings choose. */
    public final MediaStore getCameraBundle() {
        Object cached = this.mediaStoreInstance;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.mediaStoreInstance;
                if (current instanceof RecursionSentinel) {
                    current = new MediaStore(sdCardAvailabilityManager(), mediaStoreDataSource(), lightweightExecutor(),
                            new LowStorageMonitor(getBackgroundExecutor(), interactionLogger(), getStorageVolumeProvider()));
                    DoubleCheckProvider.checkNotRecursive(this.mediaStoreInstance, current);
                    this.mediaStoreInstance = current;
                }
                cached = current;
            }
        }
        return (MediaStore) cached;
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
        Provider6<ListeningExecutor> cameraExecutorProvider = getExecutorProvider();
        Provider6<OutputManagerProviders> deviceOpenerProvider = getDeviceOpenerProvider();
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
    public final FileSizeEstimatorImpl getSizeEstimator() {
        Object cached = this.sizeEstimator;
        if (cached instanceof RecursionSentinel) {
            synchronized (cached) {
                Object current = this.sizeEstimator;
                if (current instanceof RecursionSentinel) {
                    getSharedExecutorModule();
                    ListeningExecutor cameraExecutor = getCameraCapabilities();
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
                                DataStoreSpecBuilder configBuilder = DataStoreSpec.builder();
                                configBuilder.name = "SizeEstimationHistory";
                                configBuilder.setDefaultValue(EstimateHistory.DEFAULT_INSTANCE);
                                configBuilder.setSerializer(serializer);
                                configBuilder.addMigration(new ResolutionListProcessor());
                                DataStoreSpec config = configBuilder.build();
                                currentStore = getDataStoreFactory().create(config, getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.sizeEstimationHistoryStore, currentStore);
                                this.sizeEstimationHistoryStore = currentStore;
                            }
                            historyStore = currentStore;
                        }
                    }
                    ProtoStore store = (ProtoStore) historyStore;
                    Provider6<ListeningExecutor> cameraExecutorProvider = getExecutorProvider();
                    Provider6<CameraInfoProvider> cameraRegistryProvider = cameraCatalogProvider();
                    Provider6<CamcorderRecordingProfileFetcher> storageStatsProvider = getRecordingProfileFetcherProvider();
                    // The inputs receive providers, not instances, so the camera registry and
                    // the recording-profile fetcher are resolved when the inputs ask for them, not
                    // while these slot locks are held.
                    EstimatorDependencies inputs = new EstimatorDependencies((Provider6) cameraExecutorProvider, cameraRegistryProvider,
                            (Provider6) storageStatsProvider);
                    UserSettingsManager logger = userSettingsManager();
                    current = new FileSizeEstimatorImpl(cameraExecutor, wrappedExecutor, store, inputs, logger);
                    DoubleCheckProvider.checkNotRecursive(this.sizeEstimator, current);
                    this.sizeEstimator = current;
                }
                cached = current;
            }
        }
        return (FileSizeEstimatorImpl) cached;
    }

    public final PhotoStoreAccessor createPhotoStoreAccessor() {
        PhotoStore photoStore = getPhotoStore();
        Context context = contextHolder.appContext;
        return new PhotoStoreAccessor(photoStore, context);
    }

    /**
     * Returns a new flash config on every call. The strategy map always holds all six strategy
     * types, so whichever strategyType is chosen below has an entry.
     */
    public final FlashConfig createFlashController() {
        BuildType buildType = CameraComponentFactory.provideBuildType();
        CaptureSettingsProvider flashSettings = getCaptureSettingsProvider().get();
        kfx overrideStrategies;
        // Devices for which needsAfBeforeAe is true get TRIGGER_AF_BEFORE_AE_AND_AWB as the single
        // override. All other devices get an empty set.
        if (DeviceQuirks.needsAfBeforeAe()) {
            overrideStrategies = kfx.r(TriggerMode.TRIGGER_AF_BEFORE_AE_AND_AWB);
        } else {
            overrideStrategies = EmptyImmutables.INSTANCE;
        }
        ModuleFactories.checkNotNullFromProvides(overrideStrategies);
        Set set = kfx.p(overrideStrategies);
        // At most one override is allowed. With the branch above the set holds zero or one
        // element; two or more would throw here rather than have one picked arbitrarily.
        Checks.checkArgument(set.size() <= 1, "Only one override flash strategy can be provided.");
        // Without an override, AF is locked immediately and AE/AWB are triggered.
        TriggerMode strategyType = Iterables.getOnlyElement((Set<TriggerMode>) set, TriggerMode.LOCK_AF_IMMEDIATELY_TRIGGER_AE_AND_AWB);
        ModuleFactories.checkNotNullFromProvides(strategyType);
        // Expected size 6 matches the six put calls below. A strategy type left out of this map
        // would leave that type without an implementation.
        kfc strategiesBuilder = kfe.g(6);
        strategiesBuilder.e(TriggerMode.TRIGGER_FULL_3A, new Full3AStrategy());
        strategiesBuilder.e(TriggerMode.TRIGGER_AF_BEFORE_AE_AND_AWB, new AfBeforeAeAndAwbStrategy());
        strategiesBuilder.e(TriggerMode.CONVERGE_AF_AND_AE, new AfAndAeOnlyStrategy());
        strategiesBuilder.e(TriggerMode.CONVERGE_AE, new AeOnlyStrategy());
        strategiesBuilder.e(TriggerMode.USE_TORCH_AS_FLASH, new TorchAsFlashStrategy());
        strategiesBuilder.e(TriggerMode.LOCK_AF_IMMEDIATELY_TRIGGER_AE_AND_AWB, new LockAfImmediatelyThenTriggerAeAndAwbStrategy());
        kfe strategies = strategiesBuilder.b();
        ListeningExecutor cameraExecutor = getCameraCapabilities();
        return new FlashConfig(buildType, flashSettings, strategyType, strategies, cameraExecutor);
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
        return kfx.s(firstObserver, (AppObserver) cachedFlagObserver);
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
                    Context context = contextHolder.appContext;
                    ThumbnailStorage thumbnailStorage = getThumbnailStorage();
                    Provider6 executorSourceProvider = this.lazyExecutorSourceProvider;
                    if (executorSourceProvider == null) {
                        executorSourceProvider = new SwitchingProvider<>(this, 68);
                        this.lazyExecutorSourceProvider = executorSourceProvider;
                    }
                    LazyValue lazyExecutorSource = LazyUtils.lazy(executorSourceProvider);
                    Object prefetcher = this.thumbnailPrefetcher;
                    if (prefetcher instanceof RecursionSentinel) {
                        synchronized (prefetcher) {
                            Object currentPrefetcher = this.thumbnailPrefetcher;
                            if (currentPrefetcher instanceof RecursionSentinel) {
                                // The prefetcher receives the cache only as a lazy handle from the
                                // cache provider. Nothing here asks for the cache while this
                                // method is still building it and its slot still holds the
                                // sentinel.
                                LazyValue lazyCache = LazyUtils.lazy(getThumbnailCacheProvider());
                                Provider6<Boolean> prefetchEnabled = this.prefetchEnabledProvider;
                                if (prefetchEnabled == null) {
                                    prefetchEnabled = new SwitchingProvider<>(this, 69);
                                    this.prefetchEnabledProvider = prefetchEnabled;
                                }
                                Ticker ticker = Ticker.systemTicker();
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
                    ListeningExecutor cameraExecutor = getCameraCapabilities();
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

    public final ContextStorageMonitor createStorageMonitor() {
        Context context = contextHolder.appContext;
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
                    ListeningExecutor sourceExecutor = executorSource.get();
                    // The source must not return null; the check fails here rather than later
                    // inside the wrapper.
                    ModuleFactories.checkNotNullFromProvides(sourceExecutor);
                    if (Boolean.valueOf(false)) {
                        current = CameraFacingPolicy.wrapExecutor(sourceExecutor);
                    } else {
                        current = TracePropagation.wrap(sourceExecutor);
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
    public final CameraEventListener provideInteractionLogger() {
        return interactionLogger();
    }

    @Override
    public final ModeSwitcher createModeSwitcher() {
        Context context = contextHolder.appContext;
        ModeConfig modeConfig = getModeConfig();
        ModeRegistry modeRegistry = getModeRegistry();
        ListeningExecutor wrappedExecutor = getTracedExecutor();
        return new ModeSwitcher(context, modeConfig, modeRegistry, wrappedExecutor, null);
    }

    @Override
    public final FeatureResolver createFeatureResolver() {
        Map<String, FeatureFactory> map = getFeatureFactories();
        PreviewCleaner registry = getFeatureRegistry();
        return new FeatureResolver(map, registry);
    }

    @Override
    public final TraceScope createTraceScope() {
        return new TraceScope(getTracer());
    }

    @Override
    public final Set<StartupHook> getStartupHooks() {
        // Always the empty set. The double cast is unchecked but cannot fail on an empty set.
        return (Set<StartupHook>) (Set) EmptyImmutables.INSTANCE;
    }

    @Override
    public final Maybe<HdrProcessor> getOptionalHdrProcessor() {
        return Maybe.of(getHdrProcessor());
    }

    @Override
    public final EffectsManager provideEffectsManager() {
        return new EffectsManager() {};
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
        SettingsStore settingsStore = settingsStore();
        return new SettingsReader(settingsStore.dataStore);
    }

    /**
     * Cached with a plain null check and no lock, unlike the sentinel slots. Concurrent first
     * calls can each build a tracer, so early callers may hold different instances. It is built
     * with an empty set and the realtime clock.
     */
    @Override
    public final TraceWrapper getTracer() {
        TraceWrapper current = this.tracer;
        if (current == null) {
            current = new TraceWrapper((TraceFactory) getPreviewController(), (Set) EmptyImmutables.INSTANCE, ClockType.REALTIME);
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
                    current = MoreExecutors.newSequentialExecutor(getCameraCapabilities());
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
        Provider6<ListeningExecutor> cameraExecutorProvider = getExecutorProvider();
        Provider6<FlashConfig> flashProvider = this.flashControllerProvider;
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
                    ListeningExecutor cameraExecutor = getCameraCapabilities();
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

    // Scoped instances start as a RecursionSentinel sentinel and are created once under a lock on it.
    public final MultiCameraRetriever2 getCaptureSettings() {
        Object settings = this.captureSettingsCache;
        if (settings instanceof RecursionSentinel) {
            // The unsynchronized read above is the fast path once the field holds the real object.
            // Because the field is volatile, a thread that sees the built object also sees its
            // finished construction. The lock is the sentinel itself, not this component, so each
            // binding locks on its own.
            synchronized (settings) {
                // Re-read under the lock: another thread may have finished construction while this
                // one waited, and building again would produce a second instance.
                Object current = this.captureSettingsCache;
                if (current instanceof RecursionSentinel) {
                    // The capacity covers the five device-support groups added below. It is a size
                    // hint, not a limit: the triple group alone adds three modes, so the set can
                    // hold up to seven.
                    kfv modeSets = kfx.h();
                    kfv backBokehModes = kfx.h();
                    // Each group has its own builder, so an unsupported camera contributes an
                    // empty set and addAll still runs. Groups are added in this fixed order.
                    if (CameraSupportFlags.hasBackBokehCamera()) {
                        CameraSupportEntryBuilder modeBuilder = CameraSupportEntry.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_BOKEH);
                        descriptorBuilder.setCameraId(LensIdentifiers.ID_3);
                        modeBuilder.camera = descriptorBuilder.build();
                        backBokehModes.j(modeBuilder.build());
                    }
                    kfx backBokehSet = backBokehModes.g();
                    Checks.checkNotNull(backBokehSet);
                    modeSets.addAll(backBokehSet);
                    kfv backMacroModes = kfx.h();
                    if (CameraSupportFlags.hasBackMacroCamera()) {
                        CameraSupportEntryBuilder modeBuilder = CameraSupportEntry.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_MACRO);
                        descriptorBuilder.setCameraId(LensIdentifiers.ID_2);
                        modeBuilder.camera = descriptorBuilder.build();
                        backMacroModes.j(modeBuilder.build());
                    }
                    kfx backMacroSet = backMacroModes.g();
                    Checks.checkNotNull(backMacroSet);
                    modeSets.addAll(backMacroSet);
                    kfv secondaryBokehModes = kfx.h();
                    if (CameraSupportFlags.hasSecondaryBokehCamera()) {
                        CameraSupportEntryBuilder modeBuilder = CameraSupportEntry.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_BOKEH);
                        descriptorBuilder.setCameraId(LensIdentifiers.ID_24);
                        modeBuilder.camera = descriptorBuilder.build();
                        // frameStoreSupportLevel = 1 is set only here and on the bokeh mode of the triple group.
                        // Every other mode keeps the level that builder() presets.
                        modeBuilder.frameStoreSupportLevel = 1;
                        secondaryBokehModes.j(modeBuilder.build());
                    }
                    kfx secondaryBokehSet = secondaryBokehModes.g();
                    Checks.checkNotNull(secondaryBokehSet);
                    modeSets.addAll(secondaryBokehSet);
                    kfv alternateMacroModes = kfx.h();
                    if (CameraSupportFlags.hasAlternateMacroCamera()) {
                        CameraSupportEntryBuilder modeBuilder = CameraSupportEntry.builder();
                        Camera2Builder descriptorBuilder = Camera2.builder();
                        descriptorBuilder.setFacing(CameraFacing.BACK);
                        descriptorBuilder.setCameraType(CameraType.CAMERA_MACRO);
                        descriptorBuilder.setCameraId(LensIdentifiers.ID_3_ALT);
                        modeBuilder.camera = descriptorBuilder.build();
                        alternateMacroModes.j(modeBuilder.build());
                    }
                    kfx alternateMacroSet = alternateMacroModes.g();
                    Checks.checkNotNull(alternateMacroSet);
                    modeSets.addAll(alternateMacroSet);
                    kfv tripleCameraModes = kfx.h();
                    if (CameraSupportFlags.hasTripleBackCamera()) {
                        // The triple group adds three modes for the back camera together: bokeh,
                        // ultra-wide and macro, in that order.
                        CameraSupportEntry[] tripleModes = new CameraSupportEntry[3];
                        CameraSupportEntryBuilder bokehBuilder = CameraSupportEntry.builder();
                        Camera2Builder bokehDescriptor = Camera2.builder();
                        bokehDescriptor.setFacing(CameraFacing.BACK);
                        bokehDescriptor.setCameraType(CameraType.CAMERA_BOKEH);
                        bokehDescriptor.setCameraId(LensIdentifiers.ID_24_ALT);
                        bokehBuilder.camera = bokehDescriptor.build();
                        bokehBuilder.frameStoreSupportLevel = 1;
                        tripleModes[0] = bokehBuilder.build();
                        CameraSupportEntryBuilder ultraWideBuilder = CameraSupportEntry.builder();
                        Camera2Builder ultraWideDescriptor = Camera2.builder();
                        ultraWideDescriptor.setFacing(CameraFacing.BACK);
                        ultraWideDescriptor.setCameraType(CameraType.CAMERA_ULTRA_WIDE);
                        ultraWideDescriptor.setCameraId(LensIdentifiers.ID_35);
                        ultraWideBuilder.camera = ultraWideDescriptor.build();
                        tripleModes[1] = ultraWideBuilder.build();
                        CameraSupportEntryBuilder macroBuilder = CameraSupportEntry.builder();
                        Camera2Builder macroDescriptor = Camera2.builder();
                        macroDescriptor.setFacing(CameraFacing.BACK);
                        macroDescriptor.setCameraType(CameraType.CAMERA_MACRO);
                        macroDescriptor.setCameraId(LensIdentifiers.ID_4);
                        macroBuilder.camera = macroDescriptor.build();
                        tripleModes[2] = macroBuilder.build();
                        tripleCameraModes.h(tripleModes);
                    }
                    kfx tripleCameraSet = tripleCameraModes.g();
                    Checks.checkNotNull(tripleCameraSet);
                    modeSets.addAll(tripleCameraSet);
                    kfx allModes = modeSets.g();
                    FixedCameraSource modeSource = new FixedCameraSource(allModes);
                    PixelCameraKit availabilityChecker = getPixelCameraKitProviderImpl().getPixelCameraKit();
                    HalCameraSource availabilityGate = new HalCameraSource(availabilityChecker);
                    XmlConfigValuesRetriever xmlConfigProvider = getXmlConfigProvider();
                    ProviderCameraSource configGate = new ProviderCameraSource(xmlConfigProvider);
                    // Three filter sets follow, in order: secondary bokeh, recording profile and
                    // triple camera.
                    kfv filters = kfx.h();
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
                            secondaryBokehFilters = kfx.r(BokehHdrRequirements.INSTANCE_BYTE);
                        } else {
                            // The empty set still passes through addAll, so filters are assembled
                            // the same way whether or not the camera exists.
                            secondaryBokehFilters = EmptyImmutables.EMPTY_SET;
                        }
                        Checks.checkNotNull(secondaryBokehFilters);
                        this.secondaryBokehFilters = secondaryBokehFilters;
                    }
                    filters.addAll(secondaryBokehFilters);
                    Set recordingProfileFilters = this.recordingProfileFilters;
                    if (recordingProfileFilters == null) {
                        CamcorderRecordingProfileFetcher profileFetcher = getRecordingProfileFetcher();
                        // The recording profile filter has no device check, so it is always one of
                        // the filters.
                        recordingProfileFilters = kfx.r(new VideoFallbackFilter(profileFetcher));
                        this.recordingProfileFilters = recordingProfileFilters;
                    }
                    filters.addAll(recordingProfileFilters);
                    Set tripleCameraFilters = this.tripleCameraFilters;
                    if (tripleCameraFilters == null) {
                        if (CameraSupportFlags.hasTripleBackCamera()) {
                            tripleCameraFilters = kfx.r(BokehHdrRequirements.INSTANCE);
                        } else {
                            tripleCameraFilters = EmptyImmutables.EMPTY_SET;
                        }
                        Checks.checkNotNull(tripleCameraFilters);
                        this.tripleCameraFilters = tripleCameraFilters;
                    }
                    filters.addAll(tripleCameraFilters);
                    kfx allFilters = filters.g();
                    ListeningExecutor sharedExecutor = getSharedExecutor();
                    // Every getter called while gathering these arguments may lock its own
                    // sentinel while this lock is still held.
                    current = new MultiCameraRetriever2(modeSource, availabilityGate, configGate, allFilters, sharedExecutor);
                    // Runs before the assignment, so it receives the field's value as it stands
                    // after construction along with the new instance.
                    DoubleCheckProvider.checkNotRecursive(this.captureSettingsCache, current);
                    // Publishing through the volatile field ends the sentinel phase, and later
                    // calls skip the lock entirely.
                    this.captureSettingsCache = current;
                }
                settings = current;
            }
        }
        return (MultiCameraRetriever2) settings;
    }

    public final Object getLensSearchHandler() {
        Object handler = this.lensSearchHandler;
        if (handler instanceof RecursionSentinel) {
            synchronized (handler) {
                Object current = this.lensSearchHandler;
                if (current instanceof RecursionSentinel) {
                    LensConfig lensConfig = getLensConfig();
                    Context context = contextHolder.appContext;
                    LensSessionManager sessionManager = getLensSessionManager();
                    ListeningExecutor uiExecutor = getUiExecutor();
                    // The same settings provider is used twice: once wrapped lazily and once
                    // handed to the loader.
                    LazyValue lazySettings = LazyUtils.lazy(getLensSettingsProvider());
                    Provider6<LensSettings> lensSettingsProvider = getLensSettingsProvider();
                    LensSettingsLoader settingsLoader = new LensSettingsLoader(lensSettingsProvider);
                    Provider6<LensClient> cachedLensProvider = this.lensProvider;
                    // The client provider is stored in lensProvider on first use, and later
                    // readers of that field get the same provider.
                    Provider6 lensClientProvider = cachedLensProvider == null
                            ? (this.lensProvider = new SwitchingProvider<>(this, 82)) : cachedLensProvider;
                    Executor executor = executor();
                    current = new LensSearchHandler(lensConfig, context, sessionManager, uiExecutor, lazySettings,
                            settingsLoader, lensClientProvider, executor);
                    DoubleCheckProvider.checkNotRecursive(this.lensSearchHandler, current);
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

    public final NightModeAeWrapper getViewfinderController() {
        getClock();
        ListeningExecutor scheduler = getExecutorScheduler();
        ListeningExecutor sharedExecutor = getSharedExecutor();
        // The history controller is passed as a provider rather than a built object, so none is
        // created until the AE manager asks for one.
        Provider6<LinearizedGcamAeImpl> historyControllers = this.historyControllerProvider;
        if (historyControllers == null) {
            historyControllers = new SwitchingProvider<>(this, 219);
            this.historyControllerProvider = historyControllers;
        }
        LinearizedGcamAeManager aeManager = new LinearizedGcamAeManager(scheduler, sharedExecutor, historyControllers);
        // The optional argument is always empty from this component.
        Optional optional = Optional.empty();
        CaptureSettingsProvider flashSettings = getCaptureSettingsProvider().get();
        NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
        // This binding is unscoped: every call builds a new AE manager and a new controller.
        return new NightModeAeWrapper(aeManager, optional, flashSettings, nightModeConfig);
    }

    public final CaptureDependencies getCameraSettingsProvider() {
        Provider6<ListeningExecutor> lazyExecutor = getLazyExecutor();
        Provider6<ListeningExecutor> backgroundExecutorProvider = getBackgroundExecutorProvider();
        Provider6<ErrorTranslator> focusControllerProvider = getErrorTranslatorProvider();
        Provider6<CaptureCommandUtils> cameraStateTrackerProvider = getCaptureCommandUtilsProvider();
        Provider6<CaptureDataConverterFactory> settingsSourceProvider = getCaptureDataConverterFactoryProvider();
        // The settings-holder and viewfinder providers are created on first use and cached in
        // their fields. Every CameraSettingsProvider built here shares them.
        Provider6<SettingsHolder> settingsHolders = this.settingsHolderProvider;
        if (settingsHolders == null) {
            settingsHolders = new SwitchingProvider<>(this, 217);
            this.settingsHolderProvider = settingsHolders;
        }
        Provider6<NightModeAeWrapper> viewfinders = this.viewfinderControllerProvider;
        if (viewfinders == null) {
            viewfinders = new SwitchingProvider<>(this, 218);
            this.viewfinderControllerProvider = viewfinders;
        }
        // Provider6<NightModeAeWrapper> is not assignable to Provider6<NightModeAeSource>
        // because Java generics are invariant. The detour through the raw type is an unchecked
        // cast, and erasure means no type check happens here at run time.
        return new CaptureDependencies((Provider6) lazyExecutor, (Provider6) backgroundExecutorProvider, focusControllerProvider,
                cameraStateTrackerProvider, settingsSourceProvider, settingsHolders,
                (Provider6<NightModeAeSource>) (Provider6) viewfinders);
    }

    public final Cam3AControllerFactoryProvider getCaptureRequestFactory() {
        // A new factory is built per call, wrapping the 3A controller factory's provider.
        return new Cam3AControllerFactoryProvider(getCam3AControllerFactoryProvider());
    }

    public final LinearizedGcamAeImpl getHistoryController() {
        ExposureRatioCalculator historyStore = getHistoryStore();
        ListeningExecutor scheduler = getExecutorScheduler();
        // A new controller is built per call, while the store comes from getHistoryStore.
        return new LinearizedGcamAeImpl(historyStore, scheduler);
    }

    public final NightModeProcessor2 getNavigationController() {
        ExposureRatioCalculator historyStore = getHistoryStore();
        NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
        CaptureSettingsProvider flashSettings = getCaptureSettingsProvider().get();
        ListeningExecutor scheduler = getExecutorScheduler();
        ListeningExecutor sharedExecutor = getSharedExecutor();
        // A new controller is built per call. It uses the same history store, night-mode config
        // and flash settings getters as the viewfinder path.
        return new NightModeProcessor2(historyStore, nightModeConfig, flashSettings, scheduler, sharedExecutor);
    }

    /**
     * Id 244: the HDR processor of one job, over the interaction logger and the stored capture
     * settings (id 246) that it reads before it processes.
     */
    public final HdrProcessorImpl provideHdrProcessor() {
        ListeningExecutor blocking = getExecutorScheduler();
        ExecutorPair captureSettings = new ExecutorPair(getCaptureSettingsProvider().get(), blocking);
        return new HdrProcessorImpl(getBackgroundExecutor(), blocking, interactionLogger(), getAccountStore(),
                captureSettings, getDeviceFeatureFlagC());
    }

    /** Id 246: the capture settings that the HDR and night processing read. */
    public final CaptureSettingsProvider getYuvConfig() {
        return new CaptureSettingsProvider(captureSettingsStore(), getBackgroundExecutor());
    }

    /** The one store of the capture settings, made on first use. */
    private synchronized CaptureSettingsStore captureSettingsStore() {
        if (captureSettingsStore == null) {
            DataStoreSpecBuilder builder = DataStoreSpec.builder();
            builder.name = "CaptureSettingsDataFile";
            builder.setDefaultValue(CaptureSettings2.DEFAULT_INSTANCE);
            ProtoStore<CaptureSettings2> store = getDataStoreFactory().create(builder.build(), getBackgroundExecutor());
            captureSettingsStore = new CaptureSettingsStore(store);
        }
        return captureSettingsStore;
    }

    /** Id 243: the HDR processor that runs each HDR job on the blocking executor (same pattern as getZoomController). */
    public final AsyncHdrProcessor provideDataTransfer() {
        ListeningExecutor scheduler = getExecutorScheduler();
        ListeningExecutor sharedExecutor = getSharedExecutor();
        Provider6<HdrProcessorImpl> processors = this.hdrProcessorProvider;
        if (processors == null) {
            processors = new SwitchingProvider<>(this, 244);
            this.hdrProcessorProvider = processors;
        }
        return new AsyncHdrProcessor(scheduler, sharedExecutor, processors);
    }

    public final NightModeProcessingManager getZoomController() {
        ListeningExecutor scheduler = getExecutorScheduler();
        ListeningExecutor sharedExecutor = getSharedExecutor();
        Provider6<NightModeProcessor2> navigationControllers = this.navigationProvider;
        if (navigationControllers == null) {
            // The navigation provider is cached, so every ZoomController built here shares it.
            navigationControllers = new SwitchingProvider<>(this, 248);
            this.navigationProvider = navigationControllers;
        }
        return new NightModeProcessingManager(scheduler, sharedExecutor, navigationControllers);
    }

    public final int getNbuDeviceValue() {
        // The flag is read as a long and narrowed to int, which keeps only the low 32 bits. For
        // example, 4294967301 (2^32 + 5) comes back as 5.
        return (int) getFlagStoreProvider().get().getFlag("com.google.android.libraries.lens.nbu.device 27").getLong();
    }

    public final Set<Application.ActivityLifecycleCallbacks> getActivityLifecycleCallbacks() {
        Application.ActivityLifecycleCallbacks activityCallbacks = getLifecycleMonitor().activityCallbacks;
        // This check stops a null callback from being placed into the returned set.
        Checks.checkNotNull(activityCallbacks);
        // A new ActivityTracker is built per call, but the ActivityStateStore is scoped. The
        // ActivityStateCallbacks in every returned set therefore share one store.
        ActivityTracker activityTracker = new ActivityTracker();
        Object store = activityStateStore;
        if (store instanceof RecursionSentinel) {
            synchronized (store) {
                Object current = activityStateStore;
                if (current instanceof RecursionSentinel) {
                    current = new ActivityStateStore();
                    DoubleCheckProvider.checkNotRecursive(activityStateStore, current);
                    activityStateStore = current;
                }
                store = current;
            }
        }
        ActivityStateStore stateStore = (ActivityStateStore) store;
        return kfx.t(activityCallbacks, activityTracker, new ActivityStateCallbacks(stateStore));
    }

    public final OnboardingDataSource getOnboardingStore() {
        Object onboarding = this.onboardingCache;
        if (onboarding instanceof RecursionSentinel) {
            synchronized (onboarding) {
                Object current = this.onboardingCache;
                if (current instanceof RecursionSentinel) {
                    Object dataStore = this.onboardingStoreCache;
                    if (dataStore instanceof RecursionSentinel) {
                        // This is nested double-checked initialisation: the onboarding sentinel
                        // stays locked while the data store's sentinel is locked. Any other path
                        // that takes both of these locks must take them in the same order.
                        synchronized (dataStore) {
                            Object currentDataStore = this.onboardingStoreCache;
                            if (currentDataStore instanceof RecursionSentinel) {
                                DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
                                specBuilder.name = "OnboardingDataStore";
                                specBuilder.setDefaultValue(OnboardingState.defaultInstance);
                                DataStoreSpec spec = specBuilder.build();
                                // The data store is kept in its own scoped field,
                                // onboardingStoreCache. Any other reader of that field gets this
                                // same store, named "OnboardingDataStore".
                                currentDataStore = getDataStoreFactory().create(spec, getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.onboardingStoreCache, currentDataStore);
                                this.onboardingStoreCache = currentDataStore;
                            }
                            dataStore = currentDataStore;
                        }
                    }
                    ProtoStore onboardingDataStore = (ProtoStore) dataStore;
                    ListeningExecutor sharedExecutor = getSharedExecutor();
                    MainThreadExecutor preferenceSource = (MainThreadExecutor) getMainThreadExecutor();
                    ExecutorHelper featureToggles = createExecutorHelper();
                    // The last two constructor arguments are always null from this component.
                    current = new OnboardingDataSource(onboardingDataStore, sharedExecutor, preferenceSource, featureToggles, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.onboardingCache, current);
                    this.onboardingCache = current;
                }
                onboarding = current;
            }
        }
        return (OnboardingDataSource) onboarding;
    }

    public final RetryInfo<Provider6<TraceSanitizer>> getLazyProvider() {
        OptionalValue.of(getDeviceConfigProvider());
        Provider6 focusLockProvider = getFocusLockProvider();
        // Casting null to char[] fixes the static type of that argument, which selects the
        // LazyProviderAdapter constructor overload taking a char[] in that position.
        return (RetryInfo) RetryInfo.of(new LazyProviderAdapter(focusLockProvider, (char[]) null));
    }

    public final PendingMultimap<Set<ConfigNode>, List<ConfigNode>> getPendingSetsByKey() {
        Object pending = this.pairSet;
        if (pending instanceof RecursionSentinel) {
            synchronized (pending) {
                Object current = this.pairSet;
                if (current instanceof RecursionSentinel) {
                    // One multimap exists per component, and every caller shares that instance.
                    current = new PendingMultimap<>();
                    DoubleCheckProvider.checkNotRecursive(this.pairSet, current);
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

    public final Provider6<VideoModeBuilderHolder> getSettingsProvider2() {
        // Returns the provider of VideoModeBuilderHolder, created on first call and reused
        // afterwards.
        Provider6<VideoModeBuilderHolder> holders = this.videoModeBuilderHolderProvider;
        if (holders == null) {
            holders = new SwitchingProvider<>(this, 187);
            this.videoModeBuilderHolderProvider = holders;
        }
        return holders;
    }

    public final PhotoCameraManagerFactory getCaptureCoordinator2() {
        // A new factory is built per call. All its inputs are providers, so none of these
        // dependencies is created until the factory asks for it.
        return new PhotoCameraManagerFactory((Provider6) getBackgroundExecutorProvider(), (Provider6) getLazyExecutor(), callTrackerProvider(),
                devOnlyPreconditionsProvider(), disconnectionStrategiesFactoryProvider(), cameraLifecycleLoggerProvider(),
                (Provider6) cameraAlivenessCheckProvider());
    }

    /**
     * The pipeline is scoped and built once. Every stage and pipeline factory receives providers
     * rather than instances, so their parts are only created when first used.
     */
    public final CameraPipeline cameraPipeline() {
        Object pipeline = this.captureManagerCache;
        if (pipeline instanceof RecursionSentinel) {
            synchronized (pipeline) {
                Object current = this.captureManagerCache;
                if (current instanceof RecursionSentinel) {
                    // Policy providers come from getCameraFacingPolicyProvider, both here and for each pipeline
                    // factory below.
                    Provider6<CameraFacingPolicy> shotClockProvider = getCameraFacingPolicyProvider();
                    Provider6<InteractionLoggerImpl> shotLoggerProvider = getCameraLoggerProvider();
                    Provider6<ListeningExecutor> shotExecutorProvider = getLazyExecutor();
                    Provider6<ProcessingPipelineDataServiceImpl> dataServiceProvider = getProcessingDataServiceProvider();
                    Provider6<TraceWrapper> jobQueueProvider = getTraceWrapperProvider();
                    ShotProcessorDependencies shotDependencies = new ShotProcessorDependencies(shotClockProvider,
                            (Provider6) shotLoggerProvider, shotExecutorProvider, (Provider6) dataServiceProvider, jobQueueProvider);
                    UiShimLayer taskRunner = getBackgroundTaskRunner();
                    ProcessingPipelineDataServiceImpl processingService = getProcessingService();
                    Provider6<CameraFacingPolicy> stageClockProvider = getCameraFacingPolicyProvider();
                    Provider6<ZoomState> zoomStates = this.zoomStateProvider;
                    // Providers cached this way are written to their fields while this lock is
                    // held. Later requests for the same binding reuse them.
                    Provider6 zoomStateSource = zoomStates == null
                            ? (this.zoomStateProvider = new SwitchingProvider<>(this, 234)) : zoomStates;
                    Provider6<MediaStoreDataSourceImpl> mediaStores = this.cameraStateProvider2;
                    Provider6 mediaStoreSource = mediaStores == null
                            ? (this.cameraStateProvider2 = new SwitchingProvider<>(this, 235)) : mediaStores;
                    Provider6<ListeningExecutor> stageBackgroundExecutor = getBackgroundExecutorProvider();
                    Provider6<ListeningExecutor> stageLazyExecutor = getLazyExecutor();
                    StageDependencies stageDependencies = new StageDependencies(stageClockProvider, zoomStateSource,
                            mediaStoreSource, stageBackgroundExecutor, stageLazyExecutor);
                    // The stage factory wraps only the dependencies bundled just above.
                    StageFactory stageFactory = new StageFactory(stageDependencies);
                    PostviewDataServiceImpl frameAnalyzer = getFrameAnalyzer();
                    BitmapCache bitmapCache = getBitmapCache();
                    PreviewCleaner featureRegistry = getFeatureRegistry();
                    MainProcessServiceManager mainProcessService = getMainProcessService();
                    Context context = contextHolder.appContext;
                    NotificationManager notificationManager = getNotificationManager();
                    // The notification components pair the application context with the manager
                    // from getNotificationManager.
                    NotificationComponents notificationComponents = new NotificationComponents(context, notificationManager);
                    ListeningExecutor sharedExecutor = getSharedExecutor();
                    CaptureSettingsProvider flashSettings = getCaptureSettingsProvider().get();
                    FeedbackController wipeoutSetup = getWipeoutSetup();
                    InteractionLoggerImpl cameraLogger = getCameraLogger();
                    Provider6 jpegOutputConfig = getOutputConfigProvider();
                    Provider6<ExifStageFactory> jpegExifStages = getExifStageProvider();
                    Provider6<InteractionLoggerImpl> jpegLogger = getCameraLoggerProvider();
                    Provider6<ListeningExecutor> jpegLazyExecutor = getLazyExecutor();
                    Provider6<ImageSaveStageFactory> jpegSaveStages = getImageSaveStageFactoryProvider();
                    // The JPEG factory and the lens factory below share the same output config,
                    // exif stage, logger, executor and save stage getters.
                    JpegPipelineFactory jpegPipelineFactory = new JpegPipelineFactory(jpegOutputConfig, jpegExifStages,
                            (Provider6) jpegLogger, (Provider6) jpegLazyExecutor, jpegSaveStages);
                    Provider6 postProcessingOutputConfig = getOutputConfigProvider();
                    Provider6<JpegHdrProcessor> jpegHdrProcessors = this.focusStateProvider;
                    Provider6 jpegHdrSource = jpegHdrProcessors == null
                            ? (this.focusStateProvider = new SwitchingProvider<>(this, 241)) : jpegHdrProcessors;
                    Provider6<InteractionLoggerImpl> postProcessingLogger = getCameraLoggerProvider();
                    Provider6<ListeningExecutor> postProcessingBackgroundExecutor = getBackgroundExecutorProvider();
                    Provider6<ListeningExecutor> postProcessingLazyExecutor = getLazyExecutor();
                    Provider6<ImageSaveStageFactory> postProcessingSaveStages = getImageSaveStageFactoryProvider();
                    JpegPostProcessingPipelineFactory jpegPostProcessingFactory = new JpegPostProcessingPipelineFactory(
                            postProcessingOutputConfig, jpegHdrSource, (Provider6) postProcessingLogger,
                            postProcessingBackgroundExecutor, postProcessingLazyExecutor, postProcessingSaveStages);
                    Provider6<CameraFacingPolicy> timedClockProvider = getCameraFacingPolicyProvider();
                    Provider6 timedOutputConfig = getOutputConfigProvider();
                    Provider6<AsyncHdrProcessor> asyncHdrProcessors = this.exposureStateProvider;
                    Provider6 asyncHdrSource = asyncHdrProcessors == null
                            ? (this.exposureStateProvider = new SwitchingProvider<>(this, 243)) : asyncHdrProcessors;
                    Provider6<InteractionLoggerImpl> timedLogger = getCameraLoggerProvider();
                    Provider6<ListeningExecutor> timedBackgroundExecutor = getBackgroundExecutorProvider();
                    Provider6<ListeningExecutor> timedLazyExecutor = getLazyExecutor();
                    Provider6<PortraitImageProcessingManagerImpl> portraitManagers = this.flashProvider2;
                    Provider6 portraitManagerSource = portraitManagers == null
                            ? (this.flashProvider2 = new SwitchingProvider<>(this, 245)) : portraitManagers;
                    Provider6<ImageSaveStageFactory> timedSaveStages = getImageSaveStageFactoryProvider();
                    Provider6<CaptureSettingsProvider> timedFlashSettings = getCaptureSettingsProvider();
                    TimedImagePipelineFactory timedPipelineFactory = new TimedImagePipelineFactory((Provider6) timedClockProvider,
                            timedOutputConfig, asyncHdrSource, (Provider6) timedLogger, timedBackgroundExecutor,
                            (Provider6) timedLazyExecutor, portraitManagerSource, timedSaveStages, timedFlashSettings);
                    Provider6<CameraFacingPolicy> zoomClockProvider = getCameraFacingPolicyProvider();
                    Provider6<NightModeProcessingManager> zoomControllers = this.zoomProvider2;
                    Provider6 zoomControllerSource = zoomControllers == null
                            ? (this.zoomProvider2 = new SwitchingProvider<>(this, 247)) : zoomControllers;
                    Provider6 zoomOutputConfig = getOutputConfigProvider();
                    Provider6<ImageSaveStageFactory> zoomSaveStages = getImageSaveStageFactoryProvider();
                    Provider6<InteractionLoggerImpl> zoomLogger = getCameraLoggerProvider();
                    Provider6<CaptureSettingsProvider> zoomFlashSettings = getCaptureSettingsProvider();
                    Provider6<ListeningExecutor> zoomLazyExecutor = getLazyExecutor();
                    PipelineProviders pipelineProviders = new PipelineProviders(zoomClockProvider, zoomControllerSource,
                            zoomOutputConfig, zoomSaveStages, (Provider6) zoomLogger, zoomFlashSettings, (Provider6) zoomLazyExecutor);
                    Provider6 lensOutputConfig = getOutputConfigProvider();
                    Provider6<ExifStageFactory> lensExifStages = getExifStageProvider();
                    Provider6<InteractionLoggerImpl> lensLogger = getCameraLoggerProvider();
                    Provider6<ListeningExecutor> lensLazyExecutor = getLazyExecutor();
                    Provider6<ImageSaveStageFactory> lensSaveStages = getImageSaveStageFactoryProvider();
                    Provider6<ThreeFlags> modeFlags = this.modeProvider2;
                    Provider6 modeFlagSource = modeFlags == null
                            ? (this.modeProvider2 = new SwitchingProvider<>(this, 249)) : modeFlags;
                    LensImageProcessingPipelineFactory lensPipelineFactory = new LensImageProcessingPipelineFactory(
                            lensOutputConfig, lensExifStages, (Provider6) lensLogger, lensLazyExecutor, lensSaveStages,
                            modeFlagSource);
                    Provider6 saveOutputConfig = getOutputConfigProvider();
                    Provider6<ImageSaveStageFactory> saveStages = getImageSaveStageFactoryProvider();
                    Provider6<InteractionLoggerImpl> saveLogger = getCameraLoggerProvider();
                    Provider6<ListeningExecutor> saveLazyExecutor = getLazyExecutor();
                    ImageSaveDependencies imageSaveDependencies = new ImageSaveDependencies(saveOutputConfig, saveStages,
                            (Provider6) saveLogger, (Provider6) saveLazyExecutor);
                    // The six factories are passed positionally, so their order must match the
                    // constructor's parameter order.
                    ProcessorPipelines processorPipelines = new ProcessorPipelines(jpegPipelineFactory,
                            jpegPostProcessingFactory, timedPipelineFactory, pipelineProviders, lensPipelineFactory,
                            imageSaveDependencies);
                    MediaStoreDataSourceImpl imageSaver = mediaStoreDataSource();
                    Provider6<CameraFacingPolicy> shotLogClockProvider = getCameraFacingPolicyProvider();
                    Provider6<InteractionLoggerImpl> shotLogLogger = getCameraLoggerProvider();
                    Provider6<DeviceCapabilities> captureLoggerProvider = settingsRepositoryProvider();
                    ShotLoggerFactory shotLoggerFactory = new ShotLoggerFactory((Provider6) shotLogClockProvider,
                            (Provider6) shotLogLogger, captureLoggerProvider);
                    getClock();
                    Provider6<ExifInterface> exifProvider = getExifProvider();
                    getClock();
                    ListeningExecutor wrappedScheduler = getExecutorScheduler();
                    ExecutorWrapper executorWrapper = new ExecutorWrapper(wrappedScheduler);
                    ListeningExecutor postviewSharedExecutor = getSharedExecutor();
                    ListeningExecutor postviewScheduler = getExecutorScheduler();
                    getDisplayInfo();
                    // The executor wrapper and the postview scheduler both come from
                    // getExecutorScheduler.
                    PostviewProcessingManager postviewManager = new PostviewProcessingManager(exifProvider, executorWrapper,
                            postviewSharedExecutor, postviewScheduler);
                    PostviewDataServiceImpl previewFrameAnalyzer = getFrameAnalyzer();
                    BitmapCache previewBitmapCache = getBitmapCache();
                    PreviewCleaner previewFeatureRegistry = getFeatureRegistry();
                    ListeningExecutor previewSharedExecutor = getSharedExecutor();
                    InteractionLoggerImpl previewLogger = getCameraLogger();
                    Object previewConfig = createFutureScheduler();
                    // The preview manager takes the same analyzer, bitmap cache and feature
                    // registry getters that were passed to the pipeline directly.
                    PreviewManager previewManager = new PreviewManager(postviewManager, previewFrameAnalyzer,
                            previewBitmapCache, previewFeatureRegistry, previewSharedExecutor, previewLogger,
                            (FutureScheduler) previewConfig);
                    // The task runner is requested a second time here, so the pipeline receives it
                    // in two argument positions.
                    UiShimLayer nightTaskRunner = getBackgroundTaskRunner();
                    ExposureRatioCalculator historyStore = getHistoryStore();
                    NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
                    CaptureSettingsProvider nightFlashSettings = getCaptureSettingsProvider().get();
                    ListeningExecutor nightSharedExecutor = getSharedExecutor();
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
                    DoubleCheckProvider.checkNotRecursive(this.captureManagerCache, cameraPipeline);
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

    /**
     * Nothing is cached here. Each call builds a new DrishtiManagerImpl and PortraitProcessor.
     */
    public final PortraitProcessor getBokehProcessor() {
        Context context = this.contextHolder.appContext;
        DrishtiManagerImpl drishtiManagerImpl = new DrishtiManagerImpl(context);
        ExifInterface exifInterface = new ExifInterface();
        InteractionLoggerImpl interactionLogger = interactionLogger();
        provideDeviceConfig();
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
                    getCameraFacingPolicy();
                    MediaStoreDataSourceImpl mediaStoreDataSource = mediaStoreDataSource();
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
                    Object obj3 = this.uriTrackerCache;
                    if (obj3 instanceof RecursionSentinel) {
                        // This lock is taken while the postview lock is held. The nesting always
                        // runs from the outer cache to the inner one, and the inner object is
                        // cached on its own so other getters can reuse it.
                        synchronized (obj3) {
                            Object obj4 = this.uriTrackerCache;
                            if (obj4 instanceof RecursionSentinel) {
                                StorageVolumeProvider storageVolumeProvider = getStorageVolumeProvider();
                                MediaStoreDataSourceImpl mediaStoreDataSource2 = mediaStoreDataSource();
                                TraceWrapper traceWrapper = getTracer();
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
                    RequestManagerHolder requestManager = getDeviceCheck();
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
                    MetricsConfiguration handler = (MetricsConfiguration) provider6.get();
                    Checks.checkNotNull(handler);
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
        ClockSource clockSource = timeSource();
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
        Checks.checkNotNull(keyguardManager);
        return keyguardManager;
    }

    public final FlagSourceHolder getRegistrationSource() {
        Provider6<FlagStore> provider6 = getFlagStoreProvider();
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
                    Provider6<CameraFacingPolicy> provider6 = getCameraFacingPolicyProvider();
                    Provider6<kao<AppFlowLoggerConfiguration>> provider62 = this.logSinksA;
                    Provider6<kao<ExperimentConfiguration>> provider63 = this.logSinksB;
                    BindingProvider<Set<Object>> bindingProvider = SetFactory.EMPTY;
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
                    ValueProvider2 lazyOf = LazyUtils.lazy(provider66);
                    LoggerOptionsBuilder defaultBuilder = LoggerOptions.defaultBuilder();
                    defaultBuilder.loggerName = "SingletonLogger";
                    LoggerOptions loggerOptions = defaultBuilder.build();
                    // Each getClass() call is a null check. A missing sink, sampler or
                    // configuration throws here, before the logger is built and cached.
                    provider6.get().getClass();
                    kao appFlowSinks = (kao) ((InstanceFactory) provider62).value;
                    appFlowSinks.getClass();
                    kao experimentSinks = (kao) ((InstanceFactory) provider63).value;
                    experimentSinks.getClass();
                    Set extraSinks = (Set) ((InstanceFactory) bindingProvider).value;
                    extraSinks.getClass();
                    LogSampler logSampler = provider64.get();
                    logSampler.getClass();
                    kao extensionSinks = (kao) ((InstanceFactory) provider65).value;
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
                    CronetNetworkClient networkClient = (CronetNetworkClient) obj3;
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
                                        .getFlag("com.google.android.libraries.lens.nbu.device 17").getString();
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
                    Provider6<ListeningExecutor> provider6 = this.sharedExecutorProvider;
                    if (provider6 == null) {
                        provider6 = new SwitchingProvider<>(this, 4);
                        this.sharedExecutorProvider = provider6;
                    }
                    ListeningExecutor listeningExecutor = provider6.get();
                    Checks.checkNotNull(listeningExecutor);
                    if (Boolean.valueOf(false)) {
                        obj2 = CameraFacingPolicy.wrapExecutor(listeningExecutor);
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
                                kul looperResult = kul.d();
                                EventUtils.newThreadFactory("Lite", ThreadPriority.DEFAULT)
                                        .newThread(new LooperStarter(looperResult)).start();
                                try {
                                    if (false) {
                                        throw (ExecutionException) null;
                                    }
                                    obj4 = (Looper) Uninterruptibles.getUninterruptibly(looperResult);
                                } catch (ExecutionException e) {
                                    // A failure in the looper thread surfaces as an unchecked
                                    // exception. looperCache then keeps its sentinel, so a later
                                    // call tries again.
                                    throw new RuntimeException(e);
                                }
                                Checks.checkNotNull(obj4);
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
        FallbackFatalErrorHandler fatalErrorQueue = new FallbackFatalErrorHandler(null);
        ListeningExecutor listeningExecutor = getSharedExecutor();
        return new QueueingFatalErrorHandler(fatalErrorQueue, listeningExecutor);
    }

    public final Object getTaskSource() {
        TraceFactory previewController = (TraceFactory) getPreviewController();
        return new PreviewTaskSource(previewController);
    }

    public final Object getTaskRunnerFactory() {
        ListeningExecutor listeningExecutor = getCameraCapabilities();
        return new CameraTaskRunnerFactory(listeningExecutor);
    }

    public final EstimateProvider getProviderBundle() {
        ListeningExecutor listeningExecutor = getSharedExecutor();
        FileSizeEstimatorImpl sizeEstimator = getSizeEstimator();
        return new EstimateProvider(listeningExecutor, sizeEstimator);
    }

    /**
     * Built once. Its dependencies are fetched while this lock is held, so they must not call back
     * into this getter.
     */
    public final PreviewCleaner getFeatureRegistry() {
        Object obj = this.featureRegistryInstance;
        if (obj instanceof RecursionSentinel) {
            synchronized (obj) {
                Object obj2 = this.featureRegistryInstance;
                if (obj2 instanceof RecursionSentinel) {
                    MediaStore cameraBundle = getCameraBundle();
                    ExecutorHelper executorHelper = createExecutorHelper();
                    ListeningExecutor listeningExecutor = getSharedExecutor();
                    StorageTracker storageTracker = getSessionManager();
                    EstimateProvider estimateProvider = getProviderBundle();
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
                    obj2 = new PreviewCleaner(cameraBundle, executorHelper, listeningExecutor, storageTracker, estimateProvider,
                            mainThreadExecutor, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.featureRegistryInstance, obj2);
                    this.featureRegistryInstance = obj2;
                }
                obj = obj2;
            }
        }
        return (PreviewCleaner) obj;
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
                                            lgn params = registration.params;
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
                    Iterator iterator = registrationsBuilder.build().r_2();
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
        NightModeProcessingManager zoomController = getZoomController();
        CameraAlivenessCheckImpl extendedAlivenessCheck = alivenessCheck();
        FutureCache futureCache = futureCache();
        return kfe.o(firstId, defaultHandler, secondId,
                new ExtendedCaptureModeHandler(extendedExecutor, zoomController, extendedAlivenessCheck, futureCache));
    }

    /**
     * A new estimator is built on every call. It is given two file size estimators from separate
     * getSizeEstimator() calls.
     */
    public final ImageSizeEstimator imageSizeEstimator() {
        ListeningExecutor executor = getBackgroundExecutor();
        InteractionLoggerImpl interactionLogger = interactionLogger();
        FileSizeEstimator firstEstimator = getSizeEstimator();
        FileSizeEstimator secondEstimator = getSizeEstimator();
        MediaStoreDataSourceImpl dataSource = mediaStoreDataSource();
        return new ImageSizeEstimator(executor, interactionLogger, firstEstimator, secondEstimator, dataSource);
    }

    public final CameraStatusReporter cameraStatusReporter() {
        // The inputs hold providers, not instances, so they are resolved when the reporter uses
        // them, not when it is built.
        CameraStatusInputs inputs = new CameraStatusInputs(getContextProvider(), (Provider6) lightweightExecutorProvider(),
                deviceStateProvider(), getTraceWrapperProvider());
        Context context = contextHolder.appContext;
        CameraRegistry cameraRegistry = getCameraRegistry();
        return new CameraStatusReporter(inputs, context, cameraRegistry);
    }

    public final SdCardAvailabilityManager sdCardAvailabilityManager() {
        // This is a null check without a lock. Concurrent first calls can each build a manager,
        // and each one returns the manager it built. The field keeps whichever write lands last.
        SdCardAvailabilityManager manager = this.sdCardAvailabilityManagerInstance;
        if (manager == null) {
            StorageVolumeProvider storageVolumeProvider = getStorageVolumeProvider();
            ExecutorHelper executorHelper = createExecutorHelper();
            MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
            UserSettingsManager userSettingsManager = userSettingsManager();
            TraceWrapper traceWrapper = getTracer();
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
            Context context = contextHolder.appContext;
            StorageVolumeProvider storageVolumeProvider = getStorageVolumeProvider();
            ListeningExecutor executor = lightweightExecutor();
            ListeningExecutor backgroundExecutor = getBackgroundExecutor();
            BitmapCache bitmapCache = getBitmapCache();
            ImageCreationProviders builder = new ImageCreationProviders(getCameraFacingPolicyProvider(), getContextProvider(),
                    getFutureUtilsProvider(), getNewMediaBroadcasterProvider());
            CameraFacingPolicy facingSelector = getCameraFacingPolicy();
            FutureUtils mediaWriter = CameraComponentFactory.createFutureHolder();
            VideoMediaFileProviders videoProviders = new VideoMediaFileProviders(getContextProvider(), getFutureUtilsProvider());
            dataSource = new MediaStoreDataSourceImpl(context, storageVolumeProvider, executor, backgroundExecutor,
                    bitmapCache, builder, facingSelector, mediaWriter, videoProviders, null, null);
            this.mediaStoreDataSourceInstance = dataSource;
        }
        return dataSource;
    }

    public final CameraCapabilitiesConfig cameraCapabilities() {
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
                    boolean enabled = getFlagStoreProvider().get()
                            .getFlag("com.google.android.apps.cameralite.device 2").getBoolean();
                    CameraCapabilitiesBuilder builder = CameraCapabilitiesConfig.builder();
                    builder.setEnabled(enabled);
                    currentCapabilities = builder.build();
                    // The slot is re-read and passed to reentrantCheck only after the flag was
                    // read. Java monitors are reentrant, so a recursive call on this thread during
                    // construction could already have filled the slot.
                    DoubleCheckProvider.checkNotRecursive(this.cameraCapabilitiesInstance, currentCapabilities);
                    this.cameraCapabilitiesInstance = currentCapabilities;
                }
                capabilities = currentCapabilities;
            }
        }
        return (CameraCapabilitiesConfig) capabilities;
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
                    Context context = contextHolder.appContext;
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
                                DoubleCheckProvider.checkNotRecursive(this.hdrJobMonitorInstance, monitor);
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
                    LazyValue lazyCapabilities = LazyUtils.lazy(cameraCapabilitiesProvider());
                    Provider6<CameraCapabilitiesConfig> capabilitiesProvider = cameraCapabilitiesProvider();
                    Context checkerContext = contextHolder.appContext;
                    CapabilitiesChecker checker = new CapabilitiesChecker(capabilitiesProvider, checkerContext);
                    TimeSource timeSource = timeSource();
                    Provider6<VideoLogSource> videoLogProvider = this.secondaryVideoLogSourceProvider;
                    // The provider is created on first need and stored in the field, so later
                    // calls reuse it. The field is not locked, so concurrent first callers may
                    // each store their own provider.
                    Provider6 videoLogs = videoLogProvider == null
                            ? (this.secondaryVideoLogSourceProvider = new SwitchingProvider<>(this, 104))
                            : videoLogProvider;
                    // taskExecutor comes from getBackgroundExecutor(), not from the blocking executor
                    // passed above; the task receives both.
                    Executor taskExecutor = getBackgroundExecutor();
                    CameraStartupTask task = new CameraStartupTask(providers, context, (HdrJobMonitor) jobMonitor,
                            executor, lazyCapabilities, checker, timeSource, videoLogs, taskExecutor);
                    DoubleCheckProvider.checkNotRecursive(this.cameraStartupTaskInstance, task);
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
        Provider6<Integer> versionProvider = this.hdrModelVersionProvider;
        // This is created on first need and kept in the field; concurrent first callers may each
        // store one.
        Provider6 modelVersions = versionProvider == null
                ? (this.hdrModelVersionProvider = new SwitchingProvider<>(this, 26))
                : versionProvider;
        Provider6<OptionalValue<HdrModelConfig>> modelConfigs = this.hdrModelConfigProvider;
        Provider6<OptionalValue<Boolean>> overrides = this.hdrOverrideProvider;
        Provider6<ListeningExecutor> executors = getListeningExecutorProvider();
        Provider6<CameraFacingPolicy> facingSelectors = getCameraFacingPolicyProvider();
        return new HdrModelLoader(modelVersions, modelConfigs, overrides, (Provider6) executors, facingSelectors);
    }

    public final Map<String, CameraFacingPolicy> keyedFacingPolicies() {
        Object policies = this.keyedFacingPoliciesInstance;
        if (policies instanceof RecursionSentinel) {
            synchronized (policies) {
                Object currentPolicies = this.keyedFacingPoliciesInstance;
                if (currentPolicies instanceof RecursionSentinel) {
                    Map<String, CameraFacingPolicy> policiesByKey = facingPoliciesByKey();
                    Map<String, String> suffixes = policyKeySuffixes();
                    // The size is only a capacity hint for the builder.
                    kfc builder = kfe.g(policiesByKey.size());
                    // Keys that have a suffix are stored as "key#suffix"; the others are copied unchanged.
                    for (Map.Entry entry : policiesByKey.entrySet()) {
                        // A null lookup means the key has no suffix; a suffix cannot be stored as
                        // a null value here.
                        String suffix = suffixes.get(entry.getKey());
                        if (suffix != null) {
                            String key = (String) entry.getKey();
                            int capacity = String.valueOf(key).length() + 1 + suffix.length();
                            builder.e(new StringBuilder(capacity).append(key).append("#").append(suffix).toString(),
                                    (CameraFacingPolicy) entry.getValue());
                            continue;
                        }
                        builder.putEntry(entry);
                    }
                    currentPolicies = builder.b();
                    DoubleCheckProvider.checkNotRecursive(this.keyedFacingPoliciesInstance, currentPolicies);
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
        LazyValue lazyListeners = LazyUtils.lazy(metricListenersProvider());
        return new MetricListenerDispatcher(lazyListeners);
    }

    public final StartupProviders startupProviders() {
        Provider6 previewStart;
        Provider6 captureStart;
        Provider6<TimeSource> timeSources;
        Provider6<MemoryMetricSampler> memorySamplers;
        Provider6<OptionalValue<CaptureOption>> captureOptions;
        Provider6<LatencyRecorder> latencyRecorders;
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
                    Context context = contextHolder.appContext;
                    String name = processName();
                    PackageInfoProvider provider = new PackageInfoProvider(context, name);
                    DoubleCheckProvider.checkNotRecursive(this.packageInfoProviderInstance, provider);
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
        AccountSyncer syncer = createAccountSyncer();
        return new AllAccountsSource(dataStore, syncer);
    }

    public final EditorState editorState() {
        Object state = this.editorStateInstance;
        if (state instanceof RecursionSentinel) {
            synchronized (state) {
                Object currentState = this.editorStateInstance;
                if (currentState instanceof RecursionSentinel) {
                    getCameraFacingPolicy();
                    currentState = new EditorState();
                    DoubleCheckProvider.checkNotRecursive(this.editorStateInstance, currentState);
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
        return (Set<ComponentObserver>) (Set) EmptyImmutables.EMPTY;
    }

    public final Set<AccountRequestHandler> accountListeners() {
        // The listener and the wiper task below each get the scheduler from a separate
        // directoryWiperScheduler() call.
        DirectoryWiperScheduler scheduler = directoryWiperScheduler();
        DirectoryWiperAccountListener wiperListener = new DirectoryWiperAccountListener(scheduler);
        Context context = contextHolder.appContext;
        ListeningExecutor executor = lightweightExecutor();
        ListeningExecutor cleanupExecutor = blockingExecutor();
        return kfx.s(wiperListener, new CacheCleanupModule(context, executor, cleanupExecutor));
    }

    public final Set<AccountInterceptor> accountInterceptors() {
        AccountDatabase database = (AccountDatabase) accountDatabase();
        DatabaseAccountInterceptor databaseInterceptor = new DatabaseAccountInterceptor(database);
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
        MainThreadAccountInterceptor mainThreadInterceptor = new MainThreadAccountInterceptor(mainThreadExecutor);
        SyncletSetup syncletSetup = getSyncletSetup();
        // The set holds three interceptors, each built fresh on every call: database, main thread
        // and synclet.
        return kfx.t(databaseInterceptor, mainThreadInterceptor, new SyncletAccountInterceptor(syncletSetup));
    }

    public final Set<AccountValidator> accountValidators() {
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
        MainThreadAccountValidator mainThreadValidator = new MainThreadAccountValidator(mainThreadExecutor);
        SyncletSetup syncletSetup = getSyncletSetup();
        // The validators are rebuilt on every call, one for the main thread and one for the
        // synclet setup.
        return kfx.s(mainThreadValidator, new SyncletAccountValidator(syncletSetup));
    }

    public final Set<WipeTaskProvider> directoryWiperTasks() {
        DirectoryWiperScheduler scheduler = directoryWiperScheduler();
        return kfx.r(new WipeTaskProvider(scheduler));
    }

    public final Set<AccountListener> accountCleanups() {
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
        return kfx.r(new AccountListener(mainThreadExecutor));
    }

    public final Set<EventHandler<?>> eventHandlers() {
        ConfigRouter router = getSettingsProvider();
        ConfigCache cache = configCache();
        Tree<TreeNode> tree = nodeTree();
        TreeConfigSource treeSource = new TreeConfigSource(tree);
        TreeConfigHandler treeHandler = new TreeConfigHandler(router, cache, treeSource);
        ConfigRouter dualRouter = getSettingsProvider();
        ConfigCache dualCache = configCache();
        nodeTree();
        // The two trees are created on first need with an empty map and cached without a lock.
        // This keeps the dual source from ever getting a null tree.
        Tree primary = this.primaryNodeTree;
        if (primary == null) {
            kfe emptyMap = kfe.EMPTY;
            primary = this.primaryNodeTree = new Tree<>(emptyMap);
        }
        Tree secondary = this.secondaryNodeTree;
        if (secondary == null) {
            kfe emptyMap = kfe.EMPTY;
            secondary = this.secondaryNodeTree = new Tree<>(emptyMap);
        }
        // The dual handler uses its own router and cache lookups. Whether they are the same
        // instances as the tree handler's depends on those methods.
        DualTreeConfigSource dualSource = new DualTreeConfigSource(primary, secondary);
        return kfx.s(treeHandler, new DualTreeConfigHandler(dualRouter, dualCache, dualSource));
    }

    public final Set<Binding> startupBindings() {
        // Ten is only an expected-size hint. The empty sets added below contribute no elements, so
        // the result holds just the bindings added after them.
        kfv builder = kfx.h();
        initStartupBindings();
        EmptyImmutables<Object> firstEmpty = EmptyImmutables.EMPTY;
        Checks.checkNotNull(firstEmpty);
        builder.addAll(firstEmpty);
        tracingConfigProvider();
        EmptyImmutables<Object> secondEmpty = EmptyImmutables.EMPTY;
        Checks.checkNotNull(secondEmpty);
        builder.addAll(secondEmpty);
        tracingBindingProvider();
        EmptyImmutables<Object> thirdEmpty = EmptyImmutables.EMPTY;
        Checks.checkNotNull(thirdEmpty);
        builder.addAll(thirdEmpty);
        StartupTraceBinding traceBinding = (StartupTraceBinding) startupTraceBinding();
        EmptyImmutables<Object> fourthEmpty = EmptyImmutables.EMPTY;
        Checks.checkNotNull(fourthEmpty);
        builder.addAll(fourthEmpty);
        // Only the provider field is filled here; nothing is read from it in this method.
        if (startupBindingProvider == null) {
            startupBindingProvider = new SwitchingProvider<>(this, 83);
        }
        EmptyImmutables<Object> fifthEmpty = EmptyImmutables.EMPTY;
        Checks.checkNotNull(fifthEmpty);
        builder.addAll(fifthEmpty);
        OptionalValue.fromNullable(getFlagConfigProvider());
        // Each get() below resolves its binding at this point, so these bindings are built
        // whenever the set is built.
        builder.addAll(kfx.r((Binding) flagBindingProvider().get()));
        OptionalValue.fromNullable(getTimerConfigurationsProvider());
        traceConfigurationProvider();
        prepareTraceConfiguration();
        builder.addAll(kfx.r((Binding) timerBindingProvider().get()));
        OptionalValue.fromNullable(getDeviceConfigProvider());
        builder.addAll(kfx.r((Binding) traceConfigBindingProvider().get()));
        // The cast requires the cached startup task to be a Binding; otherwise this throws
        // ClassCastException. It is the same instance on every call.
        builder.j((Binding) cameraStartupTask());
        builder.j(lateStartupBinding());
        return builder.g();
    }

    public final Set<MetricListener> metricListeners() {
        // The clearcut listener is a singleton in its own slot, but the composite around it is
        // rebuilt on every call.
        Object clearcutListener = this.clearcutMetricListenerInstance;
        if (clearcutListener instanceof RecursionSentinel) {
            synchronized (clearcutListener) {
                Object currentListener = this.clearcutMetricListenerInstance;
                if (currentListener instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    MetricStore metricStore = metricStore();
                    // If isMetricsEnabled yields null, the optional is absent, and orElse(false) below
                    // treats metrics as disabled.
                    OptionalValue enabled = OptionalValue.fromNullable(isMetricsEnabled());
                    Object config = metricConfig();
                    ClearcutMetricSnapshotTransmitter transmitter = TransmitterModule.provideTransmitter();
                    ClearcutMetricListener listener = new ClearcutMetricListener(context, metricStore, enabled,
                            (MetricConfig) config, transmitter);
                    DoubleCheckProvider.checkNotRecursive(this.clearcutMetricListenerInstance, listener);
                    this.clearcutMetricListenerInstance = listener;
                    currentListener = listener;
                }
                clearcutListener = currentListener;
            }
        }
        ClearcutMetricListener listener = (ClearcutMetricListener) clearcutListener;
        Context context = contextHolder.appContext;
        OptionalValue sampledEnabled = OptionalValue.fromNullable(isMetricsEnabled());
        Provider6 sampledProvider = this.sampledMetricListenerProvider;
        if (sampledProvider == null) {
            sampledProvider = new SwitchingProvider<>(this, 53);
            this.sampledMetricListenerProvider = sampledProvider;
        }
        kfx sampledListeners;
        // The sampled listener is requested from its provider only when metrics are enabled. When
        // they are disabled, it is never created and the set is empty.
        if ((Boolean) sampledEnabled.orElse(false)) {
            sampledListeners = kfx.r((SampledMetricListener) sampledProvider.get());
        } else {
            sampledListeners = EmptyImmutables.EMPTY;
        }
        Checks.checkNotNull(sampledListeners);
        kfx sampledCopy = kfx.p(sampledListeners);
        OptionalValue debugEnabled = OptionalValue.fromNullable(isMetricsEnabled());
        Provider6 debugProvider = this.debugMetricListenerProvider;
        if (debugProvider == null) {
            debugProvider = new SwitchingProvider<>(this, 54);
            this.debugMetricListenerProvider = debugProvider;
        }
        kfx debugListeners;
        // The debug listener is gated on the same enabled value as the sampled one, so both sets
        // are either filled or empty together.
        if ((Boolean) debugEnabled.orElse(false)) {
            debugListeners = kfx.r((DebugMetricListener) debugProvider.get());
        } else {
            debugListeners = EmptyImmutables.EMPTY;
        }
        Checks.checkNotNull(debugListeners);
        kfx debugCopy = kfx.p(debugListeners);
        // The result always has two elements: the cached clearcut listener and a new composite
        // that holds the sampled and debug sets. The composite exists even when both sets are
        // empty.
        return kfx.s(listener, new CompositeMetricListener(context, sampledCopy, debugCopy));
    }

    public final Set<StartupHook> startupHooks() {
        AccountInvalidator invalidator = accountInvalidator();
        AccountInvalidationRunnable invalidationHook = new AccountInvalidationRunnable(invalidator);
        Context context = contextHolder.appContext;
        ContextStartupHook contextHook = new ContextStartupHook(context);
        // The engine hook gets the engine eagerly, while the config loader below gets it through a
        // lazy wrapper over a provider.
        HdrEngine engine = getHdrEngine();
        HdrEngineHook engineHook = new HdrEngineHook(engine);
        SettingsObserver settingsObserver = settingsObserver();
        Provider6 enabledProvider = this.hdrEnabledProvider;
        if (enabledProvider == null) {
            enabledProvider = new SwitchingProvider<>(this, 37);
            this.hdrEnabledProvider = enabledProvider;
        }
        // The HDR enabled flag, the camera map, the engine and the model data are all wrapped
        // lazily. The config loader resolves each one on its first get instead of when the hooks
        // are built.
        LazyValue lazyEnabled = LazyUtils.lazy(enabledProvider);
        Provider6 mapProvider = this.cameraMapProvider;
        if (mapProvider == null) {
            mapProvider = new SwitchingProvider<>(this, 38);
            this.cameraMapProvider = mapProvider;
        }
        LazyValue lazyCameraMap = LazyUtils.lazy(mapProvider);
        ListeningExecutor executor = lightweightExecutor();
        CameraKeyMap keyMap = getCameraKeyMap();
        Provider6 engineProvider = this.hdrEngineProvider;
        if (engineProvider == null) {
            engineProvider = new SwitchingProvider<>(this, 39);
            this.hdrEngineProvider = engineProvider;
        }
        LazyValue lazyEngine = LazyUtils.lazy(engineProvider);
        int version = getVersionCode();
        EmptyImmutables<Object> emptySet = EmptyImmutables.EMPTY;
        Map<String, CameraFacingPolicy> policies = keyedFacingPolicies();
        LazyValue lazyModelData = LazyUtils.lazy(provideUntyped());
        CameraConfigLoader configLoader = new CameraConfigLoader(lazyEnabled, lazyCameraMap, executor, keyMap,
                lazyEngine, version, emptySet, policies, lazyModelData);
        ConfigLoaderHook configLoaderHook = new ConfigLoaderHook(configLoader, settingsObserver);
        Provider6 syncletProvider = this.syncletSetupProvider;
        if (syncletProvider == null) {
            syncletProvider = new SwitchingProvider<>(this, 40);
            this.syncletSetupProvider = syncletProvider;
        }
        // The synclet hook receives a provider, not an instance, so synclet setup is not built
        // while the hooks are built.
        return kfx.p(Arrays.asList(invalidationHook, contextHook, engineHook, configLoaderHook, new SyncletHook(syncletProvider)));
    }

    public final Set<TraceObserver> traceRecorders() {
        Object primaryRecorder = primaryTraceRecorder();
        // The lazy recorder is cached without a lock. Its configurations are resolved only when
        // the lazy value is first read.
        TraceObserver recorder = this.lazyTraceRecorder;
        if (recorder == null) {
            Provider6 configurations = this.traceConfigurationsProvider;
            if (configurations == null) {
                configurations = new SwitchingProvider<>(this, 130);
                this.traceConfigurationsProvider = configurations;
            }
            LazyValue lazyConfigurations = LazyUtils.lazy(configurations);
            recorder = new FrameMetricsReporter((ValueProvider2) lazyConfigurations);
            this.lazyTraceRecorder = recorder;
        }
        // The result always holds exactly two recorders: the primary one and the cached lazy one.
        return kfx.s((TraceObserver) primaryRecorder, recorder);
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
                    DoubleCheckProvider.checkNotRecursive(this.timeSourceInstance, currentSource);
                    this.timeSourceInstance = currentSource;
                }
                source = currentSource;
            }
        }
        return (TimeSource) source;
    }

    public final ScheduledExecutorService scheduledExecutor() {
        // The lightweight executor, seen as a scheduled executor service.
        return ExecutorHelper.listeningDecorator(lightweightExecutor());
    }

    public final EditSession editSession() {
        Object session = this.editSessionInstance;
        if (session instanceof RecursionSentinel) {
            synchronized (session) {
                Object currentSession = this.editSessionInstance;
                if (currentSession instanceof RecursionSentinel) {
                    currentSession = new EditSession();
                    DoubleCheckProvider.checkNotRecursive(this.editSessionInstance, currentSession);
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
                    EditCache<EditEntry> editCache = MediaModule.provideEditCache(createExecutorHelper(),
                            (MainThreadExecutor) getMainThreadExecutor(), lightweightExecutor(), logger());
                    EditController newController = new EditController(editCache);
                    DoubleCheckProvider.checkNotRecursive(this.editControllerInstance, newController);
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
                    DoubleCheckProvider.checkNotRecursive(this.editExecutorInstance, newExecutor);
                    this.editExecutorInstance = newExecutor;
                    currentExecutor = newExecutor;
                }
                executor = currentExecutor;
            }
        }
        return (EditExecutor) executor;
    }

    public final NbuDeviceConfig getNbuDeviceConfig() {
        // Each flag is read as a long and narrowed to int when the config is built, so values
        // outside the int range wrap: 4294967301 (2^32 + 5) becomes 5. A new FlagConfig is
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
    public final FlagConfig getFlagConfigHelper() {
        Provider6<FlagStore> flagStoreProvider = getFlagStoreProvider();
        return new FlagConfig(flagStoreProvider);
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
                    builder.setRpcServiceConfig(new RpcServiceConfig());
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
    public final CameraThreads cameraThreads() {
        Context context = contextHolder.appContext;
        Task startupTask = getStartupTask();
        Provider6<Set<MetricsListener>> metricsListenersProvider = this.cameraSetProvider;
        Provider6 metricsListeners = metricsListenersProvider == null ? (this.cameraSetProvider = new SwitchingProvider<>(this, 7)) : metricsListenersProvider;
        ListeningExecutor executor = getExecutorScheduler();
        Provider6 cameraQuirksProvider2 = this.cameraQuirksProvider;
        if (cameraQuirksProvider2 == null) {
            cameraQuirksProvider2 = new SwitchingProvider<>(this, 41);
            this.cameraQuirksProvider = cameraQuirksProvider2;
        }
        // The quirks logger is passed wrapped by DoubleCheckProvider.lazyOf rather than as the
        // bare provider.
        ValueProvider2 valueProvider = LazyUtils.lazy(cameraQuirksProvider2);
        Provider6<TraceWrapper> traceWrapperProvider = getTraceWrapperProvider();
        Provider6<PackageInfo> packageInfoProvider2 = this.packageInfoProvider;
        Provider6 packageInfoProvider3 = packageInfoProvider2 == null ? (this.packageInfoProvider = new SwitchingProvider<>(this, 43)) : packageInfoProvider2;
        return new CameraThreads(context, startupTask, metricsListeners, executor, valueProvider, traceWrapperProvider, packageInfoProvider3);
    }

    public final Task2 createListenerTask() {
        Provider6<Set<StartupListener>> startupListenersProvider = getStartupListenersProvider();
        Context context = contextHolder.appContext;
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
                    MetricRecorderFactory burstCoordinator = getSupportLogger();
                    ListeningExecutor executor = createScheduledExecutor();
                    Executor executor2 = getSequentialExecutor();
                    Provider6 sessionObserverProvider2 = this.sessionObserverProvider;
                    if (sessionObserverProvider2 == null) {
                        sessionObserverProvider2 = new SwitchingProvider<>(this, 106);
                        this.sessionObserverProvider = sessionObserverProvider2;
                    }
                    ValueProvider2 valueProvider = LazyUtils.lazy(sessionObserverProvider2);
                    Provider6<ScheduleSource> scheduleSourceProvider2 = this.thirdScheduleSourceProvider;
                    Provider6 scheduleSourceProvider3 = scheduleSourceProvider2 == null ? (this.thirdScheduleSourceProvider = new SwitchingProvider<>(this, 107)) : scheduleSourceProvider2;
                    ValueProvider2 valueProvider2 = LazyUtils.lazy(getTimerConfigProvider());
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
        Provider6 accountProvider2 = this.accountProvider;
        if (accountProvider2 == null) {
            accountProvider2 = new SwitchingProvider<>(this, 105);
            this.accountProvider = accountProvider2;
        }
        Provider6<Boolean> flagProvider2 = this.flagProvider;
        if (flagProvider2 == null) {
            flagProvider2 = new SwitchingProvider<>(this, 108);
            this.flagProvider = flagProvider2;
        }
        Provider6<Boolean> faceDetectProvider2 = this.faceDetectProvider;
        if (faceDetectProvider2 == null) {
            faceDetectProvider2 = new SwitchingProvider<>(this, 109);
            this.faceDetectProvider = faceDetectProvider2;
        }
        return new SessionHelper(sessionConfig, accountProvider2, flagProvider2, faceDetectProvider2);
    }

    public final StoppingRecordingStateProviders createStoppingRecordingStateProviders() {
        Provider6<PostviewDataServiceImpl> postviewProvider;
        Provider6<StatefulMetricLogger> metricLoggerProvider;
        Provider6<EnvironmentHolder> environmentProvider;
        StoppingRecordingStateProviders stoppingRecordingStateProviders;
        // The casts through raw Provider6 change only the generic type. They are unchecked, so a
        // provider yielding the wrong type fails with ClassCastException where its value is used,
        // not here.
        stoppingRecordingStateProviders = new StoppingRecordingStateProviders(getCameraOpenerProvider(), glueStateFactoryProvider(), getWipeoutProvider(), (Provider6) getBackgroundExecutorProvider(),
                (Provider6) frameAnalyzerProvider(),
                (metricLoggerProvider = this.metricLoggerProvider) == null ? (this.metricLoggerProvider = new SwitchingProvider<>(this, 230)) : metricLoggerProvider, getVideoStateControllerProvider(),
                systemFeedbackServiceProvider());
        return stoppingRecordingStateProviders;
    }

    /**
     * Scoped: one StorageComponent per component.
     */
    public final StorageComponent createStorageComponent() {
        Object lock = this.storageComponentLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.storageComponentLock;
                if (lock1 instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    ListeningExecutor executor = getExecutorScheduler();
                    HandlerHolder handlerFactory = getLooperHandler();
                    // The same executor is passed as both the primary and the secondary executor.
                    StorageConfig config = new StorageConfig(context, executor, executor);
                    // getClass() serves as a null check: it throws NullPointerException on a null
                    // handler factory before it is stored.
                    handlerFactory.getClass();
                    config.handler = handlerFactory;
                    // Both executors are null-checked the same way before the configuration is
                    // built.
                    config.executor.getClass();
                    config.executorFactory.getClass();
                    if (config.handler == null) {
                        HandlerThread thread = new HandlerThread("StorageBroadcastReceiverThread");
                        thread.start();
                        config.handler = new Handler(thread.getLooper());
                    }
                    // Values are copied out of config here, so later changes to config do not
                    // reach the configuration.
                    StorageConfiguration storageConfiguration = new StorageConfiguration(config.context, config.executor, config.handler, config.allowedNames, config.collation);
                    StorageComponentsHolder holder = new StorageComponentsHolder();
                    holder.components = storageConfiguration;
                    ModuleFactories.checkBound(holder.components, StorageConfiguration.class);
                    lock1 = new StorageComponent(holder.components);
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
                        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(threads, new NamedThreadFactory(executorConfig.threadName, android.os.Process.THREAD_PRIORITY_DEFAULT),
                                new BlockingRejectionHandler());
                        // Keeps the maximum equal to the core count, for example 4 and 4.
                        executor.setMaximumPoolSize(threads);
                        // Callers get the decorated ListeningExecutor, not the pool itself.
                        lock1 = ExecutorHelper.listeningDecorator(executor);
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
        Provider6<ServiceConfigurations> serviceConfigurationsProvider2 = this.serviceConfigurationsProvider;
        if (serviceConfigurationsProvider2 == null) {
            serviceConfigurationsProvider2 = new SwitchingProvider<>(this, 103);
            this.serviceConfigurationsProvider = serviceConfigurationsProvider2;
        }
        ServiceConfigurations serviceConfigurations = serviceConfigurationsProvider2.get();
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
                    Context context = contextHolder.appContext;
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
        FlagConfig flagConfig = getFlagConfigProvider().get();
        ModuleFactories.checkNotNullFromProvides(flagConfig);
        return flagConfig;
    }

    public final TikTokTraceConfigurations getTikTokTraceConfigurations() {
        TikTokTraceConfigurations tikTokConfig = getDeviceConfigProvider().get();
        ModuleFactories.checkNotNullFromProvides(tikTokConfig);
        return tikTokConfig;
    }

    public final TimerConfigurations getTimerConfigurations() {
        TimerConfigurations timerConfig = getDeviceFlagsProvider().get();
        ModuleFactories.checkNotNullFromProvides(timerConfig);
        return timerConfig;
    }

    /**
     * A new SamplerFactory per call, while the Random provider behind it is shared.
     */
    public final SamplerFactory getSamplerFactory() {
        Provider6<Random> randomProvider3 = this.randomProvider2;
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
                    Provider6<Task2> lifecycleTaskProvider = this.lifecycleCallbacksTaskProvider;
                    Provider6 lifecycleTaskProvider2 = lifecycleTaskProvider == null ? (this.lifecycleCallbacksTaskProvider = new SwitchingProvider<>(this, 1)) : lifecycleTaskProvider;
                    Provider6<CameraliteStartupListener> cameraConfigProvider2 = this.cameraConfigProvider;
                    Provider6 cameraConfigProvider3 = cameraConfigProvider2 == null ? (this.cameraConfigProvider = new SwitchingProvider<>(this, 3)) : cameraConfigProvider2;
                    Provider6<CameraThreads> cameraThreadsProvider2 = this.cameraThreadsProvider;
                    // First group of named startup tasks. ReporterTask receives it after the
                    // second group.
                    kfe immutableMap = kfe.p("ActivityLifecycleCallbacks", lifecycleTaskProvider2, "cameraliteStartup", cameraConfigProvider3,
                            "AfterPackageReplaced", cameraThreadsProvider2 == null ? (this.cameraThreadsProvider = new SwitchingProvider<>(this, 6)) : cameraThreadsProvider2);
                    // The expected size 7 matches the seven put calls below.
                    kfc immutableMapBuilder = kfe.g(7);
                    Provider6<Task2> cameraStateProvider2 = this.cameraStateProvider;
                    if (cameraStateProvider2 == null) {
                        cameraStateProvider2 = new SwitchingProvider<>(this, 44);
                        this.cameraStateProvider = cameraStateProvider2;
                    }
                    immutableMapBuilder.e("Set BlockableFutures failure mode", cameraStateProvider2);
                    Provider6<Task2> primesProvider2 = this.primesTaskProvider;
                    if (primesProvider2 == null) {
                        primesProvider2 = new SwitchingProvider<>(this, 45);
                        this.primesTaskProvider = primesProvider2;
                    }
                    immutableMapBuilder.e("Primes", primesProvider2);
                    Provider6<Task2> visionProvider2 = this.visionProvider;
                    if (visionProvider2 == null) {
                        visionProvider2 = new SwitchingProvider<>(this, 121);
                        this.visionProvider = visionProvider2;
                    }
                    immutableMapBuilder.e("PrimesStartup", visionProvider2);
                    Provider6<Task2> primesMetricServices = this.primesMetricServicesProvider;
                    if (primesMetricServices == null) {
                        primesMetricServices = new SwitchingProvider<>(this, 122);
                        this.primesMetricServicesProvider = primesMetricServices;
                    }
                    immutableMapBuilder.e("PrimesMetricServices", primesMetricServices);
                    Provider6<Task2> prngFixes = this.prngFixesProvider;
                    if (prngFixes == null) {
                        prngFixes = new SwitchingProvider<>(this, 123);
                        this.prngFixesProvider = prngFixes;
                    }
                    immutableMapBuilder.e("PrngFixes", prngFixes);
                    Provider6<Task2> sslGuard = this.sslGuardProvider;
                    if (sslGuard == null) {
                        sslGuard = new SwitchingProvider<>(this, 124);
                        this.sslGuardProvider = sslGuard;
                    }
                    immutableMapBuilder.e("SslGuard", sslGuard);
                    Provider6 lottie = this.lottieProvider;
                    if (lottie == null) {
                        lottie = new SwitchingProvider<>(this, 125);
                        this.lottieProvider = lottie;
                    }
                    immutableMapBuilder.e("Lottie", lottie);
                    kfe immutableMap2 = immutableMapBuilder.b();
                    // ReporterTask takes the seven-entry map first and the three-entry map second.
                    ReporterTask reporterTask = new ReporterTask(startupTask, immutableMap2, immutableMap);
                    LogEventType loggingType = LogEventType.LOGGING;
                    Provider6<Set<MetricsSink>> metricsSinksProvider2 = this.metricsSinksProvider;
                    if (metricsSinksProvider2 == null) {
                        metricsSinksProvider2 = new SwitchingProvider<>(this, 126);
                        this.metricsSinksProvider = metricsSinksProvider2;
                    }
                    MetricsBridge metricsBridge = new MetricsBridge(metricsSinksProvider2);
                    MetricsBridge2 metricsBridge2 = new MetricsBridge2(metricsBridge);
                    LogEventType primesStartupType = LogEventType.PRIMES_STARTUP;
                    Context context = contextHolder.appContext;
                    // createRegisterLifecycleTask uses the same cold-start time source.
                    long coldStartTime = getCurrentTimeMs();
                    ColdStartInitializer coldStartInitializer = new ColdStartInitializer(context, coldStartTime);
                    LogEventType uncaughtType = LogEventType.UNCAUGHT_EXCEPTION_HANDLER;
                    Provider6<Set<UncaughtExceptionListener>> exceptionListenersProvider2 = this.exceptionListenersProvider;
                    if (exceptionListenersProvider2 == null) {
                        exceptionListenersProvider2 = new SwitchingProvider<>(this, 128);
                        this.exceptionListenersProvider = exceptionListenersProvider2;
                    }
                    // Called only for its effect before the map is built, and its result is
                    // discarded.
                    getMainProcessService();
                    // The component's entries are keyed by LogEventType, one each for startup
                    // listeners, logging, cold start and uncaught exceptions.
                    kfe immutableMap3 = kfe.ofFour(startupType, reporterTask, loggingType, metricsBridge2, primesStartupType, coldStartInitializer, uncaughtType, new UncaughtExceptionReporter(exceptionListenersProvider2));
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
    public final BitmapCache getBitmapCache() {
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
    public final ProcessingPipelineDataServiceImpl getProcessingService() {
        Object lock = this.pipelineDataServiceLock;
        if (lock instanceof RecursionSentinel) {
            synchronized (lock) {
                Object lock1 = this.pipelineDataServiceLock;
                if (lock1 instanceof RecursionSentinel) {
                    // The service keeps its postview log in a store that the data store factory makes.
                    DataStoreFactory pipelineProcessor = getDataStoreFactory();
                    ExecutorHelper executorHelper = createExecutorHelper();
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

    public final DirectoryWiperScheduler createTaskScheduler() {
        ListeningExecutor executor = getExecutorScheduler();
        DataStoreFactory dataStoreFactory = getDataStoreFactory();
        return new DirectoryWiperScheduler(executor, dataStoreFactory);
    }

    /**
     * Each lifecycle callback in the set is wrapped in a TraceWrappedListener, and all of them
     * share the one TraceWrapper fetched here.
     */
    public final Task2 createCallbackTask() {
        Context context = contextHolder.appContext;
        EmptyImmutables<Object> empty = EmptyImmutables.EMPTY;
        Provider6<Set<Application.ActivityLifecycleCallbacks>> activityCallbacksProvider2 = this.activityCallbacksProvider;
        if (activityCallbacksProvider2 == null) {
            activityCallbacksProvider2 = new SwitchingProvider<>(this, 2);
            this.activityCallbacksProvider = activityCallbacksProvider2;
        }
        TraceWrapper traceWrapper = getTracer();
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
        Provider6<hjz> instrumentationProvider = getInstrumentationProvider();
        return new DeferredTask2(instrumentationProvider::get);
    }

    /**
     * The application context must be an Application; any other Context fails here with
     * ClassCastException.
     */
    public final Task2 createRegisterLifecycleTask() {
        Context context = contextHolder.appContext;
        long coldStartTime = getCurrentTimeMs();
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
        AccountDataStore accountStore = accountDataStore();
        AccountSyncer syncer = createAccountSyncer();
        ListeningExecutor executor = getExecutorScheduler();
        AccountSyncHelper helper = new AccountSyncHelper(accountStore, syncer, executor);
        AccountDataStore accountStore2 = accountDataStore();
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
        Provider6<StoppingRecordingStateProviders> stoppingProvider;
        RecordingStateProviders recordingStateProviders;
        recordingStateProviders = new RecordingStateProviders((stoppingProvider = this.stoppingRecordingStateProvider) == null ? (this.stoppingRecordingStateProvider = new SwitchingProvider<>(this, 228)) : stoppingProvider, getViewfinderOperationHelperFactoryProvider(), getCameraOpenerProvider(), glueStateFactoryProvider(), getExecutorSchedulerProvider(), (Provider6) getBackgroundExecutorProvider(),
                getVideoStateControllerProvider(), getCameraFacingPolicyProvider());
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
                    Context context = contextHolder.appContext;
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

    public final FeedbackController getWipeoutSetup() {
        Object object = wipeoutSetupInstance;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = wipeoutSetupInstance;
                if (object instanceof RecursionSentinel) {
                    Context context = getContextProvider().get();
                    BannerFactory bannerFactory = new BannerFactory(context, new FilesAppIntents(new PackageHelper(context), context));
                    object = new SystemFeedbackController((MainThreadExecutor) getMainThreadExecutor(), bannerFactory, createExecutorHelper(), provideInteractionLogger(), getSharedExecutor(), null, null);
                    DoubleCheckProvider.checkNotRecursive(wipeoutSetupInstance, object);
                    wipeoutSetupInstance = object;
                }
            }
        }
        return (FeedbackController) object;
    }

    /**
     * One tracker for the application: the secure capture screen and the shutter controls share the
     * ids of the media taken.
     */
    public final RetainedIdTracker retainedIdTracker() {
        Object tracker = retainedIdTracker;
        if (tracker instanceof RecursionSentinel) {
            synchronized (tracker) {
                tracker = retainedIdTracker;
                if (tracker instanceof RecursionSentinel) {
                    tracker = new RetainedIdTracker();
                    DoubleCheckProvider.checkNotRecursive(retainedIdTracker, tracker);
                    retainedIdTracker = tracker;
                }
            }
        }
        return (RetainedIdTracker) tracker;
    }

    public final SamplerDependencies createSamplerDependencies() {
        Provider6<Context> contextProvider = getContextProvider();
        Provider6<Executor> executorProvider2 = this.otherExecutorProvider;
        if (executorProvider2 == null) {
            executorProvider2 = new SwitchingProvider<>(this, 59);
            this.otherExecutorProvider = executorProvider2;
        }
        Provider6 blockingDispatcherProvider2 = this.blockingDispatcherProvider;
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

    /**
     * Double-checked build, used by every cached getter below. The volatile read outside the lock
     * lets every call after the first return without synchronizing. The re-read inside the lock
     * stops a thread that waited on the marker from building a second instance. The field is written
     * only after checkNotRecursive returns, while the field still holds the marker.
     */
    public final StorageTracker getSessionManager() {
        Object object = storageTrackerLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = storageTrackerLock;
                if (object instanceof RecursionSentinel) {
                    TraceWrapper threads = getTracer();
                    object = new StorageTracker(threads, getCameraBundle(), getSharedExecutor(), getCameraFacingPolicy(), null, null);
                    DoubleCheckProvider.checkNotRecursive(storageTrackerLock, object);
                    storageTrackerLock = object;
                }
            }
        }
        return (StorageTracker) object;
    }

    /**
     * Not cached: every call builds a new AccountModule and AccountDataStore. The five task and
     * listener providers it receives (ids 10, 11, 18, 19, 20) are created once and reused across
     * calls.
     */
    public final AccountDataStore accountDataStore() {
        Object accountProtoUtil = createAccountProtoUtil();
        createAccountProtoUtil();
        ProtoStore protoStore = getAccountDataStore();
        ListeningExecutor executor = getSharedExecutor();
        Provider6<Set<AccountTask>> accountTasks = captureSetProviderD;
        Provider6 accountTasksProvider = accountTasks == null ? (captureSetProviderD = new SwitchingProvider<>(this, 10)) : accountTasks;
        Provider6<Set<AccountResetListener>> resetListeners = captureSetProvider;
        Provider6 resetListenersProvider = resetListeners == null ? (captureSetProvider = new SwitchingProvider<>(this, 11)) : resetListeners;
        Provider6<Set<AccountInvalidationListener>> invalidationListeners = captureSetProviderB;
        Provider6 invalidationListenersProvider = invalidationListeners == null ? (captureSetProviderB = new SwitchingProvider<>(this, 18)) : invalidationListeners;
        Provider6<Set<AccountRequestHandler>> requestHandlers = captureSetProviderC;
        Provider6 requestHandlersProvider = requestHandlers == null ? (captureSetProviderC = new SwitchingProvider<>(this, 19)) : requestHandlers;
        Provider6<Set<AccountResetListener>> moreResetListeners = captureSetProviderE;
        Provider6 moreResetListenersProvider = moreResetListeners == null ? (captureSetProviderE = new SwitchingProvider<>(this, 20)) : moreResetListeners;
        AccountModule accountModule = new AccountModule(protoStore, executor, accountTasksProvider, resetListenersProvider, invalidationListenersProvider, requestHandlersProvider, moreResetListenersProvider);
        return new AccountDataStore((AccountProtoUtil) accountProtoUtil, accountModule);
    }

    /**
     * The locks nest here. The trace-manager marker is held while the local-store marker is taken,
     * and that one is held while the flag-source marker is taken. Any other path that builds these
     * must take them in the same outer-to-inner order, or two threads could each hold one marker and
     * wait forever on the other.
     */
    public final Object getPreviewController() {
        Object object = traceManagerLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = traceManagerLock;
                if (object instanceof RecursionSentinel) {
                    // The local store and its executor are built inline and cached in their own fields. A
                    // later caller that reaches them finds them already built and skips their locks.
                    Object eventStore = localStoreLock;
                    if (eventStore instanceof RecursionSentinel) {
                        synchronized (eventStore) {
                            eventStore = localStoreLock;
                            if (eventStore instanceof RecursionSentinel) {
                                Object blockingExecutor = flagSourceLock;
                                if (blockingExecutor instanceof RecursionSentinel) {
                                    synchronized (blockingExecutor) {
                                        blockingExecutor = flagSourceLock;
                                        if (blockingExecutor instanceof RecursionSentinel) {
                                            // The trace store's cleanup blocks its thread for good: it takes a
                                            // thread of the blocking pool, not the one scheduler thread.
                                            ListeningExecutor scheduler = blockingExecutor();
                                            if (Boolean.valueOf(false)) {
                                                blockingExecutor = CameraFacingPolicy.wrapExecutor(scheduler);
                                            } else {
                                                blockingExecutor = TracePropagation.wrap(scheduler);
                                            }
                                            DoubleCheckProvider.checkNotRecursive(flagSourceLock, blockingExecutor);
                                            flagSourceLock = blockingExecutor;
                                        }
                                    }
                                }
                                eventStore = new ExecutorWrapper((BlockingExecutor) blockingExecutor);
                                DoubleCheckProvider.checkNotRecursive(localStoreLock, eventStore);
                                localStoreLock = eventStore;
                            }
                        }
                    }
                    CameraFacingPolicy decorator = getCameraFacingPolicy();
                    ListeningExecutor executor = getSharedExecutor();
                    Provider6<Set<TraceObserver>> traceObservers = traceObserversProvider;
                    Provider6 observersProvider = traceObservers == null ? (traceObserversProvider = new SwitchingProvider<>(this, 129)) : traceObservers;
                    Object sampler = traceSamplerLock;
                    if (sampler instanceof RecursionSentinel) {
                        synchronized (sampler) {
                            sampler = traceSamplerLock;
                            if (sampler instanceof RecursionSentinel) {
                                sampler = new TraceSampler();
                                DoubleCheckProvider.checkNotRecursive(traceSamplerLock, sampler);
                                traceSamplerLock = sampler;
                            }
                        }
                    }
                    UuidGenerator uuidGenerator = UuidGenerator.INSTANCE;
                    ModuleFactories.checkNotNullFromProvides(uuidGenerator);
                    object = new TraceManagerImpl((ExecutorWrapper) eventStore, decorator, executor, observersProvider, (TraceSampler) sampler, uuidGenerator, null, null);
                    DoubleCheckProvider.checkNotRecursive(traceManagerLock, object);
                    traceManagerLock = object;
                }
            }
        }
        return object;
    }

    /**
     * Returns the same provider on every call once the field is set. It is created unlocked, under
     * the same rule as the other provider fields.
     */
    public final Provider6 getCameraStateProvider2() {
        Provider6 provider3 = cameraStateProviderB;
        if (provider3 == null) {
            provider3 = new SwitchingProvider(this, 94);
            cameraStateProviderB = provider3;
        }
        return provider3;
    }

    /**
     * While the UiShimLayer marker is held, the state-machine marker is taken inside it. The same
     * outer-to-inner order applies to any other path that builds both.
     */
    public final UiShimLayer getBackgroundTaskRunner() {
        Object object = uiShimLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = uiShimLock;
                if (object instanceof RecursionSentinel) {
                    Object eventStore = stateMachineLock;
                    if (eventStore instanceof RecursionSentinel) {
                        synchronized (eventStore) {
                            eventStore = stateMachineLock;
                            if (eventStore instanceof RecursionSentinel) {
                                eventStore = new CameraStateMachine2(createDisconnectedStateFactory(), getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(stateMachineLock, eventStore);
                                stateMachineLock = eventStore;
                            }
                        }
                    }
                    object = new UiShimLayer((CameraStateMachine2) eventStore, getSharedExecutor(), getWipeoutSetup(), getCameraNotifier());
                    DoubleCheckProvider.checkNotRecursive(uiShimLock, object);
                    uiShimLock = object;
                }
            }
        }
        return (UiShimLayer) object;
    }

    /**
     * The provider id differs from the ones used elsewhere in this class. Reusing an id would make
     * two fields hand out the same kind of provider.
     */
    public final Provider6<UiShimLayer> getBackgroundTaskRunnerProvider() {
        Provider6<UiShimLayer> provider3 = backgroundTaskProvider;
        if (provider3 == null) {
            provider3 = new SwitchingProvider(this, 251);
            backgroundTaskProvider = provider3;
        }
        return provider3;
    }

    public final Object getLocalDataStore() {
        Object object = dataStoreCreatorLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = dataStoreCreatorLock;
                if (object instanceof RecursionSentinel) {
                    getCameraFacingPolicy();
                    object = new HandlerScheduledExecutor();
                    DoubleCheckProvider.checkNotRecursive(dataStoreCreatorLock, object);
                    dataStoreCreatorLock = object;
                }
            }
        }
        return object;
    }

    public final Provider6 getLazyServiceProvider() {
        Provider6 provider3 = lazyServiceProvider;
        if (provider3 == null) {
            provider3 = new SwitchingProvider(this, 151);
            lazyServiceProvider = provider3;
        }
        return provider3;
    }

    /**
     * The tooltip store provider is passed wrapped rather than called. Building FileStorage
     * therefore requests no tooltip store here.
     */
    public final FileStorage getFileStorage2() {
        Object object = fileStorageLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = fileStorageLock;
                if (object instanceof RecursionSentinel) {
                    Context appContext = contextHolder.appContext;
                    Provider6 tooltipStores = tooltipDataStoreProvider;
                    if (tooltipStores == null) {
                        tooltipStores = new SwitchingProvider<>(this, 134);
                        tooltipDataStoreProvider = tooltipStores;
                    }
                    LazyValue lazyTooltipStore = LazyUtils.lazy(tooltipStores);
                    Provider6<OptionalValue<StorageLocation>> storageLocations = storageProvider;
                    object = new FileStorage(appContext, lazyTooltipStore, storageLocations);
                    DoubleCheckProvider.checkNotRecursive(fileStorageLock, object);
                    fileStorageLock = object;
                }
            }
        }
        return (FileStorage) object;
    }

    /**
     * The settings store and the flash store are built under their own markers while this method
     * holds the settings-manager marker. Any other builder of these must keep that nesting order.
     */
    public final UserSettingsManager userSettingsManager() {
        Object object = userSettingsManagerLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = userSettingsManagerLock;
                if (object instanceof RecursionSentinel) {
                    Object eventStore = userSettingsStoreLock;
                    if (eventStore instanceof RecursionSentinel) {
                        synchronized (eventStore) {
                            eventStore = userSettingsStoreLock;
                            if (eventStore instanceof RecursionSentinel) {
                                UserSettingsMigration migration = new UserSettingsMigration();
                                DataStoreSpecBuilder builder = DataStoreSpec.builder();
                                // The file name selects the persisted file. Changing it points the store at a
                                // different file, so settings saved under the old name are no longer read.
                                builder.name = "UserSettingsDataFile";
                                builder.setDefaultValue(CameraSettings3.DEFAULT_INSTANCE);
                                builder.addMigration(migration);
                                DataStoreSpec options = builder.build();
                                eventStore = getDataStoreFactory().create(options, getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(userSettingsStoreLock, eventStore);
                                userSettingsStoreLock = eventStore;
                            }
                        }
                    }
                    ProtoStore settingsStore = (ProtoStore) eventStore;
                    ExecutorHelper accountContext = createExecutorHelper();
                    ListeningExecutor scheduler = getExecutorScheduler();
                    ListeningExecutor sharedExecutor = getSharedExecutor();
                    // The cast throws ClassCastException if getAccountProvider returns any other type, and
                    // the same holds in getFlagsProvider.
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
                    Object localStore = flashSettingsStoreLock;
                    if (localStore instanceof RecursionSentinel) {
                        synchronized (localStore) {
                            localStore = flashSettingsStoreLock;
                            if (localStore instanceof RecursionSentinel) {
                                localStore = new FlashSettingsStore(getCameraRegistry(), deviceCapabilities());
                                DoubleCheckProvider.checkNotRecursive(flashSettingsStoreLock, localStore);
                                flashSettingsStoreLock = localStore;
                            }
                        }
                    }
                    object = new UserSettingsManager(settingsStore, accountContext, scheduler, sharedExecutor, mainThreadExecutor, (FlashSettingsStore) localStore, getDeviceFeatureFlagA(), getDeviceFeatureFlagB(), createDeviceConfig(), getNightModeFeatureConfig(), getDeviceFeatureFlagC(), getDeviceFlag(), null, null);
                    DoubleCheckProvider.checkNotRecursive(userSettingsManagerLock, object);
                    userSettingsManagerLock = object;
                }
            }
        }
        return (UserSettingsManager) object;
    }

    public final int getVersionCode() {
        return getOwnPackageInfo().versionCode;
    }

    public final String getVersionName() {
        String versionName = getOwnPackageInfo().versionName;
        // getClass() on a null versionName throws NullPointerException. A package without a version
        // name fails here, so this method never returns null.
        versionName.getClass();
        return versionName;
    }

    /**
     * The glue layer's persisted camera state, kept like the video state: its writes run on the
     * background executor and tell the data-source tracker. Only the singleton UI shim asks for it.
     */
    public final CameraDataServiceClient getCameraNotifier() {
        ThreadSafeController<CameraState2> stateController = CameraComponentFactory.createThreadSafeController(createExecutorHelper(), (MainThreadExecutor) getMainThreadExecutor(), getExecutorScheduler(), getProcessInfo());
        return new CameraDataServiceClient(stateController.a(new CameraState2(0, 0)));
    }

    public final VideoStateController getFlagsProvider() {
        Object controller = videoStateControllerLock;
        if (controller instanceof RecursionSentinel) {
            synchronized (controller) {
                controller = videoStateControllerLock;
                if (controller instanceof RecursionSentinel) {
                    ThreadSafeController<VideoState> stateController = CameraComponentFactory.createThreadSafeController(createExecutorHelper(), (MainThreadExecutor) getMainThreadExecutor(), getExecutorScheduler(), getProcessInfo());
                    controller = new VideoStateController(stateController);
                    DoubleCheckProvider.checkNotRecursive(videoStateControllerLock, controller);
                    videoStateControllerLock = controller;
                }
            }
        }
        return (VideoStateController) controller;
    }

    public final ActionHandler getLoggingSink() {
        Object object = actionHandlerLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = actionHandlerLock;
                if (object instanceof RecursionSentinel) {
                    Object eventStore = handlerIndexLock;
                    if (eventStore instanceof RecursionSentinel) {
                        synchronized (eventStore) {
                            eventStore = handlerIndexLock;
                            if (eventStore instanceof RecursionSentinel) {
                                EmptyImmutables<Object> emptyKeys = EmptyImmutables.EMPTY;
                                Object eventDispatcher = handlerConfigLock;
                                if (eventDispatcher instanceof RecursionSentinel) {
                                    synchronized (eventDispatcher) {
                                        eventDispatcher = handlerConfigLock;
                                        if (eventDispatcher instanceof RecursionSentinel) {
                                            EventDispatcher dispatcher = createEventDispatcher();
                                            TraceWrapper threads = getTracer();
                                            OptionalValue handlerSpec = OptionalValue.of(new EventHandlerWrapper(threads));
                                            getHandlerEnvironment();
                                            getCameraFacingPolicy();
                                            HandlerConfig config = new HandlerConfig(dispatcher, (HandlerSpec) handlerSpec.orElse(HandlerSpecs.DEFAULT_SPEC));
                                            // Timeout only applies on release builds, not under Robolectric or on dev/test-signed devices.
                                            if (!"robolectric".equals(Build.FINGERPRINT) && (!(Build.TAGS.contains("dev-keys"))) && (!(Build.TAGS.contains("test-keys")))) {
                                                // When the build check fails, timeoutMs is left as HandlerConfig created
                                                // it. When it passes, the timeout is 500 ms.
                                                config.timeoutMs = Integer.valueOf(500);
                                            }
                                            DoubleCheckProvider.checkNotRecursive(handlerConfigLock, config);
                                            handlerConfigLock = config;
                                            eventDispatcher = config;
                                        }
                                    }
                                }
                                HandlerConfig handlerConfig = (HandlerConfig) eventDispatcher;
                                // The builder starts from the empty key set, so the resulting list holds exactly
                                // the config's keys.
                                keu keysBuilder = kez.builder();
                                keysBuilder.addAll(emptyKeys);
                                keysBuilder.addAll(handlerConfig.keys);
                                kez keys = keysBuilder.build();
                                eventStore = new HandlerIndex<>(keys);
                                DoubleCheckProvider.checkNotRecursive(handlerIndexLock, eventStore);
                                handlerIndexLock = eventStore;
                            }
                        }
                    }
                    object = new ActionHandler((HandlerIndex) eventStore);
                    DoubleCheckProvider.checkNotRecursive(actionHandlerLock, object);
                    actionHandlerLock = object;
                }
            }
        }
        return (ActionHandler) object;
    }

    /**
     * Not cached: every call wraps the metrics source in a new MetricsHolder.
     */
    public final MetricsHolder getRemoteConfigLoader() {
        ActivityContext metricsSource = metricsLogger();
        return new MetricsHolder(metricsSource);
    }

    /**
     * The flag is read once. The first call takes the current snapshot, and later calls return the
     * cached holder, so flag changes after that are not seen by this component. The if/else only
     * copies the boolean.
     */
    public final FlagHolder getDeviceFeatureFlagA() {
        Object object = deviceFeatureFlagALock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = deviceFeatureFlagALock;
                if (object instanceof RecursionSentinel) {
                    boolean res;
                    if ((getFlagStoreProvider().get()).getFlag("com.google.android.apps.cameralite.device 17").getBoolean()) {
                        res = true;
                    } else {
                        res = false;
                    }
                    object = new FlagHolder(res);
                    DoubleCheckProvider.checkNotRecursive(deviceFeatureFlagALock, object);
                    deviceFeatureFlagALock = object;
                }
            }
        }
        return (FlagHolder) object;
    }

    /**
     * Not cached: every call returns a new provider with the default options.
     */
    public final SelectAccountIntentProvider getCameraSwitchEvent() {
        return new SelectAccountIntentProvider(contextHolder.appContext, SelectAccountOptions.DEFAULT_INSTANCE);
    }

    /**
     * The app's account requirement (SwitchingProvider id 152): the one DefaultAccountRequirement
     * that every activity's requirements list first, cached in accountRequirementCache.
     */
    public final AccountRequirement provideJobExecutor() {
        Object requirement = accountRequirementCache;
        if (requirement instanceof RecursionSentinel) {
            synchronized (requirement) {
                requirement = accountRequirementCache;
                if (requirement instanceof RecursionSentinel) {
                    requirement = new DefaultAccountRequirement(getAccountStore());
                    DoubleCheckProvider.checkNotRecursive(accountRequirementCache, requirement);
                    accountRequirementCache = requirement;
                }
            }
        }
        return (AccountRequirement) requirement;
    }

    public final StatefulMetricLogger getDiskCache() {
        Object image = metricLoggerLock;
        if (image instanceof RecursionSentinel) {
            synchronized (image) {
                image = metricLoggerLock;
                if (image instanceof RecursionSentinel) {
                    // "%%" formats to a literal percent sign, so the name becomes
                    // "CHANGE_TO_%s_CAMERA_CAMERA_READY", with one %s placeholder still in it.
                    image = getStatefulMetricLoggerFactory().create(String.format("CHANGE_TO_%%s_CAMERA_%s", "CAMERA_READY"), 1);
                    DoubleCheckProvider.checkNotRecursive(metricLoggerLock, image);
                    metricLoggerLock = image;
                }
            }
        }
        return (StatefulMetricLogger) image;
    }

    /**
     * The singleton still goes through the lazy path, so the first call takes this marker's lock
     * once before the field holds the instance.
     */
    public final UtilityHolder getNoOpMarker() {
        Object object = holderLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = holderLock;
                if (object instanceof RecursionSentinel) {
                    object = UtilityHolder.INSTANCE;
                    DoubleCheckProvider.checkNotRecursive(holderLock, object);
                    holderLock = object;
                }
            }
        }
        return (UtilityHolder) object;
    }

    @Override
    public final TrustedApplications getTrustedApplications() {
        Context appContext = contextHolder.appContext;
        // The array is read from resources on every call, and a new TrustedApplications is returned
        // each time. The HashSet collapses duplicate package names in the array into one entry.
        HashSet hashSetMakeTrustedSetBundles = new HashSet<>(Arrays.asList(appContext.getResources().getStringArray(R.array.com_google_android_apps_cameralite_CameraLiteApplication_makeTrustedSetBundles_trustedGoogleCameraAppPackageNames)));
        return new TrustedApplications(appContext.getPackageManager(), hashSetMakeTrustedSetBundles);
    }

    /**
     * Same read-once rule as getDeviceFeatureFlagA. The value is fixed at the first call.
     */
    public final BooleanValue getDeviceFeatureFlagB() {
        Object object = deviceFeatureFlagBLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = deviceFeatureFlagBLock;
                if (object instanceof RecursionSentinel) {
                    boolean res;
                    if ((getFlagStoreProvider().get()).getFlag("com.google.android.apps.cameralite.device 22").getBoolean()) {
                        res = true;
                    } else {
                        res = false;
                    }
                    object = new BooleanValue(res);
                    DoubleCheckProvider.checkNotRecursive(deviceFeatureFlagBLock, object);
                    deviceFeatureFlagBLock = object;
                }
            }
        }
        return (BooleanValue) object;
    }

    public final HdrFeatureFlag getDeviceFeatureFlagC() {
        Object aeConfig = aeConfigLock;
        if (aeConfig instanceof RecursionSentinel) {
            synchronized (aeConfig) {
                aeConfig = aeConfigLock;
                if (aeConfig instanceof RecursionSentinel) {
                    // Each of the five flags comes from its own provider.get() call, not from one shared
                    // snapshot. Like the other flag getters, the resulting config is cached after the first
                    // build.
                    aeConfig = new HdrFeatureFlag(getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 19").getBoolean(), getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 23").getDouble(), getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 29").getBoolean(), getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 45350031").getBoolean(), getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 45351155").getBoolean());
                    DoubleCheckProvider.checkNotRecursive(aeConfigLock, aeConfig);
                    aeConfigLock = aeConfig;
                }
            }
        }
        return (HdrFeatureFlag) aeConfig;
    }

    public final ThreeFlags getDeviceFeatureFlagD() {
        Object object = threeFlagsLock;
        if (object instanceof RecursionSentinel) {
            synchronized (object) {
                object = threeFlagsLock;
                if (object instanceof RecursionSentinel) {
                    // Three flags, each read through a separate provider.get() call. The values are fixed
                    // once the ThreeFlags object is cached.
                    object = new ThreeFlags(getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 3").getBoolean(), getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 10").getBoolean(), getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 11").getBoolean());
                    DoubleCheckProvider.checkNotRecursive(threeFlagsLock, object);
                    threeFlagsLock = object;
                }
            }
        }
        return (ThreeFlags) object;
    }

    /**
     * Same read-once rule as the other device flags. A later change to the flag does not reach the
     * cached MirrorFlag.
     */
    public final MirrorFlag getDeviceFeatureFlagE() {
        Object mirrorFlag = mirrorFlagLock;
        if (mirrorFlag instanceof RecursionSentinel) {
            synchronized (mirrorFlag) {
                mirrorFlag = mirrorFlagLock;
                if (mirrorFlag instanceof RecursionSentinel) {
                    boolean res;
                    if ((getFlagStoreProvider().get()).getFlag("com.google.android.apps.cameralite.device 26").getBoolean()) {
                        res = true;
                    } else {
                        res = false;
                    }
                    mirrorFlag = new MirrorFlag(res);
                    DoubleCheckProvider.checkNotRecursive(mirrorFlagLock, mirrorFlag);
                    mirrorFlagLock = mirrorFlag;
                }
            }
        }
        return (MirrorFlag) mirrorFlag;
    }

    /**
     * Not cached: every call returns a new SettingsHolder over the current settings source.
     */
    public final SettingsHolder getEventBus2() {
        return new SettingsHolder(getCaptureSettingsProvider().get());
    }

    public final NightModeFeatureConfig getNightModeFeatureConfig() {
        Object nightModeFeatureConfig = nightModeFeatureConfigLock;
        if (nightModeFeatureConfig instanceof RecursionSentinel) {
            synchronized (nightModeFeatureConfig) {
                nightModeFeatureConfig = nightModeFeatureConfigLock;
                if (nightModeFeatureConfig instanceof RecursionSentinel) {
                    boolean isNightModefeatureFlagEnabled = getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 14").getBoolean();
                    boolean isLtmFeatureFlagEnabled = getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 20").getBoolean();
                    double isForceEnabledMinGain = getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 27").getDouble();
                    double nightModeFeatureConfigFactory = getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 28").getDouble();
                    boolean isForceUseSensorSensitivity = getDeviceFlagsAccessor().provider.a().getFlag("com.google.android.apps.cameralite.device 32").getBoolean();
                    // LTM is only allowed together with night mode.
                    boolean isLtmFeatureFlagEnabledV2;
                    // Worked cases: LTM true and night true keeps LTM true. LTM true and night false yields
                    // false, differs from the raw flag, and logs the warning below. LTM false stays false
                    // with no log.
                    if (isLtmFeatureFlagEnabled && isNightModefeatureFlagEnabled) {
                        isLtmFeatureFlagEnabledV2 = true;
                    } else {
                        isLtmFeatureFlagEnabledV2 = false;
                    }
                    if (isLtmFeatureFlagEnabledV2 != isLtmFeatureFlagEnabled) {
                        LogHelper.logAt(NightModeFeatureConfigFactoryLogger.logger.atWarning(), "LTM is enabled without NightMode being enabled, setting to false.", "com/google/android/apps/cameralite/nightmode/NightModeFeatureConfig$NightModeFeatureConfigFactory", "create", '7', "NightModeFeatureConfig.java");
                        isLtmFeatureFlagEnabledV2 = false;
                    }
                    nightModeFeatureConfig = new NightModeFeatureConfig(isNightModefeatureFlagEnabled, isLtmFeatureFlagEnabledV2, isForceEnabledMinGain, nightModeFeatureConfigFactory, isForceUseSensorSensitivity);
                    DoubleCheckProvider.checkNotRecursive(nightModeFeatureConfigLock, nightModeFeatureConfig);
                    nightModeFeatureConfigLock = nightModeFeatureConfig;
                }
            }
        }
        return (NightModeFeatureConfig) nightModeFeatureConfig;
    }

    /**
     * The builder receives this component itself, not a copy of its state. Activity components built
     * from it can reach the instances cached here.
     */
    @Override
    public final ActivityComponentBuilder createActivityComponentBuilder() {
        return new ActivityComponentBuilder(this);
    }

    public final DeviceFeatureGate getDeviceFeatureGate() {
        Object instance = this.deviceFeatureGate;
        if (instance instanceof RecursionSentinel) {
            // The field is read again inside the lock so that two racing callers do not both build a
            // gate. The caller that loses the race finds the stored value and returns it.
            synchronized (instance) {
                Object current = this.deviceFeatureGate;
                if (current instanceof RecursionSentinel) {
                    // The flag is read only once. Later changes to it are not seen, because the gate is
                    // cached from then on.
                    boolean enabled =
                            getFlagStoreProvider()
                                    .get()
                                    .getFlag("com.google.android.apps.cameralite.device 30")
                                    .getBoolean();
                    DeviceFeatureGate gate = new DeviceFeatureGate(enabled);
                    DoubleCheckProvider.checkNotRecursive(this.deviceFeatureGate, gate);
                    this.deviceFeatureGate = gate;
                    current = gate;
                }
                instance = current;
            }
        }
        return (DeviceFeatureGate) instance;
    }

    public final FeatureConfig featureConfig() {
        Object instance = this.featureConfig;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.featureConfig;
                if (current instanceof RecursionSentinel) {
                    // As with the device gate, the flag is read once and the built config is cached for the
                    // life of this component.
                    boolean enabled =
                            getFlagConfigHelper()
                                    .flagStoreProvider
                                    .get()
                                    .getFlag("com.google.android.apps.cameralite.device 6")
                                    .getBoolean();
                    FeatureConfigBuilder builder = FeatureConfig.builder();
                    builder.setEnabled(enabled);
                    current = builder.build();
                    DoubleCheckProvider.checkNotRecursive(this.featureConfig, current);
                    this.featureConfig = current;
                }
                instance = current;
            }
        }
        return (FeatureConfig) instance;
    }

    public final Provider6<FeatureConfig> getFeatureConfigProvider() {
        Provider6<FeatureConfig> provider = this.featureConfigProvider;
        if (provider == null) {
            // The provider is created on first request and cached in the field. Each provider field is
            // paired with its own fixed number.
            provider = new SwitchingProvider<>(this, 87);
            this.featureConfigProvider = provider;
        }
        return provider;
    }

    public final EventDispatcher createEventDispatcher() {
        Provider6<EventObserver> observerProvider = this.eventObserverProvider;
        if (observerProvider == null) {
            observerProvider = new SwitchingProvider<>(this, 198);
            this.eventObserverProvider = observerProvider;
        }
        Provider6<ListeningExecutor> executorProvider = getExecutorProvider();
        // The dispatcher is the component's one EventDispatcher (executor, handlers, logging
        // handler, result provider); only the observer provider is cached here.
        return getEventDispatcher();
    }

    public final Object getSupportClient() {
        Object instance = this.supportClient;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.supportClient;
                if (current instanceof RecursionSentinel) {
                    MetricRecorderFactory logger = getSupportLogger();
                    Context context = contextHolder.appContext;
                    LifecycleRegistry accountProvider = getLifecycleRegistry();
                    Executor executor = executor();
                    // The support client reads its config through a lazy handle over its own provider. It
                    // does not use the eagerly built result of getFeatureConfig.
                    Provider6 lazyConfigSource = this.lazyFeatureConfigProvider;
                    if (lazyConfigSource == null) {
                        lazyConfigSource = new SwitchingProvider<>(this, 90);
                        this.lazyFeatureConfigProvider = lazyConfigSource;
                    }
                    LazySupplier lazyConfig = LazyUtils.lazy(lazyConfigSource);
                    Context preferencesContext = contextHolder.appContext;
                    getBackgroundAppHost();
                    Provider6<SharedPreferences> preferencesProvider = getSharedPreferencesProvider();
                    // The preferences object is built fresh each time the client is built. It is not a
                    // cached field.
                    SharedPrefsStorage preferences =
                            new SharedPrefsStorage(preferencesContext, preferencesProvider);
                    Provider6<MetricExtension> channelProvider = this.supportChannelProvider;
                    Provider6 channel =
                            channelProvider == null
                                    ? (this.supportChannelProvider = new SwitchingProvider<>(this, 91))
                                    : channelProvider;
                    current =
                            new PackageMetricCollector(
                                    logger, context, accountProvider, executor, lazyConfig, preferences, channel);
                    DoubleCheckProvider.checkNotRecursive(this.supportClient, current);
                    this.supportClient = current;
                }
                instance = current;
            }
        }
        return instance;
    }

    public final Provider6 getDeferredProvider() {
        Provider6 provider = this.deferredProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 89);
            this.deferredProvider = provider;
        }
        return provider;
    }

    public final EnhancementController createEnhancementController() {
        Object instance = this.enhancementModel;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.enhancementModel;
                if (current instanceof RecursionSentinel) {
                    ListeningExecutor executor = lightweightExecutor();
                    DeviceSettings settings = getDeviceSettings();
                    ImageDataStore dataStore = getImageDataStore();
                    EnhancementModel model = new EnhancementModel(executor, settings, dataStore);
                    DoubleCheckProvider.checkNotRecursive(this.enhancementModel, model);
                    this.enhancementModel = model;
                    current = model;
                }
                instance = current;
            }
        }
        // The model is built once and shared. The controller and the executors it receives are fetched
        // again on every call.
        EnhancementModel model = (EnhancementModel) instance;
        EnhancementOptions options = getEnhancementOptions();
        DeviceProfile profile = getDeviceProfile();
        ListeningExecutor backgroundExecutor = getBackgroundExecutor();
        ListeningExecutor lightweightExecutor = lightweightExecutor();
        return new EnhancementController(
                model, options, profile, backgroundExecutor, lightweightExecutor);
    }

    public final Map<String, ValueSource<byte[]>> getPackageParams() {
        Object instance = this.packageParams;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.packageParams;
                if (current instanceof RecursionSentinel) {
                    kfe<Object, Object> bindings = kfe.EMPTY;
                    ConfigPackage deviceKey =
                            ConfigPackage.of("com.google.android.libraries.lens.nbu.device");
                    Provider6 deviceParams = this.deviceLensParamsProvider;
                    if (deviceParams == null) {
                        deviceParams = new SwitchingProvider<>(this, 34);
                        this.deviceLensParamsProvider = deviceParams;
                    }
                    ConfigPackage userKey = ConfigPackage.of("com.google.android.libraries.lens.nbu.user");
                    Provider6 userParams = this.userLensParamsProvider;
                    if (userParams == null) {
                        userParams = new SwitchingProvider<>(this, 35);
                        this.userLensParamsProvider = userParams;
                    }
                    kfe lensBindings = kfe.o(deviceKey, deviceParams, userKey, userParams);
                    Map<String, String> suffixes = getPackageSuffixes();
                    Map<String, MendelPackage> knownPackages = getKnownPackages();
                    kfc builder = kfe.f();
                    for (Map.Entry<Object, Object> entry : bindings.entrySet()) {
                        String name = ((ConfigPackage) entry.getKey()).value();
                        // '#' separates a base package from its subpackage. Keys passed in must be base names
                        // only, because the suffix is added below.
                        Checks.checkWithArg(
                                !name.contains("#"),
                                "Subpackages should be provided without their base package: %s",
                                name);
                        String suffix = suffixes.get(name);
                        if (suffix != null) {
                            // For example, name "a.b" with suffix "x" becomes "a.b#x", and the capacity is 3 + 1
                            // + 1 = 5.
                            int capacity = name.length() + 1 + suffix.length();
                            name = new StringBuilder(capacity).append(name).append("#").append(suffix).toString();
                        }
                        Provider6 value = (Provider6) entry.getValue();
                        builder.e(name, new PackageParams(value, null));
                    }
                    for (Map.Entry entry : (Set<Map.Entry>) lensBindings.entrySet()) {
                        String name = ((ConfigPackage) entry.getKey()).value();
                        Checks.checkWithArg(
                                !name.contains("#"),
                                "Subpackages should be provided without their base package: %s",
                                name);
                        String suffix = suffixes.get(name);
                        if (suffix != null) {
                            int capacity = name.length() + 1 + suffix.length();
                            name = new StringBuilder(capacity).append(name).append("#").append(suffix).toString();
                        }
                        Provider6 value = (Provider6) entry.getValue();
                        // The lens entries are stored under the same suffixed names as the entries above.
                        builder.e(name, new PackageParams(value));
                    }
                    kfe params = builder.b();
                    current = params;
                    // This check runs after the suffixes are appended. Known packages must therefore be
                    // keyed by the full "name#suffix" form wherever a suffix exists.
                    if (!knownPackages.keySet().containsAll(params.keySet())) {
                        String known = String.valueOf(knownPackages.keySet());
                        String provided = String.valueOf(params.keySet());
                        // 86 is the combined length of the two fixed text pieces in the message. It only
                        // presizes the builder.
                        int capacity = String.valueOf(known).length() + 86 + String.valueOf(provided).length();
                        String message =
                                new StringBuilder(capacity)
                                        .append("Parameters provided for mendel package not in use. Known packages: ")
                                        .append(known)
                                        .append(", params provided: ")
                                        .append(provided)
                                        .toString();
                        // Throwing here leaves the field unset, so every later call rebuilds the map and
                        // throws again.
                        throw new IllegalStateException(message);
                    }
                    DoubleCheckProvider.checkNotRecursive(this.packageParams, current);
                    this.packageParams = current;
                }
                instance = current;
            }
        }
        return (Map) instance;
    }

    public final Set<String> getFreshnessOverAnalysisPackages() {
        Object instance = this.freshnessPackages;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.freshnessPackages;
                if (current instanceof RecursionSentinel) {
                    EmptyImmutables configured = EmptyImmutables.EMPTY;
                    PackageNameMapper mapper = getPackageNameMapper();
                    Map<String, MendelPackage> knownPackages = getKnownPackages();
                    // With no configured names the builder stays empty, and the containment check below
                    // passes trivially.
                    kfv builder = kfx.h();
                    Iterator iterator = configured.iterator();
                    while (iterator.hasNext()) {
                        // Names are passed through the mapper before being checked against the known packages.
                        // The check therefore applies to the mapped names.
                        builder.j(mapper.resolve((String) iterator.next()));
                    }
                    kfx packages = builder.g();
                    current = packages;
                    // On failure, the message lists both the resolved set and the known packages.
                    Checks.checkWithArgs(
                            knownPackages.keySet().containsAll(packages),
                            "A package was specified for FreshnessOverAnalysis that does not exist: %s, %s",
                            current,
                            knownPackages);
                    ModuleFactories.checkNotNullFromProvides(current);
                    DoubleCheckProvider.checkNotRecursive(this.freshnessPackages, current);
                    this.freshnessPackages = current;
                }
                instance = current;
            }
        }
        return (Set) instance;
    }

    public final Object createAuxCameraSelector() {
        Object instance = this.auxCameraConfig;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.auxCameraConfig;
                if (current instanceof RecursionSentinel) {
                    CameraRegistry cameraRegistry = getCameraRegistry();
                    keu options = kez.builder();
                    // Which auxiliary back cameras are offered depends on the device model.
                    if (CameraSupportFlags.hasTripleBackCamera()) {
                        Camera2[] tripleLensOptions = new Camera2[3];
                        Camera2Builder bokeh = Camera2.builder();
                        bokeh.setFacing(CameraFacing.BACK);
                        bokeh.setCameraType(CameraType.CAMERA_BOKEH);
                        bokeh.setCameraId(LensIdentifiers.ID_24);
                        tripleLensOptions[0] = bokeh.build();
                        Camera2Builder ultraWide = Camera2.builder();
                        ultraWide.setFacing(CameraFacing.BACK);
                        ultraWide.setCameraType(CameraType.CAMERA_ULTRA_WIDE);
                        ultraWide.setCameraId(LensIdentifiers.ID_35);
                        tripleLensOptions[1] = ultraWide.build();
                        Camera2Builder macro = Camera2.builder();
                        macro.setFacing(CameraFacing.BACK);
                        macro.setCameraType(CameraType.CAMERA_MACRO);
                        macro.setCameraId(LensIdentifiers.ID_4);
                        tripleLensOptions[2] = macro.build();
                        // A triple-lens device always offers three options, in the order bokeh, ultra-wide,
                        // macro.
                        options.addAll(Arrays.asList(tripleLensOptions));
                    } else if (CameraSupportFlags.hasSecondaryBokehCamera()) {
                        Camera2Builder bokeh = Camera2.builder();
                        bokeh.setFacing(CameraFacing.BACK);
                        bokeh.setCameraType(CameraType.CAMERA_BOKEH);
                        bokeh.setCameraId(LensIdentifiers.ID_24);
                        options.add(bokeh.build());
                    } else if (CameraSupportFlags.hasAlternateMacroCamera()) {
                        Camera2Builder macro = Camera2.builder();
                        macro.setFacing(CameraFacing.BACK);
                        macro.setCameraType(CameraType.CAMERA_MACRO);
                        macro.setCameraId(LensIdentifiers.ID_3_ALT);
                        options.add(macro.build());
                    } else if (CameraSupportFlags.hasBackBokehCamera()) {
                        Camera2Builder bokeh = Camera2.builder();
                        bokeh.setFacing(CameraFacing.BACK);
                        bokeh.setCameraType(CameraType.CAMERA_BOKEH);
                        bokeh.setCameraId(LensIdentifiers.ID_3);
                        options.add(bokeh.build());
                    } else if (CameraSupportFlags.hasBackMacroCamera()) {
                        Camera2Builder macro = Camera2.builder();
                        macro.setFacing(CameraFacing.BACK);
                        macro.setCameraType(CameraType.CAMERA_MACRO);
                        macro.setCameraId(LensIdentifiers.ID_2);
                        options.add(macro.build());
                    }
                    // If no model matches, the list is empty rather than null, and the config is still built
                    // and cached.
                    kez optionList = options.build();
                    ModuleFactories.checkNotNullFromProvides(optionList);
                    MultiCameraRetriever config = new MultiCameraRetriever(cameraRegistry, optionList);
                    DoubleCheckProvider.checkNotRecursive(this.auxCameraConfig, config);
                    this.auxCameraConfig = config;
                    current = config;
                }
                instance = current;
            }
        }
        MultiCameraRetriever config = (MultiCameraRetriever) instance;
        // The config is shared, but each call returns a new selector over it.
        return new CameraSelector(config);
    }

    public final SyncManager getSyncManager() {
        Object instance = this.syncManager;
        if (instance instanceof RecursionSentinel) {
            // Building the manager takes further locks while this one is held: orphanCacheSynclet and
            // timeSource, then syncScheduler with workQueue nested inside it. Any other code that takes
            // these locks together has to keep the same order, or two threads can deadlock.
            synchronized (instance) {
                Object current = this.syncManager;
                if (current instanceof RecursionSentinel) {
                    AppHost appHost = getAppHost();
                    Context context = contextHolder.appContext;
                    ListeningExecutor lightweightExecutor = lightweightExecutor();
                    ListeningExecutor secondLightweightExecutor = lightweightExecutor();
                    SyncDatabase syncDatabase = getSyncDatabase();
                    Maybe maybeAccountRegistry = Maybe.of(getAccountRegistry());
                    SyncStateStore syncStateStore = getSyncStateStore();
                    // The orphan-cache synclet is cached in its own field, separate from the manager, so
                    // later calls get the same instance.
                    Object orphanCacheSynclet = this.orphanCacheSynclet;
                    if (orphanCacheSynclet instanceof RecursionSentinel) {
                        synchronized (orphanCacheSynclet) {
                            Object currentSynclet = this.orphanCacheSynclet;
                            if (currentSynclet instanceof RecursionSentinel) {
                                Context cleanerContext = contextHolder.appContext;
                                kfe<Object, Object> emptyBindings = kfe.EMPTY;
                                ListeningExecutor cleanerExecutor = lightweightExecutor();
                                SyncStore store = getSyncStore();
                                OrphanCacheCleaner cleaner =
                                        new OrphanCacheCleaner(cleanerContext, emptyBindings, cleanerExecutor, store);
                                SyncletBuilder syncletBuilder = Synclet.builder();
                                syncletBuilder.name = SyncletName.of("OrphanCacheSingletonSynclet");
                                syncletBuilder.setHandler(cleaner);
                                ScheduleBuilder scheduleBuilder = Schedule.builder();
                                // The orphan-cache synclet runs every 14 days, with a charger constraint that has
                                // a 7-day window.
                                scheduleBuilder.setPeriod(14L, TimeUnit.DAYS);
                                ConstraintBuilder constraintBuilder = Constraint.builder();
                                constraintBuilder.type = ConstraintType.ON_CHARGER;
                                constraintBuilder.setWindow(7L, TimeUnit.DAYS);
                                scheduleBuilder.addConstraint(constraintBuilder.build());
                                syncletBuilder.schedule = scheduleBuilder.build();
                                currentSynclet = syncletBuilder.build();
                                DoubleCheckProvider.checkNotRecursive(this.orphanCacheSynclet, currentSynclet);
                                this.orphanCacheSynclet = currentSynclet;
                            }
                            orphanCacheSynclet = currentSynclet;
                        }
                    }
                    Synclet orphanSynclet = (Synclet) orphanCacheSynclet;
                    getAppHost();
                    AccountRegistry accountRegistry = getAccountRegistry();
                    AccountRepository accountRepository = getAccountRepository();
                    AccountIndex accountIndex = getAccountIndex();
                    ListeningExecutor wipeoutBackgroundExecutor = getBackgroundExecutor();
                    ListeningExecutor wipeoutLightweightExecutor = lightweightExecutor();
                    AccountDataCleaner accountDataCleaner = getAccountDataCleaner();
                    Object timeSource = this.timeSource;
                    if (timeSource instanceof RecursionSentinel) {
                        synchronized (timeSource) {
                            Object currentTimeSource = this.timeSource;
                            if (currentTimeSource instanceof RecursionSentinel) {
                                currentTimeSource = TimeSource.get();
                                DoubleCheckProvider.checkNotRecursive(this.timeSource, currentTimeSource);
                                this.timeSource = currentTimeSource;
                            }
                            timeSource = currentTimeSource;
                        }
                    }
                    TimeSource clock = (TimeSource) timeSource;
                    kfe wipeoutTasks =
                            kfe.n(
                                    "AccountWipeout",
                                    new AccountWipeoutTask(
                                            accountRegistry,
                                            accountRepository,
                                            accountIndex,
                                            wipeoutBackgroundExecutor,
                                            wipeoutLightweightExecutor,
                                            accountDataCleaner,
                                            clock));
                    ListeningExecutor handlerExecutor = getBackgroundExecutor();
                    WipeoutSyncHandler wipeoutHandler = new WipeoutSyncHandler(wipeoutTasks, handlerExecutor);
                    SyncletBuilder wipeoutBuilder = Synclet.builder();
                    wipeoutBuilder.name = SyncletName.of("WipeoutSynclet");
                    wipeoutBuilder.setHandler(wipeoutHandler);
                    ScheduleBuilder wipeoutSchedule = Schedule.builder();
                    // The wipeout synclet runs every 3 days, with a 4-day charger window, so its window is
                    // longer than its period.
                    wipeoutSchedule.setPeriod(3L, TimeUnit.DAYS);
                    ConstraintBuilder wipeoutConstraint = Constraint.builder();
                    wipeoutConstraint.type = ConstraintType.ON_CHARGER;
                    wipeoutConstraint.setWindow(4L, TimeUnit.DAYS);
                    wipeoutSchedule.addConstraint(wipeoutConstraint.build());
                    wipeoutBuilder.schedule = wipeoutSchedule.build();
                    // The manager receives both synclets as one set. The strings passed to SyncletName.of
                    // are what tell them apart.
                    kfx synclets = kfx.s(orphanSynclet, wipeoutBuilder.build());
                    EmptyImmutables<Object> noSyncletNames = EmptyImmutables.EMPTY;
                    ConstraintType charger = ConstraintType.ON_CHARGER;
                    Provider6<ConstraintHandler> chargerHandler = this.chargerConstraintHandlerProvider;
                    Provider6 chargerProvider =
                            chargerHandler == null
                                    ? (this.chargerConstraintHandlerProvider = new SwitchingProvider<>(this, 13))
                                    : chargerHandler;
                    ConstraintType networkConnected = ConstraintType.ON_NETWORK_CONNECTED;
                    Provider6<ConstraintHandler> networkHandler = this.networkConstraintHandlerProvider;
                    Provider6 networkProvider =
                            networkHandler == null
                                    ? (this.networkConstraintHandlerProvider = new SwitchingProvider<>(this, 14))
                                    : networkHandler;
                    ConstraintType networkUnmetered = ConstraintType.ON_NETWORK_UNMETERED;
                    Provider6<ConstraintHandler> unmeteredHandler = this.unmeteredConstraintHandlerProvider;
                    // There is one handler provider for each constraint type used here: charger, network
                    // connected and unmetered network. A constraint type missing from this map has no
                    // handler in this manager.
                    kfe constraintHandlers =
                            kfe.p(
                                    charger,
                                    chargerProvider,
                                    networkConnected,
                                    networkProvider,
                                    networkUnmetered,
                                    unmeteredHandler == null
                                            ? (this.unmeteredConstraintHandlerProvider = new SwitchingProvider<>(this, 15))
                                            : unmeteredHandler);
                    Object syncScheduler = this.syncScheduler;
                    if (syncScheduler instanceof RecursionSentinel) {
                        synchronized (syncScheduler) {
                            Object currentScheduler = this.syncScheduler;
                            if (currentScheduler instanceof RecursionSentinel) {
                                Object workQueue = this.workQueue;
                                if (workQueue instanceof RecursionSentinel) {
                                    synchronized (workQueue) {
                                        Object currentQueue = this.workQueue;
                                        if (currentQueue instanceof RecursionSentinel) {
                                            currentQueue = WorkManager.getInstance(contextHolder.appContext);
                                            DoubleCheckProvider.checkNotRecursive(this.workQueue, currentQueue);
                                            this.workQueue = currentQueue;
                                        }
                                        workQueue = currentQueue;
                                    }
                                }
                                WorkManager queue = (WorkManager) workQueue;
                                // The worker class is named by a string. Renaming that class will not update this
                                // value.
                                kfe workerClasses =
                                        kfe.n(
                                                SyncWorker.class, "com.google.apps.tiktok.sync.impl.workmanager.SyncWorker");
                                getBackgroundExecutor();
                                WorkManagerSyncScheduler workScheduler =
                                        new WorkManagerSyncScheduler(queue, workerClasses);
                                DoubleCheckProvider.checkNotRecursive(this.syncScheduler, workScheduler);
                                this.syncScheduler = workScheduler;
                                currentScheduler = workScheduler;
                            }
                            syncScheduler = currentScheduler;
                        }
                    }
                    SyncScheduler scheduler = (SyncScheduler) syncScheduler;
                    getAppHost();
                    SyncStateStore stateStore = getSyncStateStore();
                    Provider6<SecureRandom> secureRandom = this.secureRandomProvider;
                    if (secureRandom == null) {
                        secureRandom = new SwitchingProvider<>(this, 16);
                        this.secureRandomProvider = secureRandom;
                    }
                    if (randomProvider == null) {
                        randomProvider = new SwitchingProvider<>(this, 17);
                    }
                    // Jitter draws from the SecureRandom provider, not from randomProvider.
                    JitterSource jitter = new JitterSource(secureRandom);
                    ListeningExecutor trackerExecutor = lightweightExecutor();
                    SyncStateTracker tracker = new SyncStateTracker(stateStore, jitter, trackerExecutor);
                    getAppHost();
                    ListeningExecutor triggerExecutor = getBackgroundExecutor();
                    SyncTrigger trigger = new SyncTrigger(scheduler, tracker, triggerExecutor);
                    current =
                            new SyncManager(
                                    appHost,
                                    context,
                                    lightweightExecutor,
                                    secondLightweightExecutor,
                                    syncDatabase,
                                    maybeAccountRegistry,
                                    syncStateStore,
                                    synclets,
                                    noSyncletNames,
                                    constraintHandlers,
                                    trigger,
                                    null,
                                    null);
                    DoubleCheckProvider.checkNotRecursive(this.syncManager, current);
                    this.syncManager = current;
                }
                instance = current;
            }
        }
        return (SyncManager) instance;
    }

    public final MediaExporter getMediaExporter() {
        Object instance = this.mediaExporter;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.mediaExporter;
                if (current instanceof RecursionSentinel) {
                    // The file store is cast to GalleryFileStore before it is used.
                    GalleryFileStore fileStore = (GalleryFileStore) getGalleryFileStore();
                    Context context = contextHolder.appContext;
                    DeviceStorage storage = getDeviceStorage();
                    ExportPaths exportPaths = new ExportPaths(context, storage);
                    KeyValueStore keyValueStore = getKeyValueStore();
                    DeviceSettings settings = getDeviceSettings();
                    ListeningExecutor executor = getBackgroundExecutor();
                    // Export paths are built from the app context and device storage each time the exporter
                    // is built. Only the exporter itself is cached.
                    current =
                            new MediaExporter(
                                    fileStore, exportPaths, keyValueStore, settings, executor, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.mediaExporter, current);
                    this.mediaExporter = current;
                }
                instance = current;
            }
        }
        return (MediaExporter) instance;
    }

    public final Provider6<MediaExporter> getMediaExporterProvider() {
        Provider6<MediaExporter> provider = this.mediaExporterProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 223);
            this.mediaExporterProvider = provider;
        }
        return provider;
    }

    public final StorageStats createStorageStats() {
        // A new StorageStats is built on every call, over the application context.
        return new StorageStats(StorageHelpers.from(contextHolder.appContext));
    }

    public final Object getClientFactory() {
        Object instance = this.clientFactory;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.clientFactory;
                if (current instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    int versionCode = getVersionCode();
                    String versionName = getVersionName();
                    // The account loader and the startup tasks are passed as handles, not values, so neither
                    // is produced while the factory is being built.
                    LazySupplier accountLoader = LazyUtils.lazy(getAccountLoaderProvider());
                    Provider6 startupTasks = this.startupTaskProvider;
                    if (startupTasks == null) {
                        startupTasks = new SwitchingProvider<>(this, 127);
                        this.startupTaskProvider = startupTasks;
                    }
                    LazySupplier lazyStartupTasks = LazyUtils.lazy(startupTasks);
                    FileCache fileCache = getFileCache();
                    JobOptions jobOptions = getJobOptions();
                    ListeningExecutor executor = lightweightExecutor();
                    current =
                            new ClientFactory(
                                    context,
                                    versionCode,
                                    versionName,
                                    accountLoader,
                                    lazyStartupTasks,
                                    fileCache,
                                    jobOptions,
                                    executor,
                                    null);
                    DoubleCheckProvider.checkNotRecursive(this.clientFactory, current);
                    this.clientFactory = current;
                }
                instance = current;
            }
        }
        return instance;
    }

    public final PackageInfo getOwnPackageInfo() {
        Object instance = ownPackageInfo;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = ownPackageInfo;
                if (current instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    PackageManager packageManager = getPackageManager();
                    try {
                        // Flags 0 asks only for the basic package fields. Any extra detail needs the matching
                        // PackageManager flags.
                        current = packageManager.getPackageInfo(context.getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException ex) {
                        // The app is querying its own package, so this lookup is not expected to fail. If it
                        // does, the field stays unset and the next call tries again.
                        throw new IllegalStateException("Can't find our own package", ex);
                    }
                    // The result is stored only after this check passes.
                    ModuleFactories.checkNotNullFromProvides(current);
                    DoubleCheckProvider.checkNotRecursive(ownPackageInfo, current);
                    ownPackageInfo = current;
                }
                instance = current;
            }
        }
        return (PackageInfo) instance;
    }

    public final TikTokTraceConfigurations provideDeviceConfig() {
        // This value is not cached. Each call reads the flag again and builds a new config.
        // getDeviceFlags, by contrast, reads its flag only once.
        boolean enabled = getFlagConfig().flagStoreProvider.get().getFlag("com.google.android.apps.cameralite.device 45351895").getBoolean();
        PrimesTraceConfigurationsBuilder builder = TikTokTraceConfigurations.newBuilder();
        builder.setEnabled(enabled);
        return builder.build();
    }

    /**
     * The same unlocked create-on-first-use applies to every provider getter in this class. Keep
     * each getter's id paired with its field.
     */
    public final Provider6<TikTokTraceConfigurations> getDeviceConfigProvider() {
        Provider6<TikTokTraceConfigurations> provider = this.deviceConfigProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 93);
            this.deviceConfigProvider = provider;
        }
        return provider;
    }

    public final Provider6<TracingConsumerFactory> getEventWatcherProvider() {
        Provider6<TracingConsumerFactory> provider = this.eventWatcherProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 167);
            this.eventWatcherProvider = provider;
        }
        return provider;
    }

    public final TimerConfigurations getDeviceFlags() {
        // Double-checked build. The unlocked read skips the lock once the instance exists. The second
        // read under the lock stops a thread that waited on the lock from building a second instance.
        // Because the field is volatile, a stored instance is visible fully constructed.
        Object instance = this.deviceFlags;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.deviceFlags;
                if (current instanceof RecursionSentinel) {
                    // The flag is read once, at first build. Later changes to it are not reflected in the
                    // cached TimerConfigurations.
                    boolean enabled = getFlagConfig().flagStoreProvider.get().getFlag("com.google.android.apps.cameralite.device 5").getBoolean();
                    TimerConfigurationsBuilder builder = TimerConfigurations.newBuilder();
                    builder.setEnabled(enabled);
                    current = builder.build();
                    // The field is re-read after construction, so checkNotRecursive sees any value a nested
                    // call stored for this same field while the instance was being built.
                    DoubleCheckProvider.checkNotRecursive(this.deviceFlags, current);
                    this.deviceFlags = current;
                }
                instance = current;
            }
        }
        return (TimerConfigurations) instance;
    }

    public final Provider6<TimerConfigurations> getDeviceFlagsProvider() {
        Provider6<TimerConfigurations> provider = this.deviceFlagsProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 92);
            this.deviceFlagsProvider = provider;
        }
        return provider;
    }

    public final Object getCaptureDispatcher() {
        Object instance = this.captureDispatcher;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.captureDispatcher;
                if (current instanceof RecursionSentinel) {
                    MetricRecorderFactory burstCoordinator = getSupportLogger();
                    Executor executor = getSequentialExecutor();
                    // The timer configurations are wrapped lazily, so they are resolved when the dispatcher
                    // first asks for them rather than here.
                    ucw timerConfigurations = DoubleCheckProvider.lazyOf(getTimerConfigurationsProvider());
                    // This field has no getter of its own and is filled here with the same unlocked
                    // create-on-first-use.
                    Provider6<BackgroundService> serviceProvider = this.captureServiceProvider;
                    if (serviceProvider == null) {
                        serviceProvider = new SwitchingProvider<>(this, 100);
                        this.captureServiceProvider = serviceProvider;
                    }
                    SamplerFactory samplerFactory = getSamplerFactory();
                    current = new CaptureDispatcher(burstCoordinator, executor, timerConfigurations, serviceProvider, samplerFactory);
                    DoubleCheckProvider.checkNotRecursive(this.captureDispatcher, current);
                    this.captureDispatcher = current;
                }
                instance = current;
            }
        }
        return instance;
    }

    public final Provider6 getCachedProvider() {
        Provider6 provider = this.cachedProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 101);
            this.cachedProvider = provider;
        }
        return provider;
    }

    public final Provider6<TracingConsumer> getFeatureAvailabilityProvider() {
        Provider6<TracingConsumer> provider = this.featureAvailabilityProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 158);
            this.featureAvailabilityProvider = provider;
        }
        return provider;
    }

    public final EventPublisher getTooltipDataStore() {
        Object instance = this.tooltipDataStore;
        if (instance instanceof RecursionSentinel) {
            // The build is nested. The outer lock is this field's sentinel and the inner lock is the
            // proto store's sentinel. Both shown paths that take both locks take them in this order.
            synchronized (instance) {
                Object current = this.tooltipDataStore;
                if (current instanceof RecursionSentinel) {
                    Object protoStore = this.tooltipProtoStore;
                    // The proto store is cached separately, so it is built at most once even if the outer
                    // publisher build is retried after a failure.
                    if (protoStore instanceof RecursionSentinel) {
                        synchronized (protoStore) {
                            Object currentStore = this.tooltipProtoStore;
                            if (currentStore instanceof RecursionSentinel) {
                                DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
                                specBuilder.name = "TooltipDataStore";
                                // Default content: one record for each tooltip type.
                                MessageBuilder listBuilder = TooltipRecordList.DEFAULT_INSTANCE.createBuilder();
                                MessageBuilder storageBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                                TooltipType storageType = TooltipType.TYPE_STORAGE_INDICATOR;
                                // A builder that has already produced a message shares that message's instance.
                                // copyOnWrite gives it a private copy before the type is written, so the earlier
                                // message stays unchanged. The same guard repeats for each record.
                                if (storageBuilder.isBuilt) {
                                    storageBuilder.copyOnWrite();
                                    storageBuilder.isBuilt = false;
                                }
                                TooltipRecord storageRecord = (TooltipRecord) storageBuilder.instance;
                                storageRecord.type = storageType.value;
                                // This sets the presence bit for the type field, so the record reports its type as
                                // set even when the value equals the default.
                                storageRecord.bitField0 |= 1;
                                // The default list keeps this order: storage, retouch, night mode, HDR. Code that
                                // reads records by position depends on it.
                                listBuilder.addRecord((TooltipRecord) storageBuilder.build());
                                MessageBuilder retouchBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                                TooltipType retouchType = TooltipType.TYPE_RETOUCH_INDICATOR;
                                if (retouchBuilder.isBuilt) {
                                    retouchBuilder.copyOnWrite();
                                    retouchBuilder.isBuilt = false;
                                }
                                TooltipRecord retouchRecord = (TooltipRecord) retouchBuilder.instance;
                                retouchRecord.type = retouchType.value;
                                retouchRecord.bitField0 |= 1;
                                listBuilder.addRecord((TooltipRecord) retouchBuilder.build());
                                MessageBuilder nightModeBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                                TooltipType nightModeType = TooltipType.TYPE_NIGHT_MODE_INDICATOR;
                                if (nightModeBuilder.isBuilt) {
                                    nightModeBuilder.copyOnWrite();
                                    nightModeBuilder.isBuilt = false;
                                }
                                TooltipRecord nightModeRecord = (TooltipRecord) nightModeBuilder.instance;
                                nightModeRecord.type = nightModeType.value;
                                nightModeRecord.bitField0 |= 1;
                                listBuilder.addRecord((TooltipRecord) nightModeBuilder.build());
                                MessageBuilder hdrBuilder = TooltipRecord.DEFAULT_INSTANCE.createBuilder();
                                TooltipType hdrType = TooltipType.TYPE_HDR_INDICATOR;
                                if (hdrBuilder.isBuilt) {
                                    hdrBuilder.copyOnWrite();
                                    hdrBuilder.isBuilt = false;
                                }
                                TooltipRecord hdrRecord = (TooltipRecord) hdrBuilder.instance;
                                hdrRecord.type = hdrType.value;
                                hdrRecord.bitField0 |= 1;
                                listBuilder.addRecord((TooltipRecord) hdrBuilder.build());
                                // The four-record list becomes the store's default value, which the store uses
                                // when it has no stored data of its own.
                                specBuilder.setDefaultValue((TooltipRecordList) listBuilder.build());
                                DataStoreSpec spec = specBuilder.build();
                                // The store is created with the background executor. This is the only shown place
                                // that fills tooltipProtoStore.
                                currentStore = getDataStoreFactory().create(spec, getBackgroundExecutor());
                                DoubleCheckProvider.checkNotRecursive(this.tooltipProtoStore, currentStore);
                                this.tooltipProtoStore = currentStore;
                            }
                            protoStore = currentStore;
                        }
                    }
                    // protoStore now holds the built store, whether this call or an earlier one built it.
                    ProtoStore store = (ProtoStore) protoStore;
                    ListeningExecutor sharedExecutor = getSharedExecutor();
                    MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
                    ExecutorHelper executorHelper = createExecutorHelper();
                    OnboardingDataSource onboardingStore = getOnboardingStore();
                    NightModeFeatureConfig nightModeConfig = getNightModeFeatureConfig();
                    HdrFeatureFlag hdrFeatureFlag = getDeviceFeatureFlagC();
                    FlagsState flags = getFlagsState();
                    current = new EventPublisher(store, sharedExecutor, mainThreadExecutor, executorHelper, onboardingStore, nightModeConfig, hdrFeatureFlag, flags, null, null);
                    DoubleCheckProvider.checkNotRecursive(this.tooltipDataStore, current);
                    this.tooltipDataStore = current;
                }
                instance = current;
            }
        }
        return (EventPublisher) instance;
    }

    /**
     * This is not cached. Every call builds a new CaptureEnvironment and a new ExecutorHelper.
     */
    public final CaptureEnvironment createCaptureEnv() {
        MediaStore cameraBundle = getCameraBundle();
        ExecutorHelper executorHelper = createExecutorHelper();
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) getMainThreadExecutor();
        return new CaptureEnvironment(cameraBundle, executorHelper, mainThreadExecutor, null, null);
    }

    public final Provider6<TraceWrapper> getTraceWrapperProvider() {
        Provider6<TraceWrapper> provider = this.traceWrapperProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 42);
            this.traceWrapperProvider = provider;
        }
        return provider;
    }

    // The entry points that ProcessingMediaProvider reads from this component.

    @Override
    public final ProcessingCache bitmapProvider() {
        return getBitmapCache();
    }

    @Override
    public final TrustedApplications callerValidator() {
        return getTrustedApplications();
    }

    @Override
    public final ListeningExecutor executor() {
        return getBackgroundExecutor();
    }

    @Override
    public final TraceWrapper tracer() {
        return getTracer();
    }

    public final Object getFlowAdapter() {
        Object instance = this.flowAdapter;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.flowAdapter;
                if (current instanceof RecursionSentinel) {
                    FeatureFlagSource featureFlagSource = getFeatureFlagSource();
                    FlowSource flowSource = new FlowSource(featureFlagSource);
                    ListeningExecutor executor = getBackgroundExecutor();
                    FlowAdapter adapter = new FlowAdapter(flowSource, executor);
                    DoubleCheckProvider.checkNotRecursive(this.flowAdapter, adapter);
                    this.flowAdapter = adapter;
                    current = adapter;
                }
                instance = current;
            }
        }
        return instance;
    }

    public final FlagsState getFlagsState() {
        Object instance = this.flagsState;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.flagsState;
                if (current instanceof RecursionSentinel) {
                    // The flag is read through the flag reader provider once, at first build. The cached
                    // FlagsState keeps that value for the component's lifetime.
                    boolean enabled = getFlagStoreProvider().get().getFlag("com.google.android.apps.cameralite.device 25").getBoolean();
                    FlagsState state = new FlagsState(enabled);
                    DoubleCheckProvider.checkNotRecursive(this.flagsState, state);
                    this.flagsState = state;
                    current = state;
                }
                instance = current;
            }
        }
        return (FlagsState) instance;
    }

    public final CameraKeyMap getCameraKeyMap() {
        Object instance = this.cameraKeyMap;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.cameraKeyMap;
                if (current instanceof RecursionSentinel) {
                    Map<String, FlagScope> featureMap = getFeatureMap();
                    Map<String, String> stringFlagMap = getStringFlagMap();
                    CameraKeyMap keyMap = new CameraKeyMap(featureMap, stringFlagMap);
                    DoubleCheckProvider.checkNotRecursive(this.cameraKeyMap, keyMap);
                    this.cameraKeyMap = keyMap;
                    current = keyMap;
                }
                instance = current;
            }
        }
        return (CameraKeyMap) instance;
    }

    public final StatefulMetricLogger getRecordingStartEvent() {
        Object instance = this.recordingStartEvent;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.recordingStartEvent;
                if (current instanceof RecursionSentinel) {
                    // Start and stop get separate cached loggers, built from the same factory and differing
                    // only by event name.
                    current = getStatefulMetricLoggerFactory().create("RECORDING_START", 0);
                    DoubleCheckProvider.checkNotRecursive(this.recordingStartEvent, current);
                    this.recordingStartEvent = current;
                }
                instance = current;
            }
        }
        return (StatefulMetricLogger) instance;
    }

    public final StatefulMetricLogger getRecordingStopEvent() {
        Object instance = this.recordingStopEvent;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.recordingStopEvent;
                if (current instanceof RecursionSentinel) {
                    current = getStatefulMetricLoggerFactory().create("RECORDING_STOP", 0);
                    DoubleCheckProvider.checkNotRecursive(this.recordingStopEvent, current);
                    this.recordingStopEvent = current;
                }
                instance = current;
            }
        }
        return (StatefulMetricLogger) instance;
    }

    @Override
    public final void onInitialized() {}

    @Override
    public final void onReleased() {}

    /**
     * This returns nothing. It only makes sure eagerProvider is set, and repeated calls keep the
     * first provider stored.
     */
    public final void ensureEagerProvider() {
        if (eagerProvider == null) {
            eagerProvider = new SwitchingProvider<>(this, 98);
        }
    }

    /**
     * This is an unlocked lazy instance. Concurrent first calls may each build a holder, so callers
     * must not rely on getting the same one.
     */
    public final LazyHolder getLazyHolder() {
        LazyHolder holder = this.lazyHolder;
        if (holder == null) {
            holder = new LazyHolder((MultiComponentScope) null);
            this.lazyHolder = holder;
        }
        return holder;
    }

    /**
     * Same unlocked lazy pattern as getLazyHolder. Under a race, more than one GestureUtils can
     * exist.
     */
    public final GestureUtils getGestureUtils() {
        GestureUtils utils = this.gestureUtils;
        if (utils == null) {
            utils = new GestureUtils();
            this.gestureUtils = utils;
        }
        return utils;
    }

    /**
     * This is not cached. A new ExecutorHelper is returned on every call.
     */
    public final ExecutorHelper createExecutorHelper() {
        Object mainThread = getMainThreadExecutor();
        getCameraFacingPolicy();
        MainThreadExecutor mainThreadExecutor = (MainThreadExecutor) mainThread;
        return new ExecutorHelper();
    }

    public final MainProcessServiceManager getMainProcessService() {
        Object instance = this.mainProcessService;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.mainProcessService;
                if (current instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    // "power" is the Context.POWER_SERVICE name. checkNotNullFromProvides makes a missing
                    // service fail here instead of inside the manager.
                    PowerManager powerManager = (PowerManager) context.getSystemService("power");
                    ModuleFactories.checkNotNullFromProvides(powerManager);
                    getServiceSetup();
                    ListeningExecutor scopedExecutor = getBackgroundExecutor();
                    ServiceConnector serviceConnector = getServiceConnector();
                    Provider6<Class<? extends ProcessService>> serviceClassProvider = this.processServiceClassProvider;
                    if (serviceClassProvider == null) {
                        serviceClassProvider = new SwitchingProvider<>(this, 12);
                        this.processServiceClassProvider = serviceClassProvider;
                    }
                    // The map has a single entry. The service class is obtained through the provider when
                    // the manager asks for it, not at this point.
                    kfe services = kfe.n("main_process_service_key", serviceClassProvider);
                    ListeningExecutor schedulerExecutor = getExecutorScheduler();
                    // The value named capabilities is a ListeningExecutor built once in
                    // getCameraCapabilities. It is passed alongside the scheduler executor, not in place of
                    // it.
                    ListeningExecutor capabilitiesExecutor = getCameraCapabilities();
                    UsageTracker usageTracker = createUsageTracker();
                    current = new MainProcessServiceManager(context, powerManager, scopedExecutor, serviceConnector, services, schedulerExecutor, capabilitiesExecutor, usageTracker);
                    DoubleCheckProvider.checkNotRecursive(this.mainProcessService, current);
                    this.mainProcessService = current;
                }
                instance = current;
            }
        }
        return (MainProcessServiceManager) instance;
    }

    public final Provider6<Context> getContextProvider() {
        Provider6<Context> provider = this.contextProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 58);
            this.contextProvider = provider;
        }
        return provider;
    }

    public final RequestManagerHolder getDeviceCheck() {
        Object instance = this.deviceCheck;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.deviceCheck;
                if (current instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    // The lambda defers Glide.with until the holder invokes it. Only the
                    // application context is captured.
                    RequestManagerHolder holder = new RequestManagerHolder(() -> Glide.with(context), NoOpRequestManagerListener.INSTANCE, false);
                    DoubleCheckProvider.checkNotRecursive(this.deviceCheck, holder);
                    this.deviceCheck = holder;
                    current = holder;
                }
                instance = current;
            }
        }
        return (RequestManagerHolder) instance;
    }

    public final AudioManager getAudioManager() {
        // This is not cached. Each call asks the system service again. "audio" is the
        // Context.AUDIO_SERVICE name, and a null result fails at the check below.
        AudioManager audioManager = (AudioManager) contextHolder.appContext.getSystemService("audio");
        ModuleFactories.checkNotNullFromProvides(audioManager);
        return audioManager;
    }

    public final Provider6<AudioManager> audioManagerProvider() {
        Provider6<AudioManager> provider = this.audioManagerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 186);
            this.audioManagerProvider = provider;
        }
        return provider;
    }

    public final AppStorage getApplicationStorage() {
        Object instance = this.appStorage;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.appStorage;
                if (current instanceof RecursionSentinel) {
                    // The build is nested. The outer lock is the appStorage sentinel and the inner lock is
                    // the backend's sentinel. The backend is cached on its own and shared by every later
                    // build.
                    Object backend = this.appStorageBackend;
                    if (backend instanceof RecursionSentinel) {
                        synchronized (backend) {
                            Object currentBackend = this.appStorageBackend;
                            if (currentBackend instanceof RecursionSentinel) {
                                Context context = contextHolder.appContext;
                                getCameraFacingPolicy();
                                // getApplicationContext is called on the application context, so the backend holds
                                // only the application context.
                                AppStorageBackend storageBackend = new AppStorageBackend(context.getApplicationContext());
                                DoubleCheckProvider.checkNotRecursive(this.appStorageBackend, storageBackend);
                                this.appStorageBackend = storageBackend;
                                currentBackend = storageBackend;
                            }
                            backend = currentBackend;
                        }
                    }
                    AppStorageBackend storageBackend = (AppStorageBackend) backend;
                    getCameraFacingPolicy();
                    AppStorageImpl storage = new AppStorageImpl(storageBackend);
                    DoubleCheckProvider.checkNotRecursive(this.appStorage, storage);
                    this.appStorage = storage;
                    current = storage;
                }
                instance = current;
            }
        }
        return (AppStorage) instance;
    }

    public final Provider6<ListeningExecutor> getListeningExecutorProvider() {
        Provider6<ListeningExecutor> provider = this.listeningExecutorProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 163);
            this.listeningExecutorProvider = provider;
        }
        return provider;
    }

    public final ThreadChecks createThreadChecks() {
        prepareThreadChecks();
        return new ThreadChecks();
    }

    public final Object getSettingsSyncManager() {
        Object instance = this.settingsSyncManager;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.settingsSyncManager;
                if (current instanceof RecursionSentinel) {
                    MetricRecorderFactory burstCoordinator = getSupportLogger();
                    Context context = contextHolder.appContext;
                    ProcessInfo processInfo = getProcessInfo();
                    ListeningExecutor ioExecutor = blockingExecutor();
                    // The key-value store is reached two ways: lazily here, and through the plain provider
                    // given to VersionedStore below. Both come from getKeyValueStoreProvider.
                    ucw keyValueStore = DoubleCheckProvider.lazyOf(getKeyValueStoreProvider());
                    Context storageContext = contextHolder.appContext;
                    Provider6<SharedPreferences> sharedPreferencesProvider = getSharedPreferencesProvider();
                    // Shared preferences reach PersistentStorage through a provider, so the file is opened
                    // when storage first asks for it.
                    PersistentStorage persistentStorage = new PersistentStorage(storageContext, sharedPreferencesProvider);
                    StorageAdapter storageAdapter = new StorageAdapter(persistentStorage);
                    String versionName = getVersionName();
                    Context resourcesContext = contextHolder.appContext;
                    ContextResources contextResources = new ContextResources(resourcesContext);
                    getCameraFacingPolicy();
                    Provider6<KeyValueStore> keyValueStoreProvider = getKeyValueStoreProvider();
                    VersionedStore versionedStore = new VersionedStore(versionName, contextResources, keyValueStoreProvider);
                    // This provider is separate from captureServiceProvider, even though both yield
                    // BackgroundService.
                    Provider6<BackgroundService> serviceProvider = this.syncBackgroundServiceProvider;
                    if (serviceProvider == null) {
                        serviceProvider = new SwitchingProvider<>(this, 66);
                        this.syncBackgroundServiceProvider = serviceProvider;
                    }
                    Executor executor = getSequentialExecutor();
                    current = new SettingsSyncManager(burstCoordinator, context, processInfo, ioExecutor, keyValueStore, storageAdapter, versionedStore, serviceProvider, executor);
                    DoubleCheckProvider.checkNotRecursive(this.settingsSyncManager, current);
                    this.settingsSyncManager = current;
                }
                instance = current;
            }
        }
        return instance;
    }

    public final ConstraintHandler getHardwareInfo() {
        Object instance = this.hardwareInfo;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.hardwareInfo;
                if (current instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    DeviceStatusSource source = new DeviceStatusSource(context);
                    DoubleCheckProvider.checkNotRecursive(this.hardwareInfo, source);
                    this.hardwareInfo = source;
                    current = source;
                }
                instance = current;
            }
        }
        // Callers only see ConstraintHandler. The cast to DeviceStatusSource fails if the field ever
        // holds anything else.
        DeviceStatusSource source = (DeviceStatusSource) instance;
        ModuleFactories.checkNotNullFromProvides(source);
        return source;
    }

    public final ConstraintHandler getNetworkStatus() {
        Object instance = this.networkStatus;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.networkStatus;
                if (current instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    ConnectivityManager manager = getConnectivityManager();
                    // This uses the three-argument constructor with a null last argument.
                    // getBackgroundNetworkStatus uses the two-argument one and caches its own instance, so
                    // the two never share state through these fields.
                    ConnectivityStatusSource source = new ConnectivityStatusSource(context, manager, null);
                    DoubleCheckProvider.checkNotRecursive(this.networkStatus, source);
                    this.networkStatus = source;
                    current = source;
                }
                instance = current;
            }
        }
        ConnectivityStatusSource source = (ConnectivityStatusSource) instance;
        ModuleFactories.checkNotNullFromProvides(source);
        return source;
    }

    public final ConstraintHandler getBackgroundNetworkStatus() {
        Object instance = this.backgroundNetworkStatus;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.backgroundNetworkStatus;
                if (current instanceof RecursionSentinel) {
                    Context context = contextHolder.appContext;
                    ConnectivityManager manager = getConnectivityManager();
                    ConnectivityStatusSource source = new ConnectivityStatusSource(context, manager);
                    DoubleCheckProvider.checkNotRecursive(this.backgroundNetworkStatus, source);
                    this.backgroundNetworkStatus = source;
                    current = source;
                }
                instance = current;
            }
        }
        ConnectivityStatusSource source = (ConnectivityStatusSource) instance;
        ModuleFactories.checkNotNullFromProvides(source);
        return source;
    }

    public final ExifStageFactory createExifStageFactory() {
        provideDeviceConfig();
        // getListeningExecutorProvider is cast to the raw Provider6 to match the ExifProviders
        // parameter. Its element type is not checked at compile time.
        ExifProviders providers = new ExifProviders(getCameraFacingPolicyProvider(), getExifProvider(), (Provider6) getListeningExecutorProvider());
        return new ExifStageFactory(providers);
    }

    public final ListeningExecutor getCameraCapabilities() {
        Object instance = this.cameraCapabilities;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.cameraCapabilities;
                if (current instanceof RecursionSentinel) {
                    ListeningExecutor executor = provideListeningExecutor();
                    if (Boolean.valueOf(false)) {
                        current = CameraFacingPolicy.wrapExecutor(executor);
                    } else {
                        current = TracePropagation.wrap(executor);
                    }
                    DoubleCheckProvider.checkNotRecursive(this.cameraCapabilities, current);
                    this.cameraCapabilities = current;
                }
                instance = current;
            }
        }
        return (ListeningExecutor) instance;
    }

    public final CallTracker createCallTracker() {
        // This is not cached. Each CallTracker is new, but every one is given the executor returned by
        // getExecutorScheduler.
        ListeningExecutor executor = getExecutorScheduler();
        return new CallTracker(executor);
    }

    public final Provider6<CallTracker> callTrackerProvider() {
        Provider6<CallTracker> provider = this.callTrackerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 170);
            this.callTrackerProvider = provider;
        }
        return provider;
    }

    public final RecordingConfigurator getRecordingConfigurator() {
        Object instance = this.recordingConfigurator;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.recordingConfigurator;
                if (current instanceof RecursionSentinel) {
                    // A single configurator serves the whole component. Its codec manager is created
                    // together with it, inside the lock.
                    current = new DefaultRecordingConfigurator(new LazyMediaCodecManager());
                    DoubleCheckProvider.checkNotRecursive(this.recordingConfigurator, current);
                    this.recordingConfigurator = current;
                }
                instance = current;
            }
        }
        return (RecordingConfigurator) instance;
    }

    public final OutputManagerConfig createOutputManagerConfig() {
        Context context = contextHolder.appContext;
        ListeningExecutor executor = getExecutorScheduler();
        getCameraFacingPolicy();
        // The context, the scheduler executor and the camera bundle are fetched on every call. Only
        // the OutputManagerConfig itself is new each time.
        MediaStore cameraBundle = getCameraBundle();
        return new OutputManagerConfig(context, executor, cameraBundle);
    }
    /** The flag packages by scope: the device packages whose defaults the device store holds, and the user package. */
    public final Map<String, FlagScope> getFeatureMap() {
        return kfe.p("com.google.android.apps.cameralite.device", FlagScope.DEVICE,
                "com.google.android.libraries.lens.nbu.device", FlagScope.DEVICE,
                "com.google.android.libraries.lens.nbu.user", FlagScope.USER);
    }

    /** No flag key is read under another name. */
    public final Map<String, String> getStringFlagMap() {
        return kfe.h(new java.util.HashMap<String, String>());
    }

    public final FlagSyncerFactory getFlagSyncerFactory() {
        return new FlagSyncerFactory();
    }

    public final HdrEngine getHdrEngine() {
        Object engine = this.hdrEngineInstance;
        if (engine instanceof RecursionSentinel) {
            synchronized (engine) {
                engine = this.hdrEngineInstance;
                if (engine instanceof RecursionSentinel) {
                    HdrEngine created = new HdrEngine();
                    DoubleCheckProvider.checkNotRecursive(this.hdrEngineInstance, created);
                    this.hdrEngineInstance = engine = created;
                }
            }
        }
        return (HdrEngine) engine;
    }

    public final SettingsObserver settingsObserver() {
        return new SettingsObserver();
    }
    /** The device flags, read through the device flag store each time. */
    public final FlagsAccessor getDeviceFlagsAccessor() {
        return new FlagsAccessor(getFlagStoreProvider());
    }

    public final Provider6<FlagStore> getFlagStoreProvider() {
        return this::getDeviceFlagStore;
    }

    /** The packages whose flags the device store holds: those of device scope. */
    public final Set<String> getPackageNames() {
        kfv packages = kfx.h();
        for (Map.Entry<String, FlagScope> entry : getFeatureMap().entrySet()) {
            if (entry.getValue() == FlagScope.DEVICE) {
                packages.j(entry.getKey());
            }
        }
        return packages.g();
    }
    /** The settings store's schema: the default settings, which readers see until settings are written. */
    public final SettingsProto settingsSchema() {
        return SettingsProto.DEFAULT_INSTANCE;
    }

    public final UserSettingsMigration settingsMigration() {
        return new UserSettingsMigration();
    }
    public final AppHost getAppHost() {
        AppHost host = this.appHost;
        if (host == null) {
            host = this.appHost = new AppHost();
        }
        return host;
    }

    public final SyncDatabase getSyncDatabase() {
        SyncDatabase database = this.syncDatabase;
        if (database == null) {
            database = this.syncDatabase = new SyncDatabase();
        }
        return database;
    }

    public final SyncStore getSyncStore() {
        SyncStore store = this.syncStore;
        if (store == null) {
            store = this.syncStore = new SyncStore(new File(contextHolder.appContext.getCacheDir(), "sync"));
        }
        return store;
    }
    public final SyncletSetup getSyncletSetup() {
        return new SyncletSetup(getSyncManager());
    }
    // Bindings that the graph evaluates only for their effect, which none of them has in this
    // component: each call site drops the result.
    private void facingSelector() {
    }

    /** The startup memory sampler (id 57): no member of it is called, so each call hands out a new, empty one. */
    public final MemoryMetricSampler getDisplayInfo() {
        return new MemoryMetricSampler() {};
    }

    public void prepareDependencies() {
    }

    /** Called for its effect by SwitchingProvider 117 before it reads the cached sink: no provider waits to be set up. */
    final void ensureDependencyProvider() {
    }

    private void getBackgroundAppHost() {
    }

    private void getBitmapCacheHolder() {
    }

    private void getCacheExecutorModule() {
    }

    private void getClock() {
    }

    private void getHandlerEnvironment() {
    }

    private void getMetricConfigProvider() {
    }

    private void getMonitoringExecutor() {
    }

    private void getPipelineConfig() {
    }

    private void getServiceSetup() {
    }

    private void getSharedExecutorModule() {
    }

    private void getStatsRegistry() {
    }

    private void getWiperProvider() {
    }

    private void initStartupBindings() {
    }

    private void loggingInitializer() {
    }

    private void prepareThreadChecks() {
    }

    private void prepareThreading() {
    }

    private void prepareTraceConfiguration() {
    }

    private void provideProcessService() {
    }

    private void traceConfigurationProvider() {
    }

    private void tracingBindingProvider() {
    }

    private void tracingConfigProvider() {
    }

    /** The context that flags are read for: the application's. */
    public final FlagContext flagContext() {
        return new FlagContext(contextHolder.appContext);
    }
    public final Logger2 logger() {
        return Logger2.forName(EditCache.class.getName());
    }

    public final HdrJobProvider hdrJobProvider() {
        return new HdrJobProvider();
    }

    public final ConfigCache configCache() {
        return new ConfigCache();
    }

    public final AccountDatabase accountDatabase() {
        return new AccountDatabase();
    }
    /** No binding says whether metrics are enabled, so they are not. */
    public final Boolean isMetricsEnabled() {
        return null;
    }

    public final MetricStore metricStore() {
        return new MetricStore();
    }

    public final MetricConfig metricConfig() {
        return new MetricConfig();
    }
    public final PlayServicesHelper playServicesHelper() {
        return new PlayServicesHelper(new PlayServicesClient(contextHolder.appContext));
    }
    // The flag service is not rebuilt: nothing updates flags from it, logs their reads or stores its
    // configs, so these bindings have no members to call.
    public final FlagUpdater flagUpdater() {
        return new FlagUpdater() {};
    }

    public final FlagLogger flagLogger() {
        return new FlagLogger() {};
    }

    public final ConfigStore configStore() {
        return new ConfigStore(contextHolder.appContext);
    }
    public final LensRequestExecutor createLensRequestExecutor() {
        return new LensRequestExecutor();
    }

    /** No lens frame is stored, so the list of stored frames is empty. */
    public final Provider6<FrameStoreHandle<LensFrame>> getLensFrameListProvider() {
        return FrameStoreHandle::empty;
    }
    public final Provider6<CamcorderRecordingProviders> getCaptureSubmitterProvider() {
        return this::createCaptureSubmitter;
    }
    /** The registry of the app's activity events: the monitor's callbacks, which the application registers with the component's callback set. */
    public final LifecycleRegistry getLifecycleRegistry() {
        return getLifecycleMonitor().activityCallbacks;
    }
    public final Provider6<FeedbackController> getWipeoutProvider() {
        return this::getWipeoutSetup;
    }

    /** Each get() gives a new service over the application context. */
    public final Provider6<SystemFeedbackService> systemFeedbackServiceProvider() {
        return () -> new SystemFeedbackService(contextHolder.appContext);
    }
    /** A new cache of delayed futures, scheduled on the scheduler executor. */
    public final FutureCache futureCache() {
        return new FutureCache(getExecutorScheduler());
    }

    public final Provider6<FutureCache> configStoreProvider() {
        return this::futureCache;
    }
    /** The device's cameras, as the camera kit reads them. */
    public final CameraRegistry getCameraRegistry() {
        return getPixelCameraKitProviderImpl().getPixelCameraKit().cameraRegistry;
    }

    public final Provider6<CameraRegistry> getCameraRegistryProvider() {
        return this::getCameraRegistry;
    }

    public final Provider6<CameraInfoProvider> cameraCatalogProvider() {
        return this::getCameraRegistry;
    }
    public final Provider6<DeviceCapabilities> settingsRepositoryProvider() {
        Provider6<DeviceCapabilities> provider = this.settingsRepositoryProvider;
        if (provider == null) {
            provider = this.settingsRepositoryProvider = this::deviceCapabilities;
        }
        return provider;
    }
    /** The key-value store: the app keeps none, so the store that holds nothing. */
    public final KeyValueStore getKeyValueStore() {
        return NoOpRegistry.INSTANCE;
    }

    public final Provider6<KeyValueStore> getKeyValueStoreProvider() {
        return this::getKeyValueStore;
    }
    public final Provider6<TimerConfigurations> getTimerConfigurationsProvider() {
        return this::getTimerConfigurations;
    }
    /** Each get() gives a new config over the device flag store. */
    public final Provider6<FlagConfig> getFlagConfigProvider() {
        return () -> new FlagConfig(getFlagStoreProvider());
    }
    public final String appPackageName() {
        return contextHolder.appContext.getPackageName();
    }

    /** The name of this process, as the activity manager lists it; the package name when it is not listed. */
    public final String processName() {
        Context context = contextHolder.appContext;
        android.app.ActivityManager manager = (android.app.ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<android.app.ActivityManager.RunningAppProcessInfo> processes = manager == null ? null : manager.getRunningAppProcesses();
        if (processes != null) {
            int pid = android.os.Process.myPid();
            for (android.app.ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pid == pid) {
                    return process.processName;
                }
            }
        }
        return context.getPackageName();
    }

    public final Provider6<CameraManagerBuilderUtils> cameraSessionFactoryProvider() {
        Provider6<CameraManagerBuilderUtils> provider = this.cameraSessionFactoryProvider;
        if (provider == null) {
            provider = this.cameraSessionFactoryProvider = this::cameraSessionFactory;
        }
        return provider;
    }

    public final Provider6<OffOnlyFlashController> previewProcessorProvider() {
        return getFlashControllerProvider();
    }
    /** The one future scheduler of the pipelines, through createFutureScheduler. */
    public final Provider6<FutureScheduler> getOutputConfigProvider() {
        return () -> (FutureScheduler) createFutureScheduler();
    }
    /** The camera managers' stream configurator: a new one for each manager factory. */
    public final CameraStreamConfigurator sessionFactoryUtils() {
        return createCameraStreamConfigurator();
    }

    /** The video manager factory's recording profiles. */
    public final CamcorderRecordingProfileProvider videoConfig() {
        return getRecordingProfileFetcher();
    }
    public final Provider6<PostviewDataServiceImpl> frameAnalyzerProvider() {
        Provider6<PostviewDataServiceImpl> provider = this.postviewDataServiceProvider;
        if (provider == null) {
            provider = this.postviewDataServiceProvider = new SwitchingProvider<>(this, 229);
        }
        return provider;
    }

    public final Provider6<CaptureEnvironment> captureEnvironmentProvider() {
        return this::createCaptureEnv;
    }
    public final Provider6<ThumbnailCache> getThumbnailCacheProvider() {
        return this::getThumbnailCache;
    }
    /** The configuration of the activities' account controllers; nothing reads a member of it. */
    public final ControllerConfig controllerConfig() {
        return new ControllerConfig();
    }
    /** The registry of proto extensions that proto parses are handed: the global one. */
    public final AccountStore getAccountStore() {
        return AccountStore.getDefault();
    }
    /** The store of nudge records, "NudgeDataStore", built once like the onboarding store. */
    public final ProtoStore getNudgeDataStore() {
        Object store = this.nudgeDataStore;
        if (store instanceof RecursionSentinel) {
            synchronized (store) {
                Object current = this.nudgeDataStore;
                if (current instanceof RecursionSentinel) {
                    DataStoreSpecBuilder specBuilder = DataStoreSpec.builder();
                    specBuilder.name = "NudgeDataStore";
                    specBuilder.setDefaultValue(NudgeRecordList.DEFAULT_INSTANCE);
                    current = getDataStoreFactory().create(specBuilder.build(), getBackgroundExecutor());
                    DoubleCheckProvider.checkNotRecursive(this.nudgeDataStore, current);
                    this.nudgeDataStore = current;
                }
                store = current;
            }
        }
        return (ProtoStore) store;
    }
    public final PermissionChecker getPermissionChecker() {
        return new PermissionChecker(contextHolder.appContext);
    }

    /** The registry of extensions that parses of the lens protos are handed: the empty one. */
    public final lhe extensionRegistry() {
        return lhe.b();
    }

    // Bindings of the account and camera screens that hold nothing yet: each call gives a new one.
    public final PolicyController getPolicyController() {
        return new PolicyController();
    }

    public final PermissionPrompter getPermissionPrompter() {
        return new PermissionPrompter();
    }

    public final AccountProviderDelegate getAccountProviderDelegate() {
        return new AccountProviderDelegate();
    }

    public final AccountPolicyModule getAccountPolicyModule() {
        return new AccountPolicyModule();
    }

    public final Provider6<LensClient> getLensClientProvider() {
        Provider6<LensClient> provider = this.lensProvider2;
        if (provider == null) {
            LensClient client = new LensClient();
            provider = this.lensProvider2 = () -> client;
        }
        return provider;
    }

    public final InteractionReporter getInteractionReporter() {
        return new InteractionReporter();
    }

    public final CameraProgressManager getCameraProgressManager() {
        return new CameraProgressManager();
    }

    public static final FlowCompatibilityChecker getFlowCompatibilityChecker() {
        return new FlowCompatibilityChecker();
    }
    /** Launches the app's intents, with lens search URLs from the factory; a new one per call. */
    public final IntentLauncher intentLauncher() {
        Context context = contextHolder.appContext;
        return new IntentLauncher(context, new SearchUrlFactory(context));
    }
    /** A new calculator of exposure ratios over the capture settings and the night mode config. */
    public final ExposureRatioCalculator getHistoryStore() {
        return new ExposureRatioCalculator(getCaptureSettingsProvider().get(), getNightModeFeatureConfig(), getSharedExecutor());
    }
    /** No flag package has a subpackage. */
    public final Map<String, String> getPackageSuffixes() {
        return kfe.h(new java.util.HashMap<String, String>());
    }

    public final PackageNameMapper getPackageNameMapper() {
        return new PackageNameMapper(getPackageSuffixes());
    }

    /** The flag packages that the app registers, by their full names. */
    public final Map<String, MendelPackage> getKnownPackages() {
        PackageNameMapper mapper = getPackageNameMapper();
        Map<String, MendelPackage> known = new java.util.LinkedHashMap<>();
        for (Map.Entry<String, FlagScope> entry : getFeatureMap().entrySet()) {
            String name = mapper.resolve(entry.getKey());
            known.put(name, new MendelPackage(name, entry.getValue()));
        }
        return known;
    }
    public final Provider6<Set<MetricListener>> metricListenersProvider() {
        return this::metricListeners;
    }
    /** The config tree, created on first need with an empty map like the dual source's two trees. */
    public final Tree<TreeNode> nodeTree() {
        Tree<TreeNode> tree = this.nodeTree;
        if (tree == null) {
            tree = this.nodeTree = new Tree<>(kfe.EMPTY);
        }
        return tree;
    }
    // Bindings of the sync, account, storage and enhancement code that have no members yet: each
    // call hands out a new, empty one.
    public final StatsStore getStatsStore() {
        return new StatsStore() {};
    }

    public final SyncStateStore getSyncStateStore() {
        return new SyncStateStore(contextHolder.appContext);
    }

    public final AccountRegistry getAccountRegistry() {
        return new AccountRegistry() {};
    }

    public final AccountRepository getAccountRepository() {
        return new AccountRepository() {};
    }

    public final AccountIndex getAccountIndex() {
        return new AccountIndex() {};
    }

    public final AccountDataCleaner getAccountDataCleaner() {
        return new AccountDataCleaner() {};
    }

    public final DeviceSettings getDeviceSettings() {
        return new DeviceSettings() {};
    }

    public final DeviceStorage getDeviceStorage() {
        return new DeviceStorage() {};
    }

    public final GalleryFileStore getGalleryFileStore() {
        return new GalleryFileStore() {};
    }

    public final ImageDataStore getImageDataStore() {
        return new ImageDataStore() {};
    }

    public final EnhancementOptions getEnhancementOptions() {
        return new EnhancementOptions() {};
    }

    public final DeviceProfile getDeviceProfile() {
        return new DeviceProfile() {};
    }

    public final Provider6<DevOnlyPreconditions> devOnlyPreconditionsProvider() {
        Provider6<DevOnlyPreconditions> provider = this.devOnlyPreconditionsProvider;
        if (provider == null) {
            provider = this.devOnlyPreconditionsProvider = () -> new DevOnlyPreconditions(CameraComponentFactory.provideBuildType());
        }
        return provider;
    }

    // The camera manager factories' parts, as cameraModeController hands them on.
    public final Provider6<TracingConsumerFactory> feedbackPlayerProvider() {
        return getEventWatcherProvider();
    }

    public final Provider6<FrameServers> deviceGroupFactoryProvider() {
        return FrameServers::new;
    }

    public final Provider6<CaptureModes> deviceEventQueueProvider() {
        return getCaptureModesProvider();
    }

    public final Provider6<ColorFilterControllers> thermalMonitorProvider() {
        return ColorFilterControllers::new;
    }

    public final Provider6<ErrorTranslator> torchControllerProvider() {
        return getErrorTranslatorProvider();
    }

    public final Provider6<VideoModeBuilderHolder> videoRecorderFactoryProvider() {
        return getSettingsProvider2();
    }

    public final Provider6<NoOpColorFilterController> previewStarterProvider() {
        return getColorFilterControllerProvider();
    }

    public final Provider6<HdrCaptureCommandFactory> captureTimingProvider() {
        return getHdrCaptureCommandFactoryProvider();
    }

    public final Provider6<CamcorderHelper> frameExporterProvider() {
        return camcorderHelperProvider();
    }
    // Bindings of the thumbnails, features, modes, diagnostics, jobs and services that have no
    // members yet: each call hands out a new, empty one.
    public final ThumbnailStorage getThumbnailStorage() {
        return new ThumbnailStorage() {};
    }

    public final ObservedDataStore getObservedDataStore() {
        return new ObservedDataStore() {};
    }

    public final FeatureSource getFeatureSource() {
        return new FeatureSource() {};
    }

    public final NotificationChannelRegistry getNotificationChannelRegistry() {
        return new NotificationChannelRegistry() {};
    }

    /** No feature flag is streamed to the flows in this app: each subscriber is told at once that the source is done. */
    public final FeatureFlagSource getFeatureFlagSource() {
        return subscriber -> {
            subscriber.onSubscribe(EmptySubscription.INSTANCE);
            subscriber.onComplete();
        };
    }

    public final ModeConfig getModeConfig() {
        return new ModeConfig() {};
    }

    public final ModeRegistry getModeRegistry() {
        return new ModeRegistry() {};
    }

    public final DiagnosticsConfig getDiagnosticsConfig() {
        return new DiagnosticsConfig() {};
    }

    public final FileCache getFileCache() {
        return new FileCache() {};
    }

    public final JobOptions getJobOptions() {
        return new JobOptions() {};
    }

    public final ServiceConnector getServiceConnector() {
        return new ServiceConnector() {};
    }

    public final UsageTracker createUsageTracker() {
        return new UsageTracker() {};
    }

    // Bindings of the photo store, process, lens sessions, capture sessions, camera state and storage
    // statistics that have no members yet: each call hands out a new, empty one.
    public final PhotoStore getPhotoStore() {
        return new PhotoStore() {};
    }

    public final FailureLogger2 getProcessInfo() {
        return new FailureLogger2();
    }

    public final LensSessionManager getLensSessionManager() {
        return new LensSessionManager() {};
    }

    public final Provider6<CaptureSessionConfigurator> getSessionConfiguratorProvider() {
        return () -> new CaptureSessionConfigurator() {};
    }

    /** Unscoped (id 181): the capture commands' helper, commands in order on the background pool, callbacks on the light one. */
    public final CaptureCommandUtils captureCommandUtils() {
        return new CaptureCommandUtils(getBackgroundExecutor(), lightweightExecutor());
    }

    /** Unscoped (id 180): the capture data converters' factory over the clock and the background pool. */
    public final CaptureDataConverterFactory captureDataConverterFactory() {
        return new CaptureDataConverterFactory(getCameraFacingPolicyProvider(), (Provider6) getBackgroundExecutorProvider());
    }

    /** No startup listener is bound, so the set is empty. */
    public final Provider6<Set<StartupListener>> getStartupListenersProvider() {
        return Collections::emptySet;
    }

    /** No metric service is bound, so the set is empty. */
    public final Provider6<Set<MetricServiceEntry>> getMetricServiceSetProvider() {
        return Collections::emptySet;
    }

    // The task host, the display metrics and the startup task have no members yet: each call hands
    // out a new, empty one.
    public final Task getStartupTask() {
        return new Task() {};
    }

    public final Provider6<TaskHost> getTaskHostProvider() {
        return () -> new TaskHost() {};
    }

    public final DisplayMetricsSource displayMetricsSource() {
        return new DisplayMetricsSource() {};
    }

    /** Unscoped: the thumbnail config of the shared request manager, as the postview service builds it. */
    public final ThumbnailConfig getThumbnailConfig() {
        return new ThumbnailConfig(getDeviceCheck(), contextHolder.appContext, getExecutorScheduler());
    }

    /** A listening view whose tasks run on the main looper; delays go through the scheduled executor. */
    public final ListeningExecutor getUiExecutor() {
        return ExecutorHelper.withRunner(scheduledExecutor(), new MainThreadExecutor2());
    }

    /** Where the background pool hands a task that it rejects: the blocking executor. */
    public final ListeningExecutor getFallbackExecutor() {
        return blockingExecutor();
    }

    public final Provider6<Tracer> getTracerProvider() {
        return () -> TracerHolder.INSTANCE;
    }

    public final Provider6<ErrorTranslator> getErrorTranslatorProvider() {
        return ErrorTranslator::new;
    }

    /** Unscoped: the account loader over the account data store and the all-accounts facade. */
    public final Object getAccountsStore() {
        uzm<AllAccountsSource> accounts = () -> (AllAccountsSource) accountDataFacade();
        return new AccountLoader(accountDataStore(), accounts);
    }

    public final Provider6<AccountLoader> getAccountLoaderProvider() {
        return () -> (AccountLoader) getAccountsStore();
    }

    /** No feature factory is contributed to the map (FeatureFactory has no binding), so it is empty. */
    public final Map<String, FeatureFactory> getFeatureFactories() {
        return Collections.emptyMap();
    }

    /** No facing policy is contributed to the map, so it is empty. */
    public final Map<String, CameraFacingPolicy> facingPoliciesByKey() {
        return Collections.emptyMap();
    }

    /** No policy key has a suffix bound, so the map is empty and every key is copied unchanged. */
    public final Map<String, String> policyKeySuffixes() {
        return Collections.emptyMap();
    }

    /** The provider of an optional binding that nothing binds: it gives the absent value. */
    private Provider6 provideUntyped() {
        return () -> AbsentValue.INSTANCE;
    }

    public final Provider6<CameraCapabilitiesConfig> cameraCapabilitiesProvider() {
        return this::cameraCapabilities;
    }

    /** Unscoped: the front-camera mirror mode over the mirror flag and the XML config values. */
    public final MirrorCaptureMode createDeviceConfig() {
        return new MirrorCaptureMode(getDeviceFeatureFlagE(), getXmlConfigProvider());
    }

    /** Unscoped: the package helper over the application context, as the banner factory builds it. */
    public final PackageHelper packageHelper() {
        return new PackageHelper(contextHolder.appContext);
    }

    /** Unscoped: the Files-app intents over a package helper, as the banner factory builds them. */
    public final FilesAppIntents filesAppIntents() {
        return new FilesAppIntents(packageHelper(), contextHolder.appContext);
    }

    /** The lens screens log clicks against the visual elements that the app's action handler binds. */
    public final ClickLogger clickLogger() {
        return getLoggingSink();
    }

    /** Unscoped: it holds only the application context and asks the system on each check. */
    public final AccessibilityChecker accessibilityChecker() {
        return new AccessibilityChecker(contextHolder.appContext);
    }

    /** Called by fragments before they build their peers; the bindings are built lazily, so nothing waits. */
    public final void ensureInitialized() {
    }

    /** Unscoped: single-JPEG processing on the blocking executor, its latency logged by the camera logger. */
    public final HdrProcessor getHdrProcessor() {
        return new JpegHdrProcessor(getImageProcessor(), blockingExecutor(), getCameraLogger());
    }

    /** Unscoped: the views' tracer over the component's one TraceWrapper. */
    public final ViewTracer viewTracer() {
        return new ViewTracer(getTracer());
    }

    /** The metric services' one transport, the upload service's stand-in: built once, shared by all. */
    public final synchronized MetricRecorderFactory getSupportLogger() {
        if (this.metricTransport == null) {
            this.metricTransport = new MetricTransport();
        }
        return this.metricTransport;
    }

    private MetricTransport metricTransport;

    /** No diagnostics sink is bound in this app, so the reporter gets none. */
    public final EventSink getEventSink() {
        return null;
    }

    /** The save-location flag that the settings read: device flag 18, false unless synced. */
    public final FlagHolder3 getDeviceFlag() {
        return new FlagHolder3(getFlagStoreProvider().get().getFlag("com.google.android.apps.cameralite.device 18").getBoolean());
    }

    /** No executor is supplied: the metric services' scheduled pool is made of one thread. */
    public final ExecutorConfig getExecutorConfig() {
        return new ExecutorConfig(null, 1, "Metrics");
    }

    public final Provider6<DeviceStateMonitor> deviceStateProvider() {
        return () -> new DeviceStateMonitor() {};
    }

    // The startup bindings of the flags, timers, trace configuration and late startup have no
    // members yet: each hands out a new, empty one.
    private Provider6<Binding> flagBindingProvider() {
        return () -> new Binding() {};
    }

    private Provider6<Binding> timerBindingProvider() {
        return () -> new Binding() {};
    }

    private Provider6<Binding> traceConfigBindingProvider() {
        return () -> new Binding() {};
    }

    private Binding lateStartupBinding() {
        return new Binding() {};
    }

    /** The trace observer ahead of the frame metrics one is not in the code: a new one that takes no action. */
    private TraceObserver primaryTraceRecorder() {
        return (trace, tags) -> { };
    }

    /** The provider of the one EventLogger (getLoggerSingleton, id 149), cached in its field. */
    public final Provider6<EventLogger> getFocusLockProvider() {
        Provider6<EventLogger> provider = this.eventLoggerProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 149);
            this.eventLoggerProvider = provider;
        }
        return provider;
    }

    /** No camera is chosen at this scope: the session helper gets a config with no camera and no streams. */
    public final SessionConfig getSessionConfig() {
        return SessionConfig.builder().build();
    }

    /** The HDR manager builders' 3A controller factory. */
    public final Provider6<Cam3AControllerFactory> captureResultHandlerProvider() {
        return getCam3AControllerFactoryProvider();
    }

    /** The lens search's configuration has no members: each call hands out a new one. */
    public final LensConfig getLensConfig() {
        return new LensConfig();
    }

    /** The lens settings that the search starts from: the stored proto's defaults. */
    public final Provider6<LensSettings> getLensSettingsProvider() {
        return () -> LensSettings.DEFAULT_INSTANCE;
    }

    /** The camera kit's camera service module (a stand-in in stubs/: no device is there to open). */
    private CameraServiceModule getCameraServiceModule() {
        return new CameraServiceModule((CameraRegistry) cameraHardwareManager());
    }

    /**
     * Scoped: the one auto-rotate orientation provider over the device orientation tracker. No
     * data source is bound for it; its flag turns the capture screen's controls with the device
     * (while the system's auto-rotate is on), as the screens that follow its key expect.
     */
    public final RotationProvider rotationProvider() {
        Object instance = this.rotationInstance;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.rotationInstance;
                if (current instanceof RecursionSentinel) {
                    current = new RotationProvider(contextHolder.appContext, null, createExecutorHelper(), getBackgroundExecutor(),
                            blockingExecutor(), orientationTrackerProvider().get(), (MainThreadExecutor) getMainThreadExecutor(),
                            getTracer(), new FlagHolder2(true), interactionLogger(), null, null);
                    DoubleCheckProvider.checkNotRecursive(this.rotationInstance, current);
                    this.rotationInstance = current;
                }
                instance = current;
            }
        }
        return (RotationProvider) instance;
    }

    /** Scoped: the startup binding kept once for tracing. */
    public final Object startupTraceBinding() {
        Object instance = this.startupTraceBindingInstance;
        if (instance instanceof RecursionSentinel) {
            synchronized (instance) {
                Object current = this.startupTraceBindingInstance;
                if (current instanceof RecursionSentinel) {
                    current = new StartupTraceBinding();
                    DoubleCheckProvider.checkNotRecursive(this.startupTraceBindingInstance, current);
                    this.startupTraceBindingInstance = current;
                }
                instance = current;
            }
        }
        return instance;
    }

    /** The provider of the camera's output managers (id 203), which open the camera device for a session. */
    public final Provider6<OutputManagerProviders> getDeviceOpenerProvider() {
        Provider6<OutputManagerProviders> provider = this.outputManagerProvidersProvider;
        if (provider == null) {
            provider = new SwitchingProvider<>(this, 203);
            this.outputManagerProvidersProvider = provider;
        }
        return provider;
    }

    private volatile ViewfinderLatencyTracker viewfinderLatencyTracker;
    private volatile DeviceOrientationTracker deviceOrientationTracker;

    /** Scoped: the one tracker of the viewfinder's startup latency, told on the background executor. */
    public final synchronized ViewfinderLatencyTracker viewfinderLatencyTracker() {
        if (this.viewfinderLatencyTracker == null) {
            this.viewfinderLatencyTracker = new ViewfinderLatencyTracker(interactionLogger(), getBackgroundExecutor());
        }
        return this.viewfinderLatencyTracker;
    }

    /** Unscoped (id 3, the "cameraliteStartup" task): precaches the camera kit and starts the latency tracking. */
    public final CameraliteStartupListener cameraliteStartupListener() {
        return new CameraliteStartupListener(blockingExecutor(), getPixelCameraKitProviderImpl(), viewfinderLatencyTracker());
    }

    /** Scoped (id 225): the one tracker of the device's orientation. */
    public final synchronized DeviceOrientationTracker deviceOrientationTracker() {
        if (this.deviceOrientationTracker == null) {
            this.deviceOrientationTracker = new DeviceOrientationTracker(contextHolder.appContext, getBackgroundExecutor(), blockingExecutor(), getTracer());
        }
        return this.deviceOrientationTracker;
    }

    // The capture screen's bindings that have no members yet: each call hands out a new, empty one.
    public final ImageEffects imageEffects() {
        return new ImageEffects() {};
    }

    public final CameraEventLogger cameraEventLogger() {
        return new CameraEventLogger() {};
    }

    public final CameraManagerWrapper cameraManagerWrapper() {
        return new CameraManagerWrapper() {};
    }

    /** Unscoped (id 240): the EXIF readers' factory over the EXIF provider and the build type. */
    public final ExifInterfaceFactory exifInterfaceFactory() {
        return new ExifInterfaceFactory(getExifProvider(), CameraComponentFactory.provideBuildType());
    }

    /**
     * Unscoped: the factory of corrected camera characteristics. No camera has corrections bound,
     * so each camera's characteristics come through as the camera reports them.
     */
    public final CorrectionFactory correctionFactory() {
        Provider6<BuildType> buildType = CameraComponentFactory::provideBuildType;
        Provider6<Map<CameraId, Map<CameraCharacteristics.Key<?>, Object>>> corrections = Collections::emptyMap;
        return new CorrectionFactory(buildType, corrections);
    }

    /** Unscoped (id 159): the camera kit's characteristics, corrected. */
    public final CorrectingCharacteristicsProvider correctingCharacteristicsProvider() {
        return new CorrectingCharacteristicsProvider(getPixelCameraKitProviderImpl().getPixelCameraKit(), correctionFactory());
    }

    /** Unscoped (id 162): the 3A controllers' factory over the background and light pools and the flash config (id 164). */
    public final Hardware3AControllerFactory hardware3AControllerFactory() {
        Provider6<FlashConfig> flashProvider = this.flashControllerProvider;
        if (flashProvider == null) {
            flashProvider = new SwitchingProvider<>(this, 164);
            this.flashControllerProvider = flashProvider;
        }
        return new Hardware3AControllerFactory((Provider6) getBackgroundExecutorProvider(), (Provider6) lightweightExecutorProvider(), flashProvider);
    }

    /** Unscoped (id 179): what a JPEG capture command is built from, each through its provider. */
    public final JpegCaptureCommandDependencies jpegCaptureCommandDependencies() {
        return new JpegCaptureCommandDependencies(getTraceWrapperProvider(), (Provider6) lightweightExecutorProvider(),
                (Provider6) getBackgroundExecutorProvider(), getCorrectingProvider(), getErrorTranslatorProvider(),
                getCaptureCommandUtilsProvider(), getCaptureDataConverterFactoryProvider());
    }

    /** Unscoped (id 197): the storage monitor's providers, the storage estimate and the background pool. */
    public final StorageMonitorProviders storageMonitorProviders() {
        return new StorageMonitorProviders(this::getProviderBundle, getBackgroundExecutorProvider());
    }

    /** No metrics listener is contributed (id 7), so the set is empty. */
    public final Set<MetricsListener> metricsListeners() {
        return Collections.emptySet();
    }

    /** No extra binding is contributed (id 49), so the set is empty. */
    public final Set<ExtraBinding> extraBindings() {
        return Collections.emptySet();
    }

    /** No metrics sink is contributed (id 126), so the set is empty. */
    public final Set<MetricsSink> metricsSinks() {
        return Collections.emptySet();
    }

    /** Unscoped (id 23): the account data store, present. */
    public final AccountStoreHolder accountStoreHolder() {
        return new AccountStoreHolder(kao.g(accountDataStore()));
    }

    /** Unscoped (id 208): the extended modes' 3A controllers' factory, on the light pool. */
    public final Cam3AControllerFactory cam3AControllerFactory() {
        return new Cam3AControllerFactory((Provider6) lightweightExecutorProvider(), getErrorTranslatorProvider());
    }

    // Bindings that SwitchingProvider serves and nothing else builds. Those of types with no members
    // hand out a new, empty one on each call, like the blocks above.
    public final LatencyRecorder latencyRecorder() {
        return new LatencyRecorder() {};
    }

    public static final RequestMonitor requestMonitor() {
        return new RequestMonitor() {};
    }

    public final MetricTracker metricTracker() {
        return new MetricTracker() {};
    }

    public static final LazyExecutorSource lazyExecutorSource() {
        return new LazyExecutorSource() {};
    }

    public final ThumbnailCleaner thumbnailCleaner() {
        return new ThumbnailCleaner() {};
    }

    public final MetricExtension supportMetricExtension() {
        return new MetricExtension() {};
    }

    public final BackgroundService captureBackgroundService() {
        return new BackgroundService() {};
    }

    public final MetricDispatcher metricDispatcher() {
        return new MetricDispatcher() {};
    }

    public final VideoLogSource secondaryVideoLogSource() {
        return new VideoLogSource() {};
    }

    public static final SessionObserver sessionObserver() {
        return new SessionObserver() {};
    }

    public final CameraMetricService cameraMetricService() {
        return new CameraMetricService() {};
    }

    public final Provider6<StartupMetricService> startupMetricServiceProvider() {
        return () -> new StartupMetricService() {};
    }

    public final DefaultLogSampler logSampler() {
        return new DefaultLogSampler() {};
    }

    public final CaptureStateStore captureStateStore() {
        return new CaptureStateStore() {};
    }

    public final AnalyticsSetup analyticsSetup() {
        return new AnalyticsSetup();
    }

    /** The sampled metric listener (id 53), asked for only while metrics are enabled. */
    public final SampledMetricListener sampledMetricListener() {
        return new SampledMetricListener();
    }

    /** The "SslGuard" and "Lottie" startup tasks (ids 124, 125): nothing in the app says what they set up. */
    public final Task2 sslGuardTask() {
        return () -> {};
    }

    public final Task2 lottieTask() {
        return () -> {};
    }

    /** The account reset listeners (ids 11 and 20): the all-accounts key changes when any account does. */
    public final Set<AccountResetListener> accountResetListeners() {
        return kfx.r(new AllAccountsResetter((MainThreadExecutor) getMainThreadExecutor()));
    }

    /** The account invalidation listeners (id 18). */
    public final Set<AccountInvalidationListener> accountInvalidationListeners() {
        return kfx.r(new AllAccountsInvalidator((MainThreadExecutor) getMainThreadExecutor()));
    }

    /** Unscoped (id 209): the HDR capture command's factory; its exposures come from the HDR AE calculator. */
    public final HdrCaptureCommandFactory hdrCaptureCommandFactory() {
        Provider6<FactorizedHdrAeCalculator> aeCalculator = this.hdrAeCalculatorProvider;
        if (aeCalculator == null) {
            aeCalculator = this.hdrAeCalculatorProvider =
                    () -> new FactorizedHdrAeCalculator(new HdrLinearizedGcamAeProvider((BlockingExecutor) blockingExecutor(), lightweightExecutor(),
                            () -> new HdrLinearizedGcamAeImpl((BlockingExecutor) blockingExecutor(), getDeviceFeatureFlagC())), lightweightExecutor());
        }
        return new HdrCaptureCommandFactory((Provider6) getBackgroundExecutorProvider(), (Provider6) lightweightExecutorProvider(),
                getErrorTranslatorProvider(), aeCalculator, getCaptureCommandUtilsProvider(),
                getCaptureDataConverterFactoryProvider(), (Provider6) interactionLoggerProvider());
    }

    /** Unscoped (id 239): the save stages of JPEG, bitmap and encoded images; no YUV stage is bound. */
    public final ImageSaveStageFactory imageSaveStageFactory() {
        Provider6<CameraFacingPolicy> facing = getCameraFacingPolicyProvider();
        Provider6 logger = (Provider6) interactionLoggerProvider();
        Provider6 blocking = (Provider6) getBlockingExecutorProvider();
        Provider6<ImageSizeEstimator> sizes = getImageSizeEstimatorProvider();
        return new ImageSaveStageFactory(new JpegWriteProviders(facing, getExifProvider(), logger, blocking, sizes),
                new ImageStageProviders(facing, logger, blocking, getExifInterfaceFactoryProvider(), sizes),
                new EncodeProviders(facing, getExifInterfaceFactoryProvider(), logger, blocking, sizes),
                Optional.empty(), new ContextHolder2(getContextProvider()));
    }

    /** Unscoped (id 226): what the initializing video state is built from, as its siblings get it. */
    public final InitializingRecordingDependencies initializingRecordingDependencies() {
        Provider6<StatefulMetricLogger> metricLogger = this.metricLoggerProvider;
        if (metricLogger == null) {
            metricLogger = this.metricLoggerProvider = new SwitchingProvider<>(this, 230);
        }
        return new InitializingRecordingDependencies(getCameraOpenerProvider(), glueStateFactoryProvider(),
                this::createRecordingStateProviders, getWipeoutProvider(), (Provider6) getBackgroundExecutorProvider(), metricLogger);
    }

    private ModeSwitchLatencyTracker modeSwitchLatencyTracker;

    /** Scoped (id 252): one mode-switch latency tracker, since its users share the modes it records. */
    public final synchronized ModeSwitchLatencyTracker getSurfaceBinder() {
        if (this.modeSwitchLatencyTracker == null) {
            this.modeSwitchLatencyTracker = new ModeSwitchLatencyTracker(getBackgroundExecutor());
        }
        return this.modeSwitchLatencyTracker;
    }

    private CronetEngine cronetEngine;

    /** Scoped (id 138): the app's one Cronet engine, built on first use from the application context. */
    public final synchronized CronetEngine cronetEngine() {
        if (this.cronetEngine == null) {
            this.cronetEngine = new CronetEngine.Builder(contextHolder.appContext).build();
        }
        return this.cronetEngine;
    }

    /**
     * A sound player for each caller: the capture fragment's peer and its countdown helper each load the sounds that
     * they hold, and a capture screen's teardown clears only its own. Its players load on the background pool and
     * call back on the main thread, where they check that they run.
     */
    public final MediaPlayerSoundPlayer soundPlayer() {
        ManagedMediaPlayerFactory players = new ManagedMediaPlayerFactory(getTraceWrapperProvider(),
                () -> MoreExecutors.listeningDecorator(getBackgroundExecutor()), this::getUiExecutor, getContextProvider());
        return new MediaPlayerSoundPlayer(players, contextHolder.appContext, getCameraRegistry());
    }

    private ShutterTimer shutterTimer;

    /** Scoped: one shutter timer, since it keeps the last shutter click between captures. */
    public final synchronized ShutterTimer shutterTimer() {
        if (this.shutterTimer == null) {
            this.shutterTimer = new ShutterTimer(getCameraFacingPolicy(), null, null);
        }
        return this.shutterTimer;
    }

    /** Unscoped: what the processing of a capture checks, over the app context's accessibility state. */
    public final ProcessingComponents processingComponents() {
        return new ProcessingComponents(contextHolder.appContext,
                new MeteringRegionChecker(deviceCapabilities(), accessibilityChecker()), deviceCapabilities());
    }

    // The bindings no provider requests: SwitchingProvider's cases 21, 24, 25, 28, 31, 32, 76, 78, 79, 80,
    // 85, 86, 114, 142, 161, 171, 210, 211, 227, 250 and 255 name them, but nothing builds a provider
    // with those ids and no code reads their type (case 150 calls getCounterHolder() only as a statement
    // before it builds its IdCounter). Cases 22, 33, 34, 35, 50, 75, 83, 89, 105, 108, 109, 112,
    // 134 and 236 are built only in methods nothing calls, and 51, 55, 69, 72, 74, 113, 115 and 120 are
    // handed only to holders that never ask their provider for a value, 97 only to the metric transport,
    // which reads no extension: no live path asks a value of them.
    final Object createImageCaptureSession() {
        return null;
    }

    final Object createJobScheduler() {
        return null;
    }

    final Object createOverlayPipeline() {
        return null;
    }

    final Object getCounterHolder() {
        return null;
    }

    final Object getFreshnessPackages() {
        return null;
    }

    final Object provideAppInfo() {
        return null;
    }

    final Object isFlagThreeEnabled() {
        return null;
    }

    final Object getSettingsRegistry() {
        return null;
    }

    final Object isFlagFourEnabled() {
        return null;
    }

    final Object getFlashConfig() {
        return null;
    }

    final Object getResultMonitor() {
        return null;
    }

    final Object provideKeyLookup() {
        return null;
    }

    final Object getCharacteristicsMap() {
        return null;
    }

    final Object provideCaptureSessionBuilder() {
        return null;
    }

    final Object provideHdrLinearizedGcamAe() {
        return null;
    }

    final Object getDeviceUsage() {
        return null;
    }

    final Object provideDownloader() {
        return null;
    }

    final Object createEncoderWriter() {
        return null;
    }

    final Object getFrameMetadataSource() {
        return null;
    }

    final Object getMendelPackages() {
        return null;
    }

    final Object getDefaultOptions() {
        return null;
    }

    final Object getDeviceRegistry() {
        return null;
    }

    final Object getAnalysisProcessor() {
        return null;
    }

    final Object createBatchCoordinator() {
        return null;
    }

    final Object getDeviceInfoStore() {
        return null;
    }

    final Object isFlagOneEnabled() {
        return null;
    }

    final Object isFlagTwoEnabled() {
        return null;
    }

    final Object getTimeoutMillis() {
        return null;
    }

    final Object getFrameProcessor() {
        return null;
    }

    final Object getResultCollector() {
        return null;
    }

    final Object getCacheSetup() {
        return null;
    }

    final Object getWorkBindings() {
        return null;
    }

    final Object isFlagFiveEnabled() {
        return null;
    }

    final Object isHdrEnabled() {
        return null;
    }

    final Object getFrameProcessor2() {
        return null;
    }

    final Object getAnalyticsQueue() {
        return null;
    }

    final Object getCaptureDefaults() {
        return null;
    }

    final Object getExtensionBindings() {
        return null;
    }

    final Object provideJobUploader() {
        return null;
    }

    final Object getDeviceLimits() {
        return null;
    }

    final Object getSensorConfig() {
        return null;
    }

    // SwitchingProvider id 153 is built only by LensLauncherActivity, as the provider of its requirement
    // registry's AccountValidator entry; the registry only holds it, so nothing asks it for a value.
    final Object getDeviceState() {
        return null;
    }

    // LensProvider id 1 (the lens channel's customizer map) reads these; LensClientCalls.create takes its provider
    // but never asks it for a value, so no live path reaches them.
    final AccountDataSource getAccountDataSource() {
        return null;
    }

    final Object getModeSelector() {
        return null;
    }

    final Object getDefaultMode() {
        return null;
    }

    static Object getFrameDefaults() {
        return null;
    }

    static Object getKeyDefaults() {
        return null;
    }

    static Object newRecorderProvider() {
        return null;
    }

    /** CaptureFragment's warm-up call before it reads the camera registry: nothing is left to prepare. */
    public final void warmUp() {
    }

    /** The capture fragment's first mode, before a saved state or the launch intent sets it. */
    public final CameraMode cameraMode() {
        return CameraMode.PHOTO;
    }

    /** WebFragment's cached provider of the IdCounter (SwitchingProvider id 150). */
    public volatile uzm cameraProperties;

    /** LensComponent's shared speech backend, built once under this sentinel. */
    public volatile Object speakrBackend = new RecursionSentinel();

    /** LensProvider's lens-results client configuration, built once under this sentinel, and its client provider. */
    public volatile Object grpcClientConfig = new RecursionSentinel();

    public volatile Provider6 clientProvider;

    /** LensActivityScope's cached provider of SwitchingProvider id 141, its fallback results fetcher. */
    public volatile Provider6<ResultsFetcher> localeInfoProvider;

    private StorageStatusSourceImpl storageStatusSource;
    private CameraStateProvider cameraStateProviderInstance;
    private SyncerRegistryConfig syncerRegistryConfig;
    private ClientContext clientContext;
    private StoreContext storeContext;

    /** The storage indicator's source: one per component, since it listens to the storage tracker. */
    public final synchronized StorageStatusSourceImpl storageStatusSource() {
        if (storageStatusSource == null) {
            storageStatusSource = new StorageStatusSourceImpl(getSessionManager(), getProviderBundle(),
                    (MainThreadExecutor) getMainThreadExecutor());
        }
        return storageStatusSource;
    }

    public final MetricsHelper metricsHelper() {
        return new MetricsHelper(createExecutorHelper(), getBackgroundExecutor(), getCameraBundle());
    }

    /** The shutter panel's camera state provider; no flag in the code sets its remote wallpaper resource. */
    public final synchronized CameraStateProvider cameraStateProvider() {
        if (cameraStateProviderInstance == null) {
            cameraStateProviderInstance = new CameraStateProvider(false);
        }
        return cameraStateProviderInstance;
    }

    public final AccountSyncManager getAccountSyncManager() {
        return createAccountSyncer();
    }

    public final synchronized SyncerRegistryConfig getSyncerRegistryConfig() {
        if (syncerRegistryConfig == null) {
            syncerRegistryConfig = new SyncerRegistryConfig();
        }
        return syncerRegistryConfig;
    }

    /** The interceptors of the app's gRPC channels: none is bound. */
    public final uzm<kez<ClientInterceptor>> getInterceptorsProvider() {
        return () -> kez.t();
    }

    public final ChannelEnvironment getChannelEnvironment() {
        return new ChannelEnvironment();
    }

    public final TransportFactory getTransportFactory() {
        return new TransportFactory();
    }

    public final SpeakrMetrics getSpeakrMetrics() {
        return new SpeakrMetrics();
    }

    public final synchronized ClientContext getClientContext() {
        if (clientContext == null) {
            clientContext = new ClientContext();
        }
        return clientContext;
    }

    /** The lens requests' delays, from lens device flags 7 and 8, as LensActivityScope builds them. */
    public final RequestConfig getRequestConfig() {
        FlagStore flags = getRegistrationSource().flagSourceProvider.get();
        return new RequestConfig(contextHolder.appContext,
                flags.getFlag("com.google.android.libraries.lens.nbu.device 7").getLong(),
                flags.getFlag("com.google.android.libraries.lens.nbu.device 8").getLong());
    }

    public final synchronized StoreContext getStoreContext() {
        if (storeContext == null) {
            storeContext = new StoreContext();
        }
        return storeContext;
    }

    // What SnapFragment builds the snap mode's camera controller and its recording dependencies with.

    /** A new executor that runs its tasks one at a time, on the background executor. */
    public final Executor2 createExecutor() {
        return ExecutorHelper.newSequentialExecutor(getBackgroundExecutor());
    }

    public final CameraFeatures cameraFeatures() {
        return new CameraFeatures();
    }

    public final CameraRenderer cameraRenderer() {
        return new CameraRenderer();
    }

    public final ShutterFeedback shutterFeedback() {
        return new ShutterFeedback();
    }

    public final BurstController burstController() {
        return new BurstController();
    }

    public final Provider6<CamcorderVideoCaptureCommandFactory> videoCaptureCommandFactoryProvider() {
        return getTriggerCommandFactoryProvider();
    }

    public final Provider6<CamcorderRecordingProfileProvider> publishTrackerProvider() {
        return this::videoConfig;
    }

    public final Provider6<VideoModeBuilderHolder> videoModeBuilderHolderProvider() {
        return getSettingsProvider2();
    }

    @SuppressWarnings("unchecked")
    public final Provider6<RotationSource> highlightPublishTrackerProvider() {
        return (Provider6) orientationTrackerProvider();
    }

    public final Provider6<TracingConsumerFactory> recordingContractProvider() {
        return getEventWatcherProvider();
    }
}
