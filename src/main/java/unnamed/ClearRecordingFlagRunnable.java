package unnamed;

/** Clears the manager's recording flag once a recording's result completes. */
public final class ClearRecordingFlagRunnable implements Runnable {
  public final VideoCameraManagerImpl manager;

  public ClearRecordingFlagRunnable(final VideoCameraManagerImpl impl) {
    this.manager = impl;
  }

  @Override
  public final void run() {
    // The field is volatile, so the next start attempt sees the cleared flag on any thread.
    this.manager.recording = false;
  }
}
