/*
 * Success handler for a recording start. It packs the state machine, the video camera manager and
 * the new recording into a context, then builds the recording state from the providers held by
 * InitializingRecordingState. Finally it moves the machine to that state and ends the metric
 * logger.
 */
package unnamed;

import java.util.Objects;

public final class RecordingStartedCallback implements Function2 {
  public final InitializingRecordingState state;

  public RecordingStartedCallback(InitializingRecordingState state) {
    this.state = state;
  }

  @Override
  public final Object apply(Object unsafe) {
    InitializingRecordingState state = this.state;
    Recording<CamcorderResult> camcorderRecording = (Recording<CamcorderResult>) unsafe;
    CamcorderRecordingConfig builder = new CamcorderRecordingConfig();
    CameraStateMachine stateMachine = state.stateMachine;
    // Each required value is null-checked first so the NullPointerException names it; the
    // missing-property check below runs the same test on the builder.
    if (stateMachine == null) {
      throw new NullPointerException("Null cameraStateMachine");
    }
    builder.cameraStateMachine = stateMachine;
    VideoCameraManager<CamcorderResult> videoCameraManager = state.videoCameraManager;
    if (videoCameraManager == null) {
      throw new NullPointerException("Null videoCameraManager");
    }
    builder.videoCameraManager = videoCameraManager;
    if (camcorderRecording == null) {
      throw new NullPointerException("Null camcorderRecording");
    }
    builder.camcorderRecording = camcorderRecording;
    String missing = builder.cameraStateMachine == null ? " cameraStateMachine" : "";
    if (builder.camcorderRecording == null) {
      missing += " camcorderRecording";
    }
    if (builder.videoCameraManager == null) {
      missing += " videoCameraManager";
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    CamcorderRecordingConfig stoppingRecordingStateContext =
        new CamcorderRecordingConfig(
            builder.cameraStateMachine, builder.camcorderRecording, builder.videoCameraManager);
    CameraStateMachine currentStateMachine = state.stateMachine;
    RecordingStateProviders providers = state.recordingDependencies;
    // transitionToIfValid gets the enter code stored when the initializing state was entered, and
    // every provider must return a non-null value.
    currentStateMachine.transitionToIfValid(
        new RecordingState2(
            Objects.requireNonNull(providers.stoppingStateProvider.get()),
            Objects.requireNonNull(providers.viewfinderHelperFactoryProvider.get()),
            Objects.requireNonNull(providers.cameraStateMachineProvider.get()),
            Objects.requireNonNull(providers.recordingManagerProvider.get()),
            Objects.requireNonNull(providers.executionProvider.get()),
            Objects.requireNonNull(providers.executorProvider.get()),
            Objects.requireNonNull(providers.videoStateProvider.get()),
            Objects.requireNonNull(providers.dataProvider.get()),
            stoppingRecordingStateContext,
            null,
            null),
        state.enterCode);
    // end() runs only after the transition call returns; if building the state throws, end() is
    // skipped and the exception reaches RecordingFailureHandler2 through the catchingAsync chain.
    state.cameraReleaser.end();
    return null;
  }
}
