package unnamed;

import android.os.SystemClock;
import android.view.Surface;

import java.util.Optional;

/** Setup state while a photo configuration is being set up. */
final class PhotoSetupState implements SetupStateHandler {

  private long stateStartTime;
  final SetupStateMachine stateMachine;
  private boolean previewStarted;
  private boolean surfaceAvailable;
  public ConfigTransition configuration;
  public CancelToken token;
  private boolean sizeRequested;

  public PhotoSetupState(SetupStateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  private void enterConfiguration(ConfigTransition configuration) {
    this.configuration = configuration;
    stateStartTime = SystemClock.elapsedRealtime();
    stateMachine.notifyStateEntered(configuration);
  }

  /** Evaluates preconditions for configuration to be complete. */
  private void tryFinishSetup() {
    // Preview start and surface arrival can come in either order. Whichever arrives second
    // finishes setup.
    if (previewStarted && surfaceAvailable) {
      SetupMetadata metadata = buildMetadata(1);
      stateMachine.notifyStateChanged(configuration, metadata);
      SetupStateMachine stateMachine = this.stateMachine;
      // Hands off to the configuring state with status-1 metadata that carries the elapsed setup
      // time.
      stateMachine.stateMachine.goToWithParam(stateMachine.configuringState,
          ConfigWithTiming.create(configuration, metadata));
    }
  }

  /** Requests the viewfinder once, as soon as a viewfinder callback is available. */
  private void requestSize() {
    // Runs from both onEnter and onViewfinderReady. The flag limits it to one request per entry,
    // made as soon as a callback is set.
    if (stateMachine.viewfinderCallback != null && !sizeRequested) {
      sizeRequested = true;

      CameraConfig2 config = configuration.config;
      Camera2 camera = config.camera;
      float aspectRatio = CaptureModeUtil.getAspectRatio(config.aspectRatioMode);
      stateMachine.runWithExceptionHandling(new ZoomSetupTask(this, camera, aspectRatio));
    }
  }

  /** Helper for creating mission metadata. */
  private SetupMetadata buildMetadata(int status) {
    // Elapsed time since the configuration was entered. For example, entered at 1000 ms and now
    // 1250 ms gives 250.
    return SetupMetadata.of(status, SystemClock.elapsedRealtime() - stateStartTime);
  }

  @Override
  public SetupState getState() {
    return SetupState.forConfiguration(configuration);
  }

  @Override
  public void onViewfinderReady() {
    requestSize();
  }

  @Override
  public void requestConfig(CameraConfig2 newConfig) {
    stateMachine.notifyStateChanged(configuration, buildMetadata(2));
    CameraConfig2 old = configuration.config;
    ConfigTransitionBuilder configBuilder = ConfigTransition.builder();
    configBuilder.setPreviousConfig((CameraConfig2) configuration.previousConfig.orElse(null));
    configBuilder.newConfig = newConfig;
    configBuilder.setLongTransition(true);
    ConfigTransition config = configBuilder.build();
    // The comparison is against the config being set up, not the transition's previous config.
    boolean needsReconfigure =
        SetupStateMachine.requiresReconfiguration(Optional.of(old), newConfig);
    if (needsReconfigure) {
      stateMachine.dispatchConfig(config);
    } else {
      // No reopen is needed: the handler stays in this state and restarts the timer, keeping the
      // preview and surface flags.
      enterConfiguration(config);
    }
  }

  @Override
  public void onPause() {
    // Noop.
  }

  /** Notifies the setup state machine that the camera preview has started. */
  @Override
  public void onPreviewStarted() {
    previewStarted = true;
    tryFinishSetup();
  }

  /** Notifies the setup state machine that the camera surface is available to render to. */
  @Override
  public void onSurfaceAvailable(Surface surface, Size2 viewfinderSize) {
    ((UiShimLayer) stateMachine.cameraController).startViewfinder(surface);
    surfaceAvailable = true;
    tryFinishSetup();
  }

  /** Stores the color filter until the configuration is ready. */
  @Override
  public void setColorFilter(ColorFilterType colorFilter) {
    stateMachine.colorFilter = colorFilter;
  }

  /** Starts configuring the camera for the given transition. */
  @Override
  public void onEnter(Object param, int previous) {
    ConfigTransition configure = (ConfigTransition) param;
    enterConfiguration(configure);
    // The flags are cleared on every entry so that events from an earlier setup don't count.
    previewStarted = false;
    surfaceAvailable = false;
    sizeRequested = false;
    if (configure.previousConfig.isPresent()
        && ((CameraConfig2) configure.previousConfig.get()).cameraMode == CameraMode.VIDEO) {
      // Releases the camcorder when the transition's previous config is a video config.
      stateMachine.cameraSession.get().release();
    }

    SetupStateMachine stateMachine = this.stateMachine;
    CameraConfig2 config = configure.config;
    // The camera is opened before the size request. Both run synchronously.
    stateMachine.runWithExceptionHandling(new ConfigureCameraTask(stateMachine, config));
    requestSize();
  }

  /** Cancels any pending size change computations. */
  @Override
  public void onExit() {
    CancelToken token = this.token;
    if (token != null) {
      token.deactivate();
    }
  }

  @Override
  public void onReset() {}

  /** Stores the preview mode until the configuration is ready. */
  @Override
  public void setPreviewMode(FlashMode flashMode) {
    stateMachine.previewSurface = flashMode;
  }

  /** Releases the capture session and returns to the idle state. */
  @Override
  public void release() {
    SetupStateMachine stateMachine = this.stateMachine;
    // Detaches the session before notifying status 3 and returning to idle.
    ((UiShimLayer) stateMachine.cameraController).close(stateMachine.captureSession);
    stateMachine.notifyStateChanged(configuration, buildMetadata(3));
    stateMachine.stateMachine.goTo(stateMachine.idleState);
  }

  @Override
  public void onTeardown() {
    // Noop.
  }
}
