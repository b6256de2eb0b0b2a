package unnamed;

import java.util.concurrent.Callable;

/** Marks the manager as recording and starts a recording, failing if one is already active. */
public final class StartRecordingCallable implements Callable {
  public final VideoCameraManagerImpl manager;
  public final VideoRequest request;

  public StartRecordingCallable(final VideoCameraManagerImpl impl, final VideoRequest request) {
    this.manager = impl;
    this.request = request;
  }

  @Override
  public final Object call() {
    final VideoCameraManagerImpl manager = this.manager;
    final VideoRequest request = this.request;
    // The flag stays set until the started recording's result completes or the start chain fails.
    // Any start in between throws here.
    if (manager.recording) {
      throw new IllegalStateException("Camera is already recording.");
    }
    manager.recording = true;
    return manager.recordingSessionFactory.startRecording2(request);
  }
}
