/*
 * Holds what the recording-start state needs: the CameraStateMachine, the VideoCameraManager and
 * the future of the recording being started. equals, hashCode and toString cover all three fields.
 * equals and hashCode call methods on each field directly, so all three must be non-null before
 * those methods run.
 */
package unnamed;

public final class InitializingRecordingStateContext {
  public CameraStateMachine cameraStateMachine;
  public VideoCameraManager videoCameraManager;
  public ListenableFuture2 startRecordingFuture;

  /**
   * Leaves all three fields null; they must be assigned before equals or hashCode is called.
   */
  public InitializingRecordingStateContext() {
  }

  /**
   * Stores the references as given, with no null check.
   */
  public InitializingRecordingStateContext(CameraStateMachine cameraStateMachine, VideoCameraManager<CamcorderResult> videoCameraManager, ListenableFuture2<Recording<CamcorderResult>> startRecordingFuture) {
    this.cameraStateMachine = cameraStateMachine;
    this.videoCameraManager = videoCameraManager;
    this.startRecordingFuture = startRecordingFuture;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof InitializingRecordingStateContext) {
      InitializingRecordingStateContext initializingRecordingStateContext = (InitializingRecordingStateContext) obj;
      // Fields are compared in declaration order with short-circuit &&, so the later fields are
      // not read once one differs.
      return this.cameraStateMachine.equals(initializingRecordingStateContext.cameraStateMachine) && this.videoCameraManager.equals(initializingRecordingStateContext.videoCameraManager) && this.startRecordingFuture.equals(initializingRecordingStateContext.startRecordingFuture);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies the running value by 1000003 and XORs in the next field's hash. Int
    // arithmetic wraps on overflow, which only changes the hash value.
    return ((this.cameraStateMachine.hashCode() ^ 1000003) * 1000003 ^ this.videoCameraManager.hashCode()) * 1000003 ^ this.startRecordingFuture.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(this.cameraStateMachine);
    String valueOf2 = String.valueOf(this.videoCameraManager);
    String valueOf3 = String.valueOf(this.startRecordingFuture);
    // 98 is the length of the fixed labels and braces; the three field strings are added to it to
    // size the buffer.
    return new StringBuilder(valueOf.length() + 98 + valueOf2.length() + valueOf3.length()).append("InitializingRecordingStateContext{cameraStateMachine=").append(valueOf).append(", videoCameraManager=").append(valueOf2).append(", startRecordingFuture=").append(valueOf3).append("}").toString();
  }
}
