/*
 * Bundles the state machine, the video camera manager, the future that completes when recording
 * stops and the recording itself into one mutable holder with value-based equality. Fields are
 * public and may be set after construction, but equals and hashCode dereference all four fields
 * and expect them to be non-null.
 */
package unnamed;

/** Context object for stopping the video recording.  */
public final class StopRecordingArgs {
  public CameraStateMachine cameraStateMachine;
  public VideoCameraManager<CamcorderResult> videoCameraManager;
  public ListenableFuture2<Void> stopRecordingFuture;
  public Recording<CamcorderResult> camcorderRecording;

  public StopRecordingArgs() {
  }

  public StopRecordingArgs(CameraStateMachine cameraStateMachine,
                           VideoCameraManager<CamcorderResult> videoCameraManager,
                           ListenableFuture2<Void> stopRecordingFuture,
                           Recording<CamcorderResult> camcorderRecording) {
    this.cameraStateMachine = cameraStateMachine;
    this.videoCameraManager = videoCameraManager;
    this.stopRecordingFuture = stopRecordingFuture;
    this.camcorderRecording = camcorderRecording;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof StopRecordingArgs)) {
      return false;
    } else {
      StopRecordingArgs stoppingRecordingStateContext = (StopRecordingArgs) obj;
      // Compares the four fields in declaration order and stops at the first mismatch.
      return this.cameraStateMachine.equals(stoppingRecordingStateContext.cameraStateMachine)
          && this.videoCameraManager.equals(stoppingRecordingStateContext.videoCameraManager)
          && this.stopRecordingFuture.equals(stoppingRecordingStateContext.stopRecordingFuture)
          && this.camcorderRecording.equals(stoppingRecordingStateContext.camcorderRecording);
    }
  }

  @Override
  public final int hashCode() {
    // Chains the four field hashes with the multiplier 1000003 and int overflow. For example, a
    // zero first hash gives 1000003 * 1000003, which wraps to -721379959 before the next hash is
    // mixed in.
    return ((((this.cameraStateMachine.hashCode() ^ 1000003) * 1000003
        ^ this.videoCameraManager.hashCode()) * 1000003
        ^ this.stopRecordingFuture.hashCode()) * 1000003) ^ this.camcorderRecording.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.cameraStateMachine);
    String valueOf2 = String.valueOf(this.videoCameraManager);
    String valueOf3 = String.valueOf(this.stopRecordingFuture);
    String valueOf4 = String.valueOf(this.camcorderRecording);
    // 114 is the total length of the literal text (49 + 21 + 22 + 21 + 1 characters), so the
    // builder starts at the exact size it needs.
    return new StringBuilder(valueOf.length() + 114 + valueOf2.length() + valueOf3.length()
        + valueOf4.length()).append("StoppingRecordingStateContext{cameraStateMachine=")
        .append(valueOf).append(", videoCameraManager=").append(valueOf2)
        .append(", stopRecordingFuture=").append(valueOf3).append(", camcorderRecording=")
        .append(valueOf4).append("}").toString();
  }
}
