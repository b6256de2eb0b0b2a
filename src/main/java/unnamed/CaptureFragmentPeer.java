package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.apps.cameralite.capture.LayoutHelperMixin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;

import com.google.android.material.tabs.TabLayout;

import com.google.android.libraries.lens.nbu.api.launcher.LensLauncherActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The camera screen's logic behind CaptureFragment: the active camera and mode with their HDR,
 * retouch, night and aspect-ratio settings, the countdown, the hints queued behind a tooltip and
 * the state of the capture controls. The fragment builds it once on attach and hands every
 * lifecycle callback on to it.
 */
public final class CaptureFragmentPeer {
  public static final Logger2 LOGGER =
      Logger2.create("com/google/android/apps/cameralite/capture/CaptureFragmentPeer");
  /** Loaded when the fragment is created: the countdown's spoken seconds and its hint. */
  public static final int[] DEFAULT_SOUNDS = {
    R.raw.cq_timer_select_toast_hint, R.raw.cq_timer_spoken_n_seconds, R.raw.cq_timer_spoken_one_second
  };

  public final BaseFragment hostFragment;
  private final android.app.KeyguardManager keyguardManager;
  public final CaptureFragmentManager viewManager;
  public final SubscriptionMixin eventBus;
  public final SetupStateMachine setupStateMachine;
  public final LayoutHelperMixin layoutHelper;
  public final DeviceCapabilities deviceCapabilities;
  public final CameraRegistry cameraRegistry;
  public final ModeStringProvider cameraFeatureProvider;
  public final CaptureCountdownHelper countdownState;
  public final FeedbackController feedbackErrorInfo;
  public final MediaPlayerSoundPlayer soundPlayer;
  public final HdrFeatureFlag deviceFeatures;
  /** The component's device-feature gate (device flag 30) that CaptureFragment hands on: in PHOTO it gives the full-screen settings the preview's max height. */
  public final DeviceFeatureGate settingsEnabled;
  public final ControllerProviders controllerProviders;
  public final SessionHolder sessionHolder;
  public final NightModeEventsProvider nightModeEventsProvider;
  public final ProcessingEventsProvider processingEventsProvider;
  public final CaptureDependencies2 captureDependencies;
  public final EventPublisher eventPublisher;
  public final PeerAccessor peerAccessor;
  /** The processing pipeline's data service, whose pipeline state the fragment follows. */
  public final ProcessingPipelineDataService sessionStore;
  public final VideoStateMachineFactory videoStateMachineFactory;
  /** The onboarding cards' store, refreshed once night mode was used. */
  public final OnboardingDataSource onboardingController;
  public final KeepScreenOnHolder keepScreenOnHolder;
  public final FileSizeEstimator fileSizeEstimation;
  /** The values of this camera session, which the fragment subscribes to. */
  public final EvSessionManager sessionValues;
  public final RotationProvider rotationSource;
  /** The camera glue layer: focus, zoom and exposure of the open camera. */
  public final UiShimLayer uiShimLayer;
  public final KeepScreenOnController keepScreenOnController;
  public final KeepScreenOnController keepScreenOnCallback;
  public final UserSettingsManager userSettings;
  public final SdCardAvailabilityManager storageAvailability;
  public final VideoStateController videoStateSource;
  /** The nudges' state: a camera switch answers the nudge that shows or is enabled. */
  public final NudgeDataService permissionState;
  /** The fragment's future callbacks: the peer registers its callbacks there when it is created. */
  public final FutureCallbacksMixin listenerRegistry;
  public final ModeCallbacks modeCallbacks = new ModeCallbacks();
  /** Logs the user's actions and the capture settings. */
  public final InteractionLoggerImpl captureSettings;
  /** Latency loggers: a camera switch until the camera is ready, a recording's start and its stop. */
  public final StatefulMetricLogger captureTimer;
  public final StatefulMetricLogger cameraRetriever;
  public final StatefulMetricLogger hdrStatus;
  /** Times each shutter click against the last one and the app's coming to the foreground. */
  public final ShutterTimer shutterTimer;

  /** The last values of the data sources that the fragment subscribes the peer to. */
  public CameraStateProto userSettingsState;
  public SdCardAvailability sdCardAvailability = SdCardAvailability.SD_CARD_AVAILABILITY_NOT_AVAILABLE;
  public boolean primaryStorageAvailable = true;
  public Object sessionState;
  public DeviceOrientation deviceOrientation = DeviceOrientation.CLOCKWISE_0;
  public StorageMode mediaStorageLocation = StorageMode.MEDIA_STORAGE_INTERNAL;
  public final ValueCallback<CameraStateProto> userSettingsCallback =
      new ValueCallback<>("user settings", this::applyUserSettings) {};
  public final ValueCallback<SdCardAvailability> storageCallback =
      new ValueCallback<>("SD card availability", value -> sdCardAvailability = value) {};
  public final ValueCallback<Boolean> primaryStorageCallback =
      new ValueCallback<>("primary storage", value -> {
        primaryStorageAvailable = value;
        if (!value) {
          reportError(FeedbackErrorType.PRIMARY_STORAGE_NOT_AVAILABLE, "update error info when primary storage missing");
        }
      }) {};
  public final ValueCallback<Object> sessionValuesCallback =
      new ValueCallback<>("session values", value -> sessionState = value) {};
  public Object nudgeState;
  public final ValueCallback<Object> permissionCallback =
      new ValueCallback<>("nudge state", value -> nudgeState = value) {};
  public final ValueCallback<DeviceOrientation> rotationCallback =
      new ValueCallback<>("device orientation", value -> deviceOrientation = value) {};
  /** The last shot's item of the postview service (OnboardingController.fetchItem). */
  public Optional<ShotPreviewData> tooltip = Optional.empty();
  public final ValueCallback<Optional<ShotPreviewData>> tooltipCallback =
      new ValueCallback<>("postview item", value -> tooltip = value) {};
  /** The storage status of each capture mode; the shutter takes no shot before one is known. */
  public StorageStatusSource deviceStateSource;
  public CameraModeSetting lowStorageStatus;
  public final ValueCallback<CameraModeSetting> deviceStateCallback =
      new ValueCallback<>("storage status", value -> lowStorageStatus = value) {};
  /** The capture settings that the interaction logger's store holds. */
  public CaptureSettingsProto captureSettingsState;
  public final ValueCallback<CaptureSettingsProto> captureSettingsCallback =
      new ValueCallback<>("capture settings", value -> captureSettingsState = value) {};
  public final BatteryStateSource batteryState;
  public Integer batteryLevel;
  public final ValueCallback<Integer> batteryCallback =
      new ValueCallback<>("battery state", value -> batteryLevel = value) {};

  /** The capture parameters of the intent that started the screen; a new intent replaces them. */
  public CaptureSettingsProto captureOptions;
  public Camera2 activeCamera;
  public CameraMode captureMode;
  public FlashMode flashMode = FlashMode.FLASH_OFF;
  public HdrMode hdrMode = HdrMode.HDR_OFF;
  public RetouchMode retouchMode = RetouchMode.RETOUCH_OFF;
  public NightMode nightMode = NightMode.NIGHT_MODE_OFF;
  public AspectRatio aspectRatio = AspectRatio.ASPECT_RATIO_4_3;
  public Optional<ColorFilterType> colorFilter = Optional.empty();
  public TimerMode timerMode = TimerMode.TIMER_OFF;
  public CamcorderStatus videoState = CamcorderStatus.IDLE;

  /** The capture layout's positions that LayoutAdjustmentListener adjusts; built in onCreateView. */
  public ViewPositions gridState;
  /** The view that CaptureFragment.onCreateView inflated: the capture screen's root. */
  public ViewGroup rootView;
  /** Whether the camera UI showed; onResume shows it (or not) again. */
  public boolean savedUiState = true;
  /** The modes that the starting intent allows: one for a photo or video intent, else empty (any). */
  public Optional<CameraMode> capabilities = Optional.empty();
  public AspectRatio appliedAspectRatio;
  /** Registered with the fragment's futures mixin in onCreate, each under its own class. */
  public final ModeListener modeListener = new ModeListener();
  public final ShutterListener shutterListener = new ShutterListener();
  public final SettingsListener settingsListener = new SettingsListener();
  public final ZoomListener zoomListener = new ZoomListener();
  /** What onCreate attaches for the screen's life; onStop releases them. */
  public final List<Object> attachedControllers = new ArrayList<>();
  public final Object overlayController = new Object();
  public final Object hintController = new Object();
  /** The tooltip indicators (CapturePeerEventHandler asks eventPublisher for the storage one). */
  public final EventPublisher indicatorController;
  /** The glue layer that onStart adds the camera listener to and onStop takes it from. */
  public final GlueLayerCameraController lifecycleCallbacks;
  /** Told of each capture of the camera, on the main thread, while the fragment is started. */
  public final CameraListener startListener = new CameraModeListener(this);
  public final Executor startListenerTarget = ThreadChecks::post;
  /** The blocking executor's provider: a photo intent's result intent is built on it. */
  public final ExecutorProviderHolder executorProviderHolder;
  public final Registrations displayController = new Registrations();
  /**
   * The screen's back presses, each enabled while its state holds: the mode is not the default, a
   * recording runs, a countdown runs (the last registered of those enabled takes the press).
   */
  public final wi modeSwitchCallback = new CaptureModeSwitchAction(this);
  public final wi stopRecordingCallback = new StopRecordingCallback(this);
  public final wi cancelCountdownCallback = new CancelCountdownCallback(this);

  /** Set in onStart and released in onStop. */
  public ViewfinderGestureController captureState;
  public CaptureOverlays captureAnimator;
  public CaptureStateController captureStateController;
  public PictureSession captureStateMachine;
  /** Applies what the capture UI left pending once it is ready again. */
  public final CaptureStateListener stateObserver = new CaptureStateListener(this);
  /** Lays the screen out for each aspect ratio that the setup machine reports. */
  public final PostViewfinderSetupListener viewAttachListener = new PostViewfinderSetupListener(this);
  public VideoCaptureStateMachine videoStateMachine;
  public NightModeCaptureStateMachine nightModeStateMachine;
  public ProcessingStateMachine processingStateMachine;

  /** Hints asked for while a tooltip shows; flushPendingHints shows them once it is gone. */
  public final List<String> pendingHints = new ArrayList<>();
  public boolean tooltipShowing;
  public boolean destroyed;
  public boolean stopped = true;
  public boolean previewModePending;
  public boolean bokehPending;
  public boolean setupHintShown;
  public boolean hintBannerDismissed;
  public boolean firstFrameBannerDismissed;
  public boolean awaitingPhotoCapture;
  public boolean awaitingCameraSwitch;
  public boolean awaitingNightModeCapture;
  /** The postview service: the thumbnail of the last shot, reloaded after a night mode shot. */
  public OnboardingController mediaStore;
  /** Takes each shot that the shutter asks for (the component's ShotProcessor: the pipeline). */
  public ShotProcessor shotProcessor;
  /** A countdown that was asked for before the UI was ready; ReadyUiState starts it. */
  public boolean pendingUpdate;
  public boolean nightModeResumePending;
  /** The filter carousel's state, 1-based: 1 unknown, 2 collapsed, 3 expanded. */
  public int carouselPosition = 1;

  /**
   * The dependencies in the order that CaptureFragment hands them on. Those that no member of the
   * peer reads yet are taken and not kept.
   */
  public CaptureFragmentPeer(
      CaptureSettingsProto captureOptions,
      UiShimLayer uiShimLayer,
      CameraRegistry cameraRegistry,
      UiShimLayer uiShimLayer2,
      BaseFragment hostFragment,
      SubscriptionMixin eventBus,
      ImageEffects imageEffects,
      TraceWrapper traceWrapper,
      ProcessingPipelineDataService sessionStore,
      RotationProvider rotationProvider,
      CameraEventLogger cameraEventLogger,
      android.app.KeyguardManager keyguardManager,
      FutureCallbacksMixin listenerRegistry,
      EventPublisher eventPublisher,
      FadeAnimations fadeAnimations,
      VideoStateController videoStateController,
      ProcessingComponents processingComponents,
      SetupStateMachine setupStateMachine,
      SessionHolder sessionHolder,
      VideoStateMachineFactory videoStateMachineFactory,
      NightModeEventsProvider nightModeEventsProvider,
      ProcessingEventsProvider processingEventsProvider,
      CaptureDependencies2 captureDependencies,
      PackageHelper packageHelper,
      FeedbackController feedbackErrorInfo,
      ExecutorProviderHolder executorProviderHolder,
      HdrFeatureFlag deviceFeatures,
      UserSettingsManager userSettingsManager,
      CameraManagerWrapper cameraManager,
      ControllerProviders controllerProviders,
      MediaPlayerSoundPlayer soundPlayer,
      ThreeFlags threeFlags,
      OnboardingDataSource onboardingController,
      KeepScreenOnHolder keepScreenOnHolder,
      ListeningExecutor captureExecutor,
      SdCardAvailabilityManager sdCardAvailabilityManager,
      StatefulMetricLogger captureMetricLogger,
      StatefulMetricLogger auxShutterMetricLogger,
      StatefulMetricLogger presetMetricLogger,
      InteractionLoggerImpl interactionLogger,
      CameraSettingsStore cameraSettingsStore,
      FileSizeEstimator fileSizeEstimation,
      LayoutHelperMixin layoutHelper,
      CameraMode captureMode,
      AvailableColorFilters availableColorFilters,
      ImageProcessorFactory imageProcessorFactory,
      DeviceCapabilities deviceCapabilities,
      NudgeDataService nudgeDataService,
      ModeStringProvider cameraFeatureProvider,
      EvSessionManager sessionValues,
      DeviceFeatureGate hdrEnabledFlag,
      CaptureCountdownHelper countdownState,
      CaptureFragmentManager viewManager,
      PeerAccessor peerAccessor,
      GeneratedDependencies generatedDependencies,
      FlagConfig flagConfig,
      ShutterTimer shutterTimer) {
    this.captureOptions = captureOptions;
    this.keyguardManager = keyguardManager;
    this.cameraRegistry = cameraRegistry;
    this.hostFragment = hostFragment;
    this.eventBus = eventBus;
    this.sessionStore = sessionStore;
    this.rotationSource = rotationProvider;
    this.uiShimLayer = uiShimLayer;
    this.lifecycleCallbacks = uiShimLayer2;
    this.eventPublisher = eventPublisher;
    this.setupStateMachine = setupStateMachine;
    this.sessionHolder = sessionHolder;
    this.videoStateMachineFactory = videoStateMachineFactory;
    this.nightModeEventsProvider = nightModeEventsProvider;
    this.processingEventsProvider = processingEventsProvider;
    this.captureDependencies = captureDependencies;
    this.feedbackErrorInfo = feedbackErrorInfo;
    this.deviceFeatures = deviceFeatures;
    this.settingsEnabled = hdrEnabledFlag;
    this.controllerProviders = controllerProviders;
    this.soundPlayer = soundPlayer;
    this.onboardingController = onboardingController;
    this.keepScreenOnHolder = keepScreenOnHolder;
    this.keepScreenOnController = new KeepScreenOnController(hostFragment, (KeepScreenOnManager) keepScreenOnHolder.controller);
    this.keepScreenOnCallback = keepScreenOnController;
    this.userSettings = userSettingsManager;
    this.storageAvailability = sdCardAvailabilityManager;
    this.videoStateSource = videoStateController;
    this.permissionState = nudgeDataService;
    this.listenerRegistry = listenerRegistry;
    this.executorProviderHolder = executorProviderHolder;
    this.captureSettings = interactionLogger;
    this.captureTimer = captureMetricLogger;
    this.cameraRetriever = auxShutterMetricLogger;
    this.hdrStatus = presetMetricLogger;
    this.fileSizeEstimation = fileSizeEstimation;
    this.layoutHelper = layoutHelper;
    this.captureMode = captureMode;
    this.deviceCapabilities = deviceCapabilities;
    this.cameraFeatureProvider = cameraFeatureProvider;
    this.sessionValues = sessionValues;
    this.countdownState = countdownState;
    this.viewManager = viewManager;
    this.peerAccessor = peerAccessor;
    this.indicatorController = eventPublisher;
    this.shutterTimer = shutterTimer;
    this.batteryState = new BatteryStateSource(hostFragment.requireContext().getApplicationContext());
    OnBackPressedDispatcher backPresses = hostFragment.requireActivity().getOnBackPressedDispatcher();
    backPresses.addCallback(hostFragment, modeSwitchCallback);
    backPresses.addCallback(hostFragment, stopRecordingCallback);
    backPresses.addCallback(hostFragment, cancelCountdownCallback);
    // What outlives the screen (the mode-switch overlay's end action) finds the peer destroyed.
    hostFragment.getLifecycle().addObserver(new DefaultLifecycleObserver() {
      @Override
      public void onDestroy(LifecycleOwner owner) {
        destroyed = true;
      }
    });
  }

  /** A touch on the screen restarts the timer that keeps the screen on. */
  public final void onUserInteraction() {
    keepScreenOnHolder.controller.execute();
  }

  /** What android.hardware.camera2 tells of the active camera. */
  public final CameraCharacteristics2 getCameraInfo() {
    return cameraRegistry.getCameraInfo(activeCamera.cameraId);
  }

  public final ViewGroup getRootView() {
    return rootView;
  }

  /** The overlay whose height becomes the viewfinder's: the front-flash overlay over the preview. */
  public final View getOverlayContainer() {
    return rootView.findViewById(R.id.front_flash_overlay);
  }

  /**
   * Where the preview starts below the window's top: under the top layout and the space above it;
   * 0 while no layout is computed (before the first one and after each stop).
   */
  public final int getPreviewTopOffset() {
    return layoutHelper.layoutState
        .map(layout -> layout.aboveTopLayoutHeightPx + layout.allocatedTopLayoutHeightPx)
        .orElse(0);
  }

  /** Shows the error in the system feedback; a failure to show it is only logged, with the message. */
  public final void reportError(FeedbackErrorType errorType, String message) {
    FailureLogger2.logOnFailure(feedbackErrorInfo.apply(errorType), message);
  }

  /** The config that a switch to the given mode asks for, with the peer's current settings. */
  public final CameraConfig2 buildRequestSettings(CameraMode mode) {
    CameraConfigBuilder builder = CameraConfig2.builder();
    builder.setCameraMode(mode);
    builder.setCamera(activeCamera);
    builder.setHdrMode(CaptureModeUtil.supportsHdr(mode) ? hdrMode : HdrMode.HDR_OFF);
    builder.setRetouchMode(retouchMode);
    builder.setNightMode(nightMode);
    builder.setAspectRatioMode(aspectRatio);
    return builder.build();
  }

  /** The mode that the starting intent asks for: video for a video intent, else photo (as ViewfinderFragmentPeer reads it). */
  public final CameraMode getCaptureModeFor(CaptureSettingsProto options) {
    return options.d ? CameraMode.VIDEO : CameraMode.PHOTO;
  }

  /**
   * Once a camera is active, each new mode, camera or intent is the config that the user settings
   * apply (SettingsRefresher: the flash store answers for it), and so is the screen's own config
   * whenever the settings hold another screen's (another app's capture screen puts its own).
   */
  public final void setCaptureMode(CameraMode mode) {
    captureMode = mode;
    modeSwitchCallback.setEnabled(!CameraConstants.defaultMode.equals(mode));
    if (activeCamera == null) {
      return;
    }
    UserSettingsConfigBuilder config = UserSettingsConfig.builder();
    config.setCameraMode(mode);
    config.setCameraFacing(activeCamera.facing);
    config.cameraId = Optional.ofNullable(activeCamera.cameraId);
    config.setCaptureIntent(captureOptions.b);
    UserSettingsConfig next = config.build();
    if (!next.equals(userSettings.defaultValues)) {
      userSettings.applyConfig(next);
    }
  }

  /**
   * Takes the device's first camera of the given facing, unless the active one faces that way or
   * the device has none of the other facing.
   */
  public final void setActiveCamera(CameraMode mode, CameraFacing facing) {
    if (activeCamera == null || activeCamera.facing != facing && isCameraSwitchable()) {
      Camera2 camera = new Camera2();
      camera.facing = facing;
      camera.cameraType = CameraType.CAMERA_PRIMARY;
      camera.cameraId = cameraRegistry.getDefaultCameraId(facing);
      activeCamera = camera;
    }
    setCaptureMode(mode);
  }

  /** Turns the camera round or to another mode: the new camera's config starts at once. */
  public final void switchCamera(CameraMode mode, CameraFacing facing) {
    setActiveCamera(mode, facing);
    awaitingCameraSwitch = true;
  }

  /**
   * Video lights the preview with the torch where a still mode would fire the flash; a flash that
   * is not off goes to the new camera on each pending update.
   */
  public final void notifyFlashSettings(CameraMode mode) {
    boolean video = CameraMode.VIDEO.equals(mode);
    if (video && flashMode == FlashMode.FLASH_ON) {
      flashMode = FlashMode.FLASH_TORCH;
    } else if (!video && flashMode == FlashMode.FLASH_TORCH) {
      flashMode = FlashMode.FLASH_ON;
    }
    previewModePending = flashMode != FlashMode.FLASH_OFF;
  }

  public final void updateSelectedTab(CameraMode mode) {
    Optional<ModeListScrollerFragmentPeer> scroller = viewManager.findModeListScroller();
    if (scroller.isPresent()) {
      scroller.get().setCurrentMode(mode);
    }
  }

  public final boolean isNightModeOff() {
    return nightMode == NightMode.NIGHT_MODE_OFF;
  }

  /** Switching is offered only where the device has a camera of the other facing. */
  public final boolean isCameraSwitchable() {
    CameraFacing other = activeCamera.facing == CameraFacing.BACK ? CameraFacing.FRONT : CameraFacing.BACK;
    return !cameraRegistry.getCameraIdsByFacing(other).isEmpty();
  }

  public final void markTooltipShowing() {
    tooltipShowing = true;
  }

  /** Drops the hints waiting for a tooltip to end. */
  public final void clearHints() {
    pendingHints.clear();
  }

  /** Shows the hints that waited, unless a tooltip still shows or the screen is gone. */
  public final void flushPendingHints() {
    if (tooltipShowing || destroyed) {
      return;
    }
    for (String hint : pendingHints) {
      captureAnimator.showHint(hint);
    }
    pendingHints.clear();
  }

  /**
   * Shows the colour-filter tabs in FILTERS mode, one a filter that is offered, with the selected
   * filter's tab chosen, and hides them in any other. In FILTERS mode the selected filter goes to
   * the camera setup again whatever applySelection says: the setup applies a filter to one camera
   * session only, and a new screen or a switch of camera starts another.
   */
  public final void populateColorFilters(boolean applySelection) {
    if (destroyed) {
      return;
    }
    FragmentPeer filters = viewManager.getColorFiltersFragment();
    if (!CameraMode.FILTERS.equals(captureMode)) {
      filters.hide(Optional.empty());
      return;
    }
    FilterTabsController tabs = filters.tabsController;
    if (tabs.filters.isEmpty()) {
      tabs.filters = FrameStoreHandle.q(AvailableColorFilters.availableFilters);
      for (ColorFilterType filter : tabs.filters) {
        TabLayout.Tab tab = tabs.tabLayout.newTab().setTag(filter).setCustomView(R.layout.filter_tab);
        ((TextView) tab.getCustomView().findViewById(R.id.tab_title))
            .setText(FilterPreviewMap.filterPreviews.get(filter).titleResId);
        tabs.tabLayout.addTab(tab);
      }
    }
    // Chosen while the tabs don't publish, so that the filter already in use is not sent again.
    tabs.publishEvents = false;
    FilterTabsController.selectTab(tabs.tabLayout.getTabAt(tabs.filters.indexOf(colorFilter.orElse(ColorFilterType.OFF))));
    tabs.publishEvents = true;
    filters.show(Optional.empty());
    if (colorFilter.isPresent()) {
      setupStateMachine.setFlashMode(colorFilter.get());
    }
  }

  public final void setCarouselState(int state) {
    carouselPosition = state;
  }

  public final void clearColorFilterSelection() {
    colorFilter = Optional.empty();
  }

  /** The night mode that a shot in the current mode uses: off where the mode has none. */
  public final NightMode getNightModeState() {
    return CaptureModeUtil.isNightModeEnabled(captureMode, nightMode) ? nightMode : NightMode.NIGHT_MODE_OFF;
  }

  /** Starts the self-timer; when it ends, CaptureRunnable takes the picture. */
  public final void startCountdown(int seconds) {
    CaptureCountdownHelper countdown = countdownState;
    countdown.counting = true;
    cancelCountdownCallback.setEnabled(true);
    hideCameraUi();
    countdown.getCountdownText().setVisibility(View.VISIBLE);
    countdown.timer = CountDownTimers.create(seconds, 1, TimeUnit.SECONDS,
        new CaptureCountdownCallback(countdown, seconds, new CaptureRunnable(this, (char[]) null)));
    countdown.timer.start();
  }

  /** Stops a running self-timer and gives the controls back; false when none ran. */
  public final boolean cancelCountdown() {
    CaptureCountdownHelper countdown = countdownState;
    if (!countdown.counting) {
      return false;
    }
    if (countdown.timer != null) {
      countdown.timer.cancel();
      countdown.timer = null;
    }
    countdown.hide();
    countdown.counting = false;
    cancelCountdownCallback.setEnabled(false);
    restoreCaptureUi();
    return true;
  }

  /** A hardware capture key (camera, volume, D-pad centre) presses the shutter's centre button. */
  public final void handleHardwareCaptureClick() {
    Objects2.sendEvent(new ShutterMarkerThree(), hostFragment);
  }

  /** A fresh start takes the launch intent's mode and, from a trusted caller, its shot request. */
  public final void applyInitialMode(CaptureSettingsProto options) {
    setCaptureMode(getCaptureModeFor(options));
    onCaptureRequested(options);
  }

  /**
   * A trusted caller's intent (l, the assistant) asks for a shot: the ready UI then counts down,
   * from the intent's timer (m) or 3 seconds, and takes it (ReadyUiState). An intent that leaves
   * the camera as it is finds the UI ready already, so its count starts at once.
   */
  public final void onCaptureRequested(CaptureSettingsProto options) {
    pendingUpdate = options.l;
    CaptureStateController ui = captureStateController;
    if (pendingUpdate && ui != null && ui.stateHolder.currentState == ui.readyUiState) {
      pendingUpdate = false;
      startCountdown((options.a & 0x800) != 0 ? options.m : 3);
    }
  }

  /**
   * The shutter: in VIDEO a recording starts or stops; in any other mode the shot goes to the
   * picture session and is taken, described as it stands at the click.
   */
  public final void onShutterClicked() {
    if (CameraMode.VIDEO.equals(captureMode)) {
      VideoCaptureState<?> video = videoStateMachine.stateChart.getState();
      UiShimLayer camera = (UiShimLayer) setupStateMachine.cameraController;
      if (CamcorderStatus.RECORDING.equals(videoState)) {
        stopRecording();
      } else {
        video.onStartRecordButton();
        Activity caller = hostFragment.requireActivity();
        kug.j(CloseableFactory.transformAsync(camera.startRecording(), Recording::getResult, startListenerTarget),
            new kth<CamcorderResult>() {
              @Override
              public void a(Throwable failure) {} // a failed recording stops in the glue (RecordingCallback)

              @Override
              public void b(CamcorderResult result) {
                onRecordingSaved(caller, result);
              }
            }, startListenerTarget);
      }
      return;
    }
    long elapsed = SystemClock.elapsedRealtime();
    PreCaptureLoggingDataBuilder logging = new PreCaptureLoggingDataBuilder(null);
    logging.setFlashMode(flashMode);
    logging.setTimerMode(timerMode);
    // j holds the intent's launch source less one (CaptureActivityController).
    logging.launchIntent = captureOptions.j + 1;
    logging.colorFilter = colorFilter;
    shutterTimer.fillMetadata(elapsed, logging);
    ShotDataBuilder shot = PreCaptureProperty.builder();
    shot.setShutterClickCurrentTimeMs(System.currentTimeMillis());
    shot.setShutterClickElapsedTimeMs(elapsed);
    shot.setCamera(activeCamera);
    shot.setRotationInDegrees(deviceOrientation.degrees);
    shot.setCameraMode(captureMode);
    shot.setRetouchMode(retouchMode);
    // b: a photo intent, whose caller may name the file to save (f).
    shot.setCaptureIntent(captureOptions.b);
    shot.optionalValue = captureOptions.f.isEmpty() ? Optional.empty() : Optional.of(Uri.parse(captureOptions.f));
    shot.setHdrMode(CaptureModeUtil.supportsHdr(captureMode) ? hdrMode : HdrMode.HDR_OFF);
    shot.setFlashMode(flashMode);
    shot.setNightMode(getNightModeState());
    // The size that the camera captures the shot at, picked as the stream configurators pick it:
    // the largest of the mode's image format for the aspect ratio.
    shot.setFinalImageSize(SizeUtils.largest(ImageSizeUtils.getSizes(getCameraInfo(),
        CaptureMappings.getImageFormat(buildRequestSettings(captureMode)), CaptureModeUtil.getAspectRatio(aspectRatio))));
    shot.loggingData = logging.build();
    shot.setZoomFactor(viewManager.getSliderLayoutFragment().zoomController.zoomConfig.viewModel.zoomFactor);
    if (userSettingsState != null && userSettingsState.mirrorFrontCaptureMode
        == MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON.getNumber()) {
      shot.setMirrorFrontCaptureMode(MirrorFrontCaptureMode.MIRROR_FRONT_CAPTURE_MODE_ON);
    }
    PreCaptureProperty property = shot.build();
    boolean night = CaptureModeUtil.isNightModeCapture(captureMode, nightMode);
    if (night) {
      // The night chart and its overlay follow the shot by its id, until its processing is over.
      viewManager.getNightModeFragment().callbackId = Optional.of(property.shotId);
      nightModeStateMachine.checkNoListeners("onNightModeShotStarted");
      nightModeStateMachine.stateHolder.getState().onResult(property.shotId);
    }
    captureStateMachine.deliverPicture(property);
    ktv<ProcessingResult> result = shotProcessor.process(property);
    FailureLogger2.logOnFailure(result, "Failed to take the picture.");
    // A shot that the camera refuses (as while a switched camera sets up) never starts: its end ends it instead.
    result.addListener(() -> {
      if (captureStateMachine.pendingPicture == property) {
        captureStateMachine.onCaptureStarted();
      }
      // A night shot ends from the chart's completed state; one that failed before, or whose last status has not
      // reached the chart yet, ends it by a restart, which tells the UI as well.
      if (night && nightModeStateMachine.stateHolder.getState() == nightModeStateMachine.completedState) {
        nightModeStateMachine.onNightModeProcessingFinished();
      } else if (night) {
        nightModeStateMachine.stateHolder.restart();
      }
    }, startListenerTarget);
    if (captureOptions.b) {
      returnToCaller(new CaptureResultHolder(executorProviderHolder.executorProvider.get(), jxt.f(result), captureOptions));
    }
    if (CameraMode.LENS.equals(captureMode)) {
      handToLens(result);
    }
  }

  /**
   * A lens shot's image goes to the lens screen (LensLauncherActivity), which takes it as its intent's data: the
   * processed bitmap (none when its decoding failed), kept as a JPEG in the app's cache, entered from the camera's
   * capture (its entry point). On the lock screen it goes once the keyguard is dismissed (KeyguardDismissHandler).
   */
  private void handToLens(ktv<ProcessingResult> result) {
    Activity caller = hostFragment.requireActivity();
    LensImageFinishProcessingCallback lens = processed -> processed.processedBitmap.ifPresent(bitmap -> {
      try {
        File image = File.createTempFile("lens", ".jpg", caller.getCacheDir());
        try (OutputStream out = new FileOutputStream(image)) {
          ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        caller.startActivity(new Intent(caller, LensLauncherActivity.class).setData(Uri.fromFile(image))
            .putExtra(EntryPointStore.EXTRA_ENTRY_POINT, LensEntryPoint.CAMERA_GO_CAPTURE.name()));
      } catch (IOException e) {
        LogHelper.logWithCause(LOGGER.atSevere(), "Failed to hand the image to lens.", e);
      }
    });
    kug.j(result, new kth<ProcessingResult>() {
      @Override
      public void a(Throwable failure) {}

      @Override
      public void b(ProcessingResult processed) {
        if (keyguardManager.isKeyguardLocked()) {
          keyguardManager.requestDismissKeyguard(caller, new KeyguardDismissHandler(lens, processed));
        } else {
          lens.launchLensGo(processed);
        }
      }
    }, startListenerTarget);
  }

  /**
   * A photo intent's shot goes back to the app that asked for it: RESULT_OK with CaptureIntentFunction's intent, through
   * the activity that took it (the fragment may have left it by the time the photo is ready).
   */
  private void returnToCaller(CaptureResultHolder holder) {
    Activity caller = hostFragment.requireActivity();
    kug.j(jxt.f(holder.intentBitmapFuture).g(new CaptureIntentFunction(holder), holder.executor), new kth<Intent>() {
      @Override
      public void a(Throwable failure) {
        LogHelper.logWithCause(LOGGER.atSevere(), "Failed to build the capture result.", failure);
        caller.setResult(Activity.RESULT_CANCELED);
        caller.finish();
      }

      @Override
      public void b(Intent intent) {
        caller.setResult(Activity.RESULT_OK, intent);
        caller.finish();
      }
    }, startListenerTarget);
  }

  /**
   * A recording saved while the screen still records it (it ended at the intent's duration or size limit) stops as the
   * shutter's stop does; a video that another app asked for (ACTION_VIDEO_CAPTURE: its options' presence bit 0x20) goes
   * back to it as returnToCaller's photo does, RESULT_OK with the video's uri.
   */
  private void onRecordingSaved(Activity caller, CamcorderResult result) {
    if (videoStateMachine.stateChart.getState() == videoStateMachine.recordingState) {
      stopRecording();
    }
    if ((captureOptions.a & 0x20) != 0) {
      caller.setResult(Activity.RESULT_OK, new Intent().setData(CloseableFactory.getOnlyElement(result.videoRecordingUris))
          .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
      caller.finish();
    }
  }

  /** Stops the recording: the video UI's state and the camera's (the shutter, onPause and back use it). */
  public final void stopRecording() {
    videoStateMachine.stateChart.getState().onStopRecordButton();
    ((UiShimLayer) setupStateMachine.cameraController).stopRecording();
  }

  /** While a shot or a countdown runs, the camera switch, facing and gallery buttons take no tap. */
  public final void hideCameraUi() {
    setCameraUiVisible(false);
    viewManager.getShutterControlsFragment().setButtonsEnabled(false);
  }

  /**
   * The controls come back only with the ready UI (at the countdown's end its shot has locked the UI already); the
   * controller is not yet set while it enters its first state.
   */
  public final void restoreCaptureUi() {
    CaptureStateController ui = captureStateController;
    boolean ready = ui == null || ui.stateHolder.currentState == ui.readyUiState;
    if (ready) {
      setCameraUiVisible(true);
    }
    viewManager.getShutterControlsFragment().setButtonsEnabled(ready);
  }

  /** The controls stay in view but take no touch until the UI is ready again. */
  public final void disableControls() {
    viewManager.getShutterControlsFragment().disableShutter();
  }

  private void setCameraUiVisible(boolean visible) {
    savedUiState = visible;
    int visibility = visible ? View.VISIBLE : View.INVISIBLE;
    View topLayout = viewManager.getTopLayoutFragment().fragment.N;
    if (topLayout != null) {
      topLayout.setVisibility(visibility);
    }
    Optional<ModeListScrollerFragmentPeer> scroller = viewManager.findModeListScroller();
    if (scroller.isPresent() && scroller.get().fragment.N != null) {
      scroller.get().fragment.N.setVisibility(visibility);
    }
  }

  /** A running countdown ends with the screen: its controls come back. */
  public final void pauseSession() {
    cancelCountdown();
  }

  public final void restoreUiState(boolean visible) {
    setCameraUiVisible(visible);
  }

  /** A photo (b) or video (d) intent is for its one mode; any other start allows every mode. */
  public final Optional<CameraMode> supportedCapabilities(CaptureSettingsProto options) {
    return options.b || options.d ? Optional.of(getCaptureModeFor(options)) : Optional.empty();
  }

  public final void applyCapabilities(Optional<CameraMode> modes) {
    capabilities = modes;
  }

  /** A new intent's capture parameters stand in captureOptions (CaptureActivityController). */
  public final void onCaptureOptionsChanged() {
    applyCapabilities(supportedCapabilities(captureOptions));
  }

  public final void attachController(Object controller) {
    attachedControllers.add(controller);
  }

  public final void releaseControllers() {
    attachedControllers.clear();
  }

  public final void applyAspectRatio(AspectRatio ratio) {
    aspectRatio = ratio;
  }

  public final void onAspectRatioApplied(AspectRatio ratio) {
    appliedAspectRatio = ratio;
  }

  /** The mode tab, the colour filters, the shutter panel and the quick settings shown again from the peer's state. */
  public final void refreshUi() {
    updateUiState();
    updateQuickSettings();
  }

  public final void updateUiState() {
    updateSelectedTab(captureMode);
    populateColorFilters(false);
    // The top layout takes the mode with the camera's facing and flash first, as SnapFragment
    // hands them before its shutter panel's state.
    viewManager.getTopLayoutFragment().setCaptureMode(captureMode,
        CameraFacing.FRONT.equals(activeCamera.facing), deviceCapabilities.isFlashSupported(activeCamera.cameraId));
    // The shutter panel takes the camera, mode, recording, HDR and night states and the filter
    // carousel's (the panel's mode button in FILTERS mode), as SnapFragment hands its own.
    viewManager.getShutterControlsFragment().onStateChanged(
        activeCamera.facing, captureMode, videoState, hdrMode, getNightModeState(), carouselPosition);
  }

  /** The top layout's quick settings take the peer's flash, HDR, night and retouch modes. */
  public final void updateQuickSettings() {
    TopLayoutFragmentPeer topLayout = viewManager.getTopLayoutFragment();
    topLayout.setFlashMode(flashMode);
    topLayout.setHdrMode(hdrMode);
    topLayout.setNightMode(nightMode);
    topLayout.setRetouchMode(retouchMode);
  }

  /**
   * The top layout's indicators (the storage indicator among them) for the current mode; during a
   * recording the top layout keeps its recording model (the timer), which the recording's end refreshes.
   */
  public final void updateIndicators() {
    TopLayoutFragmentPeer topLayout = viewManager.getTopLayoutFragment();
    if (topLayout.videoState != CamcorderStatus.RECORDING) {
      topLayout.refreshQuickSettings(false);
    }
  }

  /** The hint that a capture in the mode with the camera gives: none that the code names. */
  public final Optional<String> getCaptureHint(CameraMode mode, Camera2 camera) {
    return Optional.empty();
  }

  public final void createCaptureHint(CameraMode mode, Camera2 camera) {
    getCaptureHint(mode, camera).ifPresent(captureAnimator::showHint);
  }

  /** A camera switch onto the macro camera is announced over the viewfinder. */
  public final void showMacroSuggestion(Camera2 camera) {
    if (camera.cameraType == CameraType.CAMERA_MACRO) {
      captureAnimator.showHint(hostFragment.requireContext().getString(R.string.camera_macro_announcement));
    }
  }

  /** The carousel selects the chosen filter's tab once its layout is done. */
  public final void scrollToSelectedFilter() {
    FilterTabsController tabs = viewManager.getColorFiltersFragment().tabsController;
    TabLayout.Tab tab = colorFilter.isPresent() ? tabs.tabLayout.getTabAt(tabs.filters.indexOf(colorFilter.get())) : null;
    tabs.tabLayout.getViewTreeObserver().addOnGlobalLayoutListener(new SelectTabOnLayoutListener(tabs, tab));
  }

  /**
   * Takes the stored user settings that the message holds (its presence bits as SettingsCallback
   * reads them); a value that no constant has keeps the current one.
   */
  public final void applyUserSettings(CameraStateProto settings) {
    userSettingsState = settings;
    int bits = settings.bitField0;
    FlashMode previousFlash = flashMode;
    flashMode = (bits & 1) == 0 ? flashMode : Optional.ofNullable(FlashMode.forNumber(settings.flashMode)).orElse(flashMode);
    notifyFlashSettings(captureMode);
    if (flashMode != previousFlash) {
      // A chosen flash goes to the camera at once (the setup keeps it until a camera is ready).
      setupStateMachine.setPreviewMode(flashMode);
    }
    retouchMode = (bits & 2) == 0 ? retouchMode : Optional.ofNullable(RetouchMode.forNumber(settings.retouchMode)).orElse(retouchMode);
    HdrMode previousHdr = hdrMode;
    NightMode previousNight = nightMode;
    AspectRatio previousAspectRatio = aspectRatio;
    hdrMode = (bits & 4) == 0 ? hdrMode : Optional.ofNullable(HdrMode.forNumber(settings.hdrMode)).orElse(hdrMode);
    mediaStorageLocation = (bits & 8) == 0 ? mediaStorageLocation
        : Optional.ofNullable(StorageMode.forNumber(settings.storageMode)).orElse(mediaStorageLocation);
    timerMode = (bits & 0x10) == 0 ? timerMode : Optional.ofNullable(TimerMode.forNumber(settings.timerMode)).orElse(timerMode);
    nightMode = (bits & 0x20) == 0 ? nightMode : Optional.ofNullable(NightMode.forNumber(settings.nightMode)).orElse(nightMode);
    aspectRatio = (bits & 0x40) == 0 ? aspectRatio
        : Optional.ofNullable(AspectRatio.forNumber(settings.aspectRatioMode)).orElse(aspectRatio);
    if ((bits & 0x100) != 0) {
      // The grid lines over the viewfinder show for 3x3 only.
      viewManager.findViewInFragment(R.id.grid_lines_overlay)
          .setVisibility(settings.gridLine == GridLineMode.GRID_LINE_3_3.getNumber() ? View.VISIBLE : View.GONE);
    }
    // HDR and night mode run on their own camera stacks (ConfigureCameraTask), and an aspect ratio takes its own
    // streams: a camera that is set up is set up again.
    if ((hdrMode != previousHdr || nightMode != previousNight || aspectRatio != previousAspectRatio)
        && setupStateMachine.currentConfiguration().isPresent()) {
      setupStateMachine.beginCameraConfigTransition(buildRequestSettings(captureMode));
    }
  }

  /**
   * Hands each value of a data source to the peer; a failure is logged and the last value stays. The
   * subscription mixin keeps one subscription per callbacks class: each source's callback is a
   * subclass of its own.
   */
  public static class ValueCallback<T> implements SubscriptionCallbacks<T> {
    private final String source;
    private final Consumer<T> setter;

    public ValueCallback(String source, Consumer<T> setter) {
      this.source = source;
      this.setter = setter;
    }

    @Override
    public void onValue(T value) {
      setter.accept(value);
    }

    @Override
    public void onFailure(Throwable t) {
      LogHelper.logWithCause(LOGGER.atSevere(), "Failed to load %s.", source, t);
    }

    @Override
    public void onComplete() {}
  }

  /** Launches Lens Go with a processed lens image (KeyguardDismissHandler, once the keyguard is gone). */
  public interface LensImageFinishProcessingCallback {
    void launchLensGo(ProcessingResult result);
  }

  /** The processing pipeline's status (the capture status and the latest shot id): the night chart follows it. */
  public static final class PipelineCallbacks extends ValueCallback<PostviewLogProto> {
    public PipelineCallbacks(CaptureFragmentPeer peer) {
      super("pipeline status", status -> {
        peer.nightModeStateMachine.checkNoListeners("onPipelineStatusUpdate");
        peer.nightModeStateMachine.stateHolder.getState().onPipelineStatusUpdate(status);
      });
    }
  }

  /** A future's outcome for the fragment's futures mixin: a failure is logged. */
  public static class LoggedCallbacks implements FuturesCallback<Void, Object> {
    private final String name;

    LoggedCallbacks(String name) {
      this.name = name;
    }

    @Override
    public void onPending(Void key) {}

    @Override
    public void onSuccess(Void key, Object value) {}

    @Override
    public void onFailure(Void key, Throwable error) {
      LogHelper.logWithCause(LOGGER.atSevere(), "%s failed.", name, error);
    }
  }

  public static final class ModeListener extends LoggedCallbacks {
    ModeListener() {
      super("mode");
    }
  }

  public static final class ShutterListener extends LoggedCallbacks {
    ShutterListener() {
      super("shutter");
    }
  }

  public static final class SettingsListener extends LoggedCallbacks {
    SettingsListener() {
      super("settings");
    }
  }

  public static final class ZoomListener extends LoggedCallbacks {
    ZoomListener() {
      super("zoom");
    }
  }

  /** Listeners registered under a trace name until they are unregistered or all reset. */
  public static final class Registrations {
    public final Map<Object, String> registered = new LinkedHashMap<>();

    public void register(Object listener, Object target, String traceName) {
      registered.put(listener, traceName);
    }

    public void unregister(Object listener) {
      registered.remove(listener);
    }

    public void reset() {
      registered.clear();
    }
  }

  /** Whether a tooltip shows: the hints that waited for it show once it is gone. */
  public static final class IsShowingTooltipCallback extends ValueCallback<Boolean> {
    public IsShowingTooltipCallback(CaptureFragmentPeer peer) {
      super("tooltip state", showing -> {
        peer.tooltipShowing = showing;
        peer.flushPendingHints();
      });
    }
  }

  /**
   * The recording's status: CaptureFragment stops a running recording on pause by it, and the video
   * capture state machine ends its transition by a change of it (the duration ticks keep it).
   */
  public static final class VideoStateDataCallback extends ValueCallback<VideoState> {
    public VideoStateDataCallback(CaptureFragmentPeer peer) {
      super("video state", state -> {
        if (peer.videoState != state.camcorderStatus) {
          peer.videoState = state.camcorderStatus;
          peer.stopRecordingCallback.setEnabled(state.camcorderStatus == CamcorderStatus.RECORDING);
          // A mode chosen while recording would wait for the recording's end (RecordingState2.startCamera).
          peer.viewManager.findModeListScroller().ifPresent(
              scroller -> scroller.setModeListEnabled(state.camcorderStatus != CamcorderStatus.RECORDING));
          peer.videoStateMachine.stateChart.getState().onCamcorderStatusUpdate(state.camcorderStatus);
          // The shutter panel takes the recording state (its RECORDING model: the stop shutter).
          peer.viewManager.getShutterControlsFragment().onStateChanged(peer.activeCamera.facing,
              peer.captureMode, peer.videoState, peer.hdrMode, peer.getNightModeState(), peer.carouselPosition);
        }
      });
    }
  }

  /**
   * The end of the focus lock's timer (FocusStateChart.scheduleTimeout): the focus states of the
   * gesture controller that onStart built hear the timeout.
   */
  public final class ModeCallbacks implements FuturesCallback<Void, String> {
    @Override
    public void onPending(Void key) {}

    @Override
    public void onSuccess(Void key, String timer) {
      if (captureState != null) {
        captureState.modeHandler.stateMachine.whenReady(PrimitiveArrayKind.EMPTY);
      }
    }

    @Override
    public void onFailure(Void key, Throwable error) {
      LogHelper.logWithCause(LOGGER.atSevere(), "Focus timer failed.", error);
    }
  }
}
