/*
 * Drives the setup of a video configuration. On entry it resets its readiness flags, notifies
 * listeners, releases the camcorder if the previous config was video, and tries to size the
 * viewfinder. Sizing waits until both cameraCharacteristics and viewfinderCallback are set on the
 * state machine, then runs once per entry through ViewfinderSizeTask and publishes the chosen
 * ratio. When the surface arrives it creates the camcorder session; once the preview has also
 * started it reports finished metadata and hands over to ConfiguringSetupState.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Surface;

import java.util.Optional;

/** Setup state while a video configuration is being set up. */
final class VideoSetupState implements SetupStateHandler {

  /**
   * Set in onSurfaceAvailable only after the session has been created; together with
   * previewStarted it gates tryFinishSetup.
   */
  private boolean surfaceAvailable;
  private boolean previewStarted;
  /**
   * The elapsedRealtime value taken at onEnter; buildMetadata reports the milliseconds elapsed
   * since then.
   */
  private long stateStartTime;
  final SetupStateMachine stateMachine;
  public ConfigTransition configuration;
  /**
   * The token handed to the last inflated viewfinder; ViewfinderSizeTask replaces it and onExit
   * deactivates it.
   */
  public CancelToken token;
  /**
   * Limits requestSize to at most one sizing run per onEnter.
   */
  private boolean sizeRequested;

  public VideoSetupState(SetupStateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  /** Evaluates preconditions for transition to be complete. */
  private void tryFinishSetup() {
    // Both flags must be set, in either order, so whichever of onPreviewStarted and
    // onSurfaceAvailable comes second finishes setup.
    if (previewStarted && surfaceAvailable) {
      SetupMetadata metadata = buildMetadata(1);
      stateMachine.notifyStateChanged(configuration, metadata);
      // The metadata is passed along so the READY SetupState in ConfiguringSetupState carries this
      // timing.
      stateMachine.stateMachine.goToWithParam(
          stateMachine.configuringState, ConfigWithTiming.create(configuration, metadata));
    }
  }

  /**
   * Requests the viewfinder once, as soon as the aspect ratios and a viewfinder callback are
   * available.
   */
  private void requestSize() {
    SetupStateMachine stateMachine = this.stateMachine;
    // If either value is missing, sizing is put off; onViewfinderReady and onTeardown call this
    // again later.
    if (stateMachine.cameraCharacteristics != null
        && stateMachine.viewfinderCallback != null
        && !sizeRequested) {
      // The flag is set before the task runs, so a task that fails and is reported is not retried
      // during this entry.
      sizeRequested = true;
      Camera2 camera = configuration.config.camera;
      float ratio;
      // There are four possible ratios, by facing and by cameraModeSettings.g; e.g. a back camera
      // with g true uses lowResBack, and a front camera with g false uses highResFront.
      if (camera.facing.equals(CameraFacing.BACK)) {
        if (stateMachine.cameraModeSettings.g) {
          ratio = stateMachine.cameraCharacteristics.lowResBack;
        } else {
          ratio = stateMachine.cameraCharacteristics.highResBack;
        }
      } else {
        if (stateMachine.cameraModeSettings.g) {
          ratio = stateMachine.cameraCharacteristics.lowResFront;
        } else {
          ratio = stateMachine.cameraCharacteristics.highResFront;
        }
      }
      stateMachine.runWithExceptionHandling(new ViewfinderSizeTask(this, camera, ratio));
      // Published after the task has run with the same ratio, so the listener sees the ratio that
      // sized the viewfinder.
      stateMachine.zoomRatio = Optional.of(ratio);
      AspectRatioListener zoomListener = stateMachine.zoomListener;
      if (zoomListener != null) {
        zoomListener.onAspectRatioChanged(ratio);
      }
    }
  }

  /** Helper for creating mission metadata. */
  private SetupMetadata buildMetadata(int status) {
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

  /** Notifies change of a new configuration. */
  @Override
  public void requestConfig(CameraConfig2 newConfig) {
    // Reports the in-progress configuration with status 2 before switching away from it.
    stateMachine.notifyStateChanged(configuration, buildMetadata(2));
    // Unlike the photo state, this always dispatches. The current transition's previous config stays
    // the previous config, or null when absent.
    CameraConfig2 old = (CameraConfig2) configuration.previousConfig.orElse(null);
    ConfigTransitionBuilder configBuilder = ConfigTransition.builder();
    configBuilder.setPreviousConfig(old);
    configBuilder.newConfig = newConfig;
    configBuilder.setLongTransition(true);
    ConfigTransition config = configBuilder.build();
    // Always leaves through dispatchConfig, which picks videoState or photoState by the new mode.
    stateMachine.dispatchConfig(config);
  }

  @Override
  public void onPause() {
    // Noop.
  }

  @Override
  public void onPreviewStarted() {
    previewStarted = true;
    tryFinishSetup();
  }

  /** Sets up video capture with the given surface. */
  @Override
  public void onSurfaceAvailable(Surface surface, Size2 viewfinderSize) {
    SetupStateMachine stateMachine = this.stateMachine;
    Camera2 camera = this.configuration.config.camera;
    // The builder starts with low quality set to false; the value from the settings replaces it
    // below.
    CamcorderSetupConfigBuilder builder = new CamcorderSetupConfigBuilder(null);
    builder.setLowVideoQualityRequested(false);
    CameraId cameraId = camera.cameraId;
    if (cameraId == null) {
      throw new NullPointerException("Null cameraId");
    }
    builder.cameraId = cameraId;
    if (camera == null) {
      throw new NullPointerException("Null camera");
    }
    builder.camera = camera;
    builder.viewfinderSize = viewfinderSize;
    builder.viewfinderSurface = surface;
    // The same cameraModeSettings.g flag that chose the ratio in requestSize.
    builder.setLowVideoQualityRequested(stateMachine.cameraModeSettings.g);
    CaptureSettingsProto durationSettings = stateMachine.cameraModeSettings;
    // Bit 0x40 of a brings in the duration limit from h, and bit 0x80 brings in the size limit
    // from i; when a bit is clear, that limit stays unset.
    if ((durationSettings.a & 0x40) != 0) {
      Optional durationLimit = Optional.of(durationSettings.h);
      if (durationLimit == null) {
        throw new NullPointerException("Null videoDurationLimitInSeconds");
      }
      builder.videoDurationLimitInSeconds = durationLimit;
    }
    CaptureSettingsProto sizeSettings = stateMachine.cameraModeSettings;
    if ((sizeSettings.a & 0x80) != 0) {
      Optional sizeLimit = Optional.of(sizeSettings.i);
      if (sizeLimit == null) {
        throw new NullPointerException("Null videoSizeLimit");
      }
      builder.videoSizeLimit = sizeLimit;
    }
    CamcorderLauncher launcher = stateMachine.cameraSession.get();
    // Every unset required property is listed in one message; the duration and size limits are
    // optional and not checked.
    String missing = "";
    if (builder.cameraId == null) {
      missing += " cameraId";
    }
    if (builder.camera == null) {
      missing += " camera";
    }
    if (builder.viewfinderSize == null) {
      missing += " viewfinderSize";
    }
    if (builder.viewfinderSurface == null) {
      missing += " viewfinderSurface";
    }
    if (builder.isLowVideoQualityRequested == null) {
      missing += " isLowVideoQualityRequested";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    // The created session replaces captureSession, so release closes this one.
    stateMachine.captureSession =
        launcher.create(
            new CamcorderSetupConfig2(
                builder.cameraId,
                builder.camera,
                builder.viewfinderSize,
                builder.viewfinderSurface,
                builder.isLowVideoQualityRequested.booleanValue(),
                builder.videoDurationLimitInSeconds,
                builder.videoSizeLimit));

    // Marked only after the session has been created, so an exception above leaves setup
    // unfinished.
    surfaceAvailable = true;

    tryFinishSetup();
  }

  /** Stores the color filter until the configuration is ready. */
  @Override
  public void setColorFilter(ColorFilterType colorFilter) {
    stateMachine.colorFilter = colorFilter;
  }

  /** Called when the state handler is entered. */
  @Override
  public void onEnter(Object param, int previous) {
    ConfigTransition configuration = (ConfigTransition) param;
    // checkArgumentDev checks that the config arriving in this state is for video mode.
    stateMachine.eventBus.checkArgumentDev(
        configuration.config.cameraMode.equals(CameraMode.VIDEO),
        "video config for non video mode.");
    this.configuration = configuration;
    previewStarted = false;
    surfaceAvailable = false;
    sizeRequested = false;
    stateStartTime = SystemClock.elapsedRealtime();
    stateMachine.notifyStateEntered(configuration);
    if (configuration.previousConfig.isPresent()
        && ((CameraConfig2) configuration.previousConfig.get()).cameraMode == CameraMode.VIDEO) {
      // Releases the camcorder when the transition's previous config is a video config.
      stateMachine.cameraSession.get().release();
    }
    // Does nothing yet if cameraCharacteristics or viewfinderCallback is still missing.
    requestSize();
  }

  /** Cancels any pending size change computations. */
  @Override
  public void onExit() {
    // Clears the active flag of the last token handed to inflateViewfinder, so work started for
    // this entry can see that it was superseded.
    CancelToken token = this.token;
    if (token != null) {
      token.deactivate();
    }
  }

  @Override
  public void onReset() {
    // Noop.
  }

  /** Stores the preview mode until the configuration is ready. */
  @Override
  public void setPreviewMode(FlashMode flashMode) {
    stateMachine.previewSurface = flashMode;
  }

  /** Releases the capture session and returns to the idle state. */
  @Override
  public void release() {
    SetupStateMachine stateMachine = this.stateMachine;
    ((UiShimLayer) stateMachine.cameraController).close(stateMachine.captureSession);
    // Notifies listeners with status 3 and the elapsed time before going idle.
    stateMachine.notifyStateChanged(configuration, buildMetadata(3));
    stateMachine.stateMachine.goTo(stateMachine.idleState);
  }

  @Override
  public void onTeardown() {
    // Retries viewfinder sizing; it runs only if sizing has not already been requested during this
    // entry.
    requestSize();
  }
}
