/*
 * Drives video recording through idle, transitioning and recording states held in a StateMachine
 * that starts in idle. It owns the listener list that the transitioning state notifies. It also
 * registers a mode listener that restarts the chart when setup starts for a non-video mode.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class VideoCaptureStateMachine {
  public static final kju TAG = kju.h(
      "com/google/android/apps/cameralite/capture/controller/VideoCaptureStateMachine");
  public final CaptureSetupSource modeController;

  public final StateMachine<VideoCaptureState<?>> stateChart;
  public final List<ReentrantTransitionListener> listeners;
  private final DevOnlyPreconditions preconditions;
  /**
   * Field initializers run before the constructor body, so all three states exist when the chart
   * is created and started below.
   */
  public final SetupListener modeListener = new VideoModeListener(this);
  public final VideoIdleState idleState = new VideoIdleState(this);
  public final VideoRecordingState recordingState = new VideoRecordingState(this);
  public final CamcorderTransitioningState transitioningState = new CamcorderTransitioningState(
      this);

  public VideoCaptureStateMachine(
      DevOnlyPreconditions preconditions, CaptureSetupSource modeController) {
    this.preconditions = preconditions;
    this.modeController = modeController;
    this.listeners = new ArrayList<>();
    this.stateChart = StateMachine.create(this.idleState, "videoChart");
    this.stateChart.start();

    this.modeController.addListener(this.modeListener);
  }

  public final void checkNoListeners(String str) {
    // Passes the negation of OrientationUtils.anyHasValue over the listeners to checkArgumentDev,
    // with str as the message.
    this.preconditions.checkArgumentDev(!OrientationUtils.anyHasValue(this.listeners), str);
  }
}
