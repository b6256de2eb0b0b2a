package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;

/**
 * Camera setup state machine; moves between the {@link SetupStateHandler} states and notifies the
 * registered {@link SetupListener}s.
 */
public final class SetupStateMachine implements CaptureSetupSource {

  public static final Logger2 LOGGER =
      Logger2.forName("com/google/android/apps/cameralite/capture/controller/SetupStateMachine");

  // Set to null on shutdown; the viewfinder is only requested while this is present.
  public ViewfinderHolder viewfinderCallback;

  // Set to null on shutdown.
  public CaptureSettingsProto cameraModeSettings;

  public final InstanceProvider<CamcorderLauncher>
      cameraSession;

  public final GlueLayerCameraController cameraController;

  // Color filter stored until a configuration is ready.
  ColorFilterType colorFilter;

  private final FeedbackController errorReporter;

  private final Set<UiStateListener> listeners;

  private final PermissionChecker permissionChecker;

  private final Context context;

  private CameraConfig2 currentConfiguration;
  public final List<ReentrancyGuardedSetupListener> stateListeners;

  private final CameraRegistry cameraIdResolver;
  public final IdleSetupState idleState;
  private final PhotoSetupState photoState;
  private final VideoSetupState videoState;
  public final ConfiguringSetupState configuringState;
  public Optional<Float> zoomRatio;
  public AspectRatioListener zoomListener;
  // Preview mode stored until a configuration is ready.
  FlashMode previewSurface;
  public final DevOnlyPreconditions eventBus;
  public final StateMachine<SetupStateHandler<?>> stateMachine;

  // Video viewfinder sizing waits until this is set.
  public CamcorderAspectRatios cameraCharacteristics;

  /** Signals the listeners that a configuration reached the given status. */
  public void notifyStateChanged(ConfigTransition configuration, SetupMetadata timing) {
    // Iterates the live list. checkNotBusy keeps listeners from being added or removed during a
    // callback.
    for (SetupListener listener : stateListeners) {
      listener.onSetupFinished(configuration, timing);
    }
  }

  /** Signal the listeners that the camera reached a new state. */
  public void notifyStateEntered(ConfigTransition configuration) {
    for (SetupListener listener : stateListeners) {
      listener.onSetupStarted(configuration);
    }
  }

  public void checkNotBusy(String task) {
    // Enforces the documented rule that listener changes, transitions and shutdown are not made
    // from inside a SetupListener callback.
    eventBus.checkArgumentDev(!OrientationUtils.anyHasValue(stateListeners), task);
  }

  public Size2 computeViewfinderSize(Camera2 config, float aspectRatio) {
    return ViewfinderSizeCalculator.calculate(
        getDisplaySize(), getCameraCharacteristics(config).getOutputSizes(), aspectRatio);
  }

  public CameraToken captureSession;

  public SetupStateMachine(
      DevOnlyPreconditions eventBus,
      GlueLayerCameraController cameraController,
      InstanceProvider<CamcorderLauncher> cameraSession,
      CameraRegistry cameraIdResolver,
      Context context,
      PermissionChecker permissionChecker,
      FeedbackController errorReporter,
      Set<UiStateListener> listeners) {
    this.eventBus = eventBus;
    this.cameraController = cameraController;
    this.cameraSession = cameraSession;
    // All states are built before the inner state machine is created, which starts in idle.
    idleState = new IdleSetupState(this);
    photoState = new PhotoSetupState(this);
    videoState = new VideoSetupState(this);
    configuringState = new ConfiguringSetupState(this);
    this.cameraIdResolver = cameraIdResolver;
    this.context = context;
    this.permissionChecker = permissionChecker;
    this.errorReporter = errorReporter;
    this.listeners = listeners;
    stateListeners = new ArrayList<>();
    zoomRatio = Optional.empty();
    stateMachine = StateMachine.create(idleState, "setupSM");
    stateMachine.start();
    // The glue layer tells the current setup state on the main thread when the preview started.
    cameraController.addListener(new CameraListener() {
      @Override
      public void onPreviewStarted() {
        stateMachine.getState().onPreviewStarted();
      }
    }, ThreadChecks::post, "setupSM");
  }

  /**
   * Add listener of handling setup events.
   *
   * <p>Noops if already added.
   *
   * <p>This method is not permitted during {@link SetupListener} callbacks.
   */
  @Override
  public void addListener(SetupListener listener) {
    checkNotBusy("addListener");
    // Duplicates are checked against the wrapped listeners, so each listener is wrapped and added
    // at most once.
    if (OrientationUtils.findMatching(listener, stateListeners) == null) {
      stateListeners.add(new ReentrancyGuardedSetupListener(listener));
    }
  }

  /** Returns true if reconfigure is required between {@code previous} and {@code next}. */
  public static boolean requiresReconfiguration(
      Optional<CameraConfig2> previous, CameraConfig2 next) {
    // A reopen is needed when nothing was configured, or when facing, camera type, aspect ratio
    // mode or capture type differ. Any other difference returns false.
    if (!previous.isPresent()) {
      return true;
    }
    if (!previous.get().camera.facing.equals(next.camera.facing)) {
      return true;
    }
    if (!previous.get().camera.cameraType.equals(next.camera.cameraType)) {
      return true;
    }
    if (!previous.get().aspectRatioMode.equals(next.aspectRatioMode)) {
      return true;
    }
    if (CaptureMappings.getCaptureType(previous.get()) != CaptureMappings.getCaptureType(next)) {
      return true;
    }
    return false;
  }

  /**
   * Returns the current configuration, if present.
   */
  @Override
  public Optional<CameraConfig2> currentConfiguration() {
    return Optional.ofNullable(currentConfiguration);
  }

  /**
   * Removes a previously added listener.
   *
   * <p>This method is not permitted during {@link SetupListener} callbacks.
   */
  @Override
  public void removeListener(SetupListener listener) {
    checkNotBusy("removeListener");
    List<ReentrancyGuardedSetupListener> stateListeners = this.stateListeners;
    stateListeners.remove(OrientationUtils.findMatching(listener, stateListeners));
  }

  /**
   * Requests a transition to the given configuration. Nothing happens when it is null, when the
   * camera permission is missing or when it equals the current configuration.
   *
   * <p>This method is not permitted during {@link SetupListener} callbacks.
   */
  public void beginCameraConfigTransition(CameraConfig2 configuration) {
    checkNotBusy("cameraConfigTransitionBegin");
    Logger2 logger = LOGGER;
    LogHelper.log(logger.atInfo(), "begin transition. target %s", configuration,
        "com/google/android/apps/cameralite/capture/controller/SetupStateMachine",
        "onCameraConfigSetupBegin", '\u010b', "SetupStateMachine.java");
    // Guard order: null first, then permission, then equality. Each failing guard returns without
    // changing state.
    if (configuration == null) {
      LogHelper.logWarning(
          logger.atWarning(),
          "Cannot start camera with null config.",
          "com/google/android/apps/cameralite/capture/controller/SetupStateMachine",
          "onCameraConfigSetupBegin", '\u010d', "SetupStateMachine.java");
      return;
    }
    if (!permissionChecker.filterDenied(FrameStoreHandle.of("android.permission.CAMERA"))
        .isEmpty()) {
      LogHelper.logWarning(
          logger.atWarning(),
          "Missing camera permission.",
          "com/google/android/apps/cameralite/capture/controller/SetupStateMachine",
          "onCameraConfigSetupBegin", '\u0112', "SetupStateMachine.java");
      return;
    }
    // Equal requests are dropped. Shutdown clears currentConfiguration, so the same config can
    // start again afterward.
    if (!configuration.equals(currentConfiguration)) {
      if (!configuration.cameraMode.equals(CameraMode.FILTERS)) {
        // Any target mode other than FILTERS resets the color filter to OFF before the config is
        // stored or forwarded.
        setFlashMode(ColorFilterType.OFF);
      }
      currentConfiguration = configuration;
      Iterator<UiStateListener> iterator = listeners.iterator();

      while (iterator.hasNext()) {
        UiStateListener next = iterator.next();
        // UI listeners hear about the config before the setup state receives it.
        next.onUiState(configuration);
      }

      // The current state decides. Idle and video always dispatch, while photo and configuring may
      // keep the camera open.
      stateMachine.getState().requestConfig(configuration);
    }
  }

  /** Retrieves camera information. */
  public CameraCharacteristics2 getCameraCharacteristics(Camera2 config) {
    return cameraIdResolver.getCameraInfo(config.cameraId);
  }

  /** Returns the normalized size of the default display. */
  public Size2 getDisplaySize() {
    Point displayReference = new Point();
    WindowManager windowManager = context.getSystemService(WindowManager.class);
    windowManager.getDefaultDisplay().getSize(displayReference);
    return new Size2(displayReference.x, displayReference.y).normalized();
  }

  /** Runs the callback and logs and reports camera errors. */
  public void runWithExceptionHandling(Runnable task) {
    // Only these four exception types are logged and reported. Any other exception propagates to
    // the caller.
    try {
      task.run();
    } catch (NoCamerasAvailableException
        | NullPointerException
        | IllegalArgumentException
        | IllegalStateException exception) {
      LogHelper.logException(
          LOGGER.atSevere(),
          "Unable to start camera.",
          "com/google/android/apps/cameralite/capture/controller/SetupStateMachine",
          "runWithExceptionHandling", '\u019d', "SetupStateMachine.java",
          exception);
      FailureLogger2.logFailure(
          this.errorReporter.apply(FeedbackErrorType.CAMERA_FAILED_TO_START),
          "Failed to upsert error info");
    }
  }

  /** Changes the active camera preview color filter. */
  public void setFlashMode(ColorFilterType colorFilter) {
    // Despite the name, this forwards a color filter. Idle, photo and video store it until the
    // configuring state applies it.
    stateMachine.getState().setColorFilter(colorFilter);
  }

  /** Changes the camera preview mode. */
  public void setPreviewMode(FlashMode mode) {
    stateMachine.getState().setPreviewMode(mode);
  }

  /** Closes the viewfinder and releases the current state. */
  public void shutdownViewfinder() {
    checkNotBusy("shutdown");
    LogHelper.logWarning(
        LOGGER.atInfo(),
        "shutdown viewfinder",
        "com/google/android/apps/cameralite/capture/controller/SetupStateMachine",
        "shutdownViewfinder", '\u014c', "SetupStateMachine.java");
    // Cleared before release, so a later size request finds no callback and does nothing.
    viewfinderCallback = null;
    cameraModeSettings = null;
    currentConfiguration = null;
    stateMachine.getState().release();
  }

  /**
   * Moves to the video or photo setup state, depending on the transition's target mode.
   *
   * @param transition the transition that triggered the config.
   */
  public void dispatchConfig(ConfigTransition transition) {
    // The state is picked from the transition's current config, not its new config.
    SetupStateHandler next =
        transition.config.cameraMode.equals(CameraMode.VIDEO) ? videoState : photoState;
    stateMachine.goToWithParam(next, transition);
  }
}
