/*
 * Bundles the camera state machine, the camcorder recording and the video camera manager into one
 * mutable holder with value-based equality. Both constructors leave the fields public, so callers
 * can fill or change them after construction. equals and hashCode dereference all three fields and
 * expect them to be non-null.
 */
package unnamed;

/**
 * Context object for the camera state when performing recording tasks.
 */
public final class CamcorderRecordingConfig {
  public CameraStateMachine cameraStateMachine;
  public Recording<CamcorderResult> camcorderRecording;
  public VideoCameraManager<CamcorderResult> videoCameraManager;

  public CamcorderRecordingConfig() {
  }

  public CamcorderRecordingConfig(CameraStateMachine cameraStateMachine,
                                  Recording<CamcorderResult> camcorderRecording,
                                  VideoCameraManager<CamcorderResult> videoCameraManager) {
    this.cameraStateMachine = cameraStateMachine;
    this.camcorderRecording = camcorderRecording;
    this.videoCameraManager = videoCameraManager;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof CamcorderRecordingConfig)) {
      return false;
    } else {
      CamcorderRecordingConfig other = (CamcorderRecordingConfig) obj;
      // Compares the three fields in declaration order and stops at the first mismatch.
      return this.cameraStateMachine.equals(other.cameraStateMachine)
          && this.camcorderRecording.equals(other.camcorderRecording)
          && this.videoCameraManager.equals(other.videoCameraManager);
    }
  }

  @Override
  public final int hashCode() {
    // Folds each field hash in with the multiplier 1000003 and int overflow. With a zero first
    // hash, the first step gives 1000003 * 1000003 = 1,000,006,000,009, which wraps to -721379959.
    return (((this.cameraStateMachine.hashCode() ^ 1000003) * 1000003
            ^ this.camcorderRecording.hashCode())
        * 1000003) ^ this.videoCameraManager.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.cameraStateMachine);
    String valueOf2 = String.valueOf(this.camcorderRecording);
    String valueOf3 = String.valueOf(this.videoCameraManager);
    // 84 is the total length of the literal text (41 + 21 + 21 + 1 characters), so the builder is
    // sized exactly and never grows.
    return new StringBuilder(valueOf.length() + 84 + valueOf2.length()
        + valueOf3.length()).append("RecordingStateContext{cameraStateMachine=").append(valueOf)
        .append(", camcorderRecording=").append(valueOf2).append(", videoCameraManager=")
        .append(valueOf3).append("}").toString();
  }
}
