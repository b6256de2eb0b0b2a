/*
 * Handles the ready state that the photo and video states enter with a ConfigWithTiming once
 * preview and surface are both ready. On entry it records the finished config, reports a READY
 * SetupState, and applies any preview mode or color filter that earlier states stored on the state
 * machine. A new config either goes back through the photo or video state when
 * requiresReconfiguration says so, or re-enters this state directly with zero-time metadata.
 * release closes the capture session and returns to idle.
 */
package unnamed;

import android.view.Surface;

import java.util.Optional;

/** Setup state once a configuration has finished setting up. */
final class ConfiguringSetupState implements SetupStateHandler {

  final SetupStateMachine stateMachine;
  /**
   * Holds the config from the last onEnter; new requests are compared against it.
   */
  private CameraConfig2 pendingConfiguration;
  /**
   * Null until the first onEnter.
   */
  private SetupState setupState;

  public ConfiguringSetupState(SetupStateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public SetupState getState() {
    return setupState;
  }

  @Override
  public void onViewfinderReady() {}

  /**
   * Dispatches the new configuration when it needs a reconfiguration; otherwise finishes it
   * right away.
   */
  @Override
  public void requestConfig(CameraConfig2 newConfig) {
    Optional<CameraConfig2> current = Optional.of(pendingConfiguration);
    boolean reconfigure = SetupStateMachine.requiresReconfiguration(current, newConfig);
    ConfigTransitionBuilder configBuilder = ConfigTransition.builder();
    configBuilder.setPreviousConfig(pendingConfiguration);
    configBuilder.newConfig = newConfig;
    configBuilder.setLongTransition(reconfigure);
    ConfigTransition configuration = configBuilder.build();
    // A change in facing, camera type, aspect ratio or capture type forces a long transition;
    // otherwise listeners get start and finish with zero elapsed time, and re-entering this state
    // stores the new config.
    if (reconfigure) {
      stateMachine.dispatchConfig(configuration);
    } else {
      stateMachine.notifyStateEntered(configuration);
      SetupMetadata metadata = SetupMetadata.of(1, 0L);
      stateMachine.notifyStateChanged(configuration, metadata);
      stateMachine.stateMachine.goToWithParam(stateMachine.configuringState,
          ConfigWithTiming.create(configuration, metadata));
    }
  }

  @Override
  public void onPause() {
    // Noop.
  }

  @Override
  public void onPreviewStarted() {}

  @Override
  public void onSurfaceAvailable(Surface surface, Size2 viewfinderSize) {}

  /** Applies the color filter to the camera. */
  @Override
  public void setColorFilter(ColorFilterType colorFilter) {
    // The filter is applied straight away on the camera state machine's executor; a failure is
    // only logged.
    CameraStateMachine2 stateMachine =
        (CameraStateMachine2)
            ((UiShimLayer) this.stateMachine.cameraController).stateMachine;
    FailureLogger2.logFailure(
        stateMachine.stateHolder.b(
            TracePropagation.propagateCallable(
                new SetColorFilterCallable(stateMachine, colorFilter)),
            stateMachine.executor),
        "setColorFilter failed.");
  }

  /** Stores the finished configuration and applies any pending preview mode and color filter. */
  @Override
  public void onEnter(Object param, int previous) {
    ConfigWithTiming configuration = (ConfigWithTiming) param;
    pendingConfiguration = configuration.configuration.config;
    // Status 3 prints as READY in SetupState.toString.
    setupState = new SetupState(3,
        configuration.configuration, configuration.timing);
    // Each stored value is cleared after it is applied, so a later onEnter does not apply it a
    // second time.
    FlashMode previewMode = this.stateMachine.previewSurface;
    if (previewMode != null) {
      setPreviewMode(previewMode);
      this.stateMachine.previewSurface = null;
    }
    ColorFilterType colorFilter = this.stateMachine.colorFilter;
    if (colorFilter != null) {
      setColorFilter(colorFilter);
      this.stateMachine.colorFilter = null;
    }
  }

  @Override
  public void onExit() {
    // Noop.
  }

  @Override
  public void onReset() {}

  @Override
  public void setPreviewMode(FlashMode flashMode) {
    ((UiShimLayer) stateMachine.cameraController).setFlashMode(flashMode);
  }

  @Override
  public void release() {
    // The CamcorderLauncher closes the session token; no finish notification is sent here before
    // going idle.
    stateMachine.cameraSession.get().close(stateMachine.captureSession);
    stateMachine.stateMachine.goTo(stateMachine.idleState);
  }

  @Override
  public void onTeardown() {
    // Noop.
  }
}
