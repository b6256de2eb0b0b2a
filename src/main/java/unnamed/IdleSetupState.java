/*
 * Handles the state the setup machine starts in and returns to after release. It reports status 1,
 * printed as INITIAL, and sends every requested config to dispatchConfig as a long transition with
 * no previous config. It stores the color filter and preview mode on the state machine so that
 * ConfiguringSetupState can apply them on entry. All other callbacks do nothing.
 */
package unnamed;

import android.view.Surface;

/** Setup state before any configuration has been requested. */
final class IdleSetupState implements SetupStateHandler {

  final SetupStateMachine stateMachine;

  public IdleSetupState(SetupStateMachine stateMachine) {
    this.stateMachine = stateMachine;
  }

  @Override
  public SetupState getState() {
    // A new object is built on each call; equals compares by value, so repeated calls are equal.
    return new SetupState(1, null, null);
  }

  @Override
  public void onViewfinderReady() {}

  /** Dispatches the first requested configuration. */
  @Override
  public void requestConfig(CameraConfig2 config) {
    // No previous config is set because nothing has been configured since start or release.
    ConfigTransitionBuilder configBuilder = ConfigTransition.builder();
    configBuilder.newConfig = config;
    configBuilder.setLongTransition(true);
    ConfigTransition transition = configBuilder.build();
    stateMachine.dispatchConfig(transition);
  }

  @Override
  public void onPause() {}

  @Override
  public void onPreviewStarted() {}

  @Override
  public void onSurfaceAvailable(Surface surface, Size2 viewfinderSize) {}

  /** Stores the color filter until a configuration is ready. */
  @Override
  public void setColorFilter(ColorFilterType colorFilter) {
    stateMachine.colorFilter = colorFilter;
  }

  @Override
  public void onEnter(Object param, int previous) {}

  @Override
  public void onExit() {}

  @Override
  public void onReset() {}

  @Override
  public void setPreviewMode(FlashMode flashMode) {
    stateMachine.previewSurface = flashMode;
  }

  @Override
  public void release() {}

  @Override
  public void onTeardown() {}
}
